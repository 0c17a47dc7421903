/*
 * Returns the ResultRes from a batch delete as received; checkResult runs on it and gives back the
 * same object.
 */
package app.shop.api

import com.cymerio.howugo.ui.shopping.model.ResultRes
import io.reactivex.functions.Function

object DeleteCartMapper : Function<ResultRes, ResultRes> {
    override fun apply(response: ResultRes): ResultRes {
        response.apply { checkResult(this) }
        return response
    }

    fun checkResult(result: ResultRes): ResultRes {
        return result
    }

}
