/*
 * Converts a CartCountResp into its count field so CartRepository.getCartCount can emit a plain
 * Int.
 */
package app.shop.api

import com.cymerio.howugo.ui.goods.repository.CartCountResp
import io.reactivex.functions.Function

object CartCountMapper : Function<CartCountResp, Int> {
    override fun apply(response: CartCountResp): Int {
        return response.toCount()
    }

    private fun CartCountResp.toCount():Int {
        return this.count
    }

}
