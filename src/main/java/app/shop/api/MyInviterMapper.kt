/*
 * Returns the MyInviterRes given to getMyInviter as received; checkResult runs on it and gives
 * back the same object.
 */
package app.shop.api

import com.cymerio.howugo.ui.goods.model.MyInviterRes
import io.reactivex.functions.Function

object MyInviterMapper : Function<MyInviterRes, MyInviterRes> {
    override fun apply(response: MyInviterRes): MyInviterRes {
        response.apply { checkResult(this) }
        return response
    }

    fun checkResult(result: MyInviterRes): MyInviterRes {
        return result
    }

}
