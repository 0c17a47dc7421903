/*
 * Unwraps a QueryCartRes into its cdata list, which CartRepository.getCartItems emits as is.
 */
package app.shop.api

import com.cymerio.howugo.ui.shopping.model.QueryCartData
import com.cymerio.howugo.ui.shopping.model.QueryCartRes
import io.reactivex.functions.Function

object CartListMapper : Function<QueryCartRes, List<QueryCartData>> {
    override fun apply(response: QueryCartRes): List<QueryCartData> {
        return response.cdata
    }
}
