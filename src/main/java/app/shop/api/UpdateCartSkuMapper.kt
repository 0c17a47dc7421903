/*
 * Returns the ResultRes from updateCartSku2 as received; checkResult is called on it and yields
 * that same object.
 */
package app.shop.api

import com.cymerio.howugo.ui.shopping.model.ResultRes
import io.reactivex.functions.Function

object UpdateCartSkuMapper : Function<ResultRes, ResultRes> {
    override fun apply(response: ResultRes): ResultRes {
        response.apply { checkResult(this) }
        return response
    }

    fun checkResult(result: ResultRes): ResultRes {
        return result
    }

}
