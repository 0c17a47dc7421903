/*
 * Forwards a tap on a seller row to the adapter's listener as onSellerInvited, if a listener is
 * set.
 */
package app.agent.adapter

import android.view.View
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo

/**
 * 卖家点击监听器
 */
class SellerClickListener(
    private val adapter: SellersAdapter,
    private val seller: SellerBaseInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onSellerInvited(seller)
    }
}
