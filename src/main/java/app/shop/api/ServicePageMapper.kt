/*
 * Returns the ServicePageRes for getServicePage as received; unlike its sibling mappers it calls
 * checkResult inside also, with the same effect.
 */
package app.shop.api

import com.cymerio.howugo.ui.goods.model.ServicePageRes
import io.reactivex.functions.Function

object ServicePageMapper : Function<ServicePageRes, ServicePageRes> {
    override fun apply(response: ServicePageRes): ServicePageRes {
        response.also { checkResult(it) }
        return response
    }

    fun checkResult(result: ServicePageRes): ServicePageRes {
        return result
    }
}
