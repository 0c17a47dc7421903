/*
 * Unwraps a QueryCartRes from the off-cart query into its cdata list, which getOffCartItems emits
 * as is.
 */
package app.shop.api

import com.cymerio.howugo.ui.shopping.model.QueryCartData
import com.cymerio.howugo.ui.shopping.model.QueryCartRes
import io.reactivex.functions.Function

object OffCartListMapper : Function<QueryCartRes, List<QueryCartData>> {
    override fun apply(response: QueryCartRes): List<QueryCartData> {
        return response.cdata
    }
}
