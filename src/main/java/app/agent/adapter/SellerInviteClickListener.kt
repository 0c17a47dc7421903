/*
 * Handles the invite button: it reports the seller through onSellerSelected, then shows the button
 * as disabled with the joined text and icon.
 */
package app.agent.adapter

import android.view.View
import android.widget.TextView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo

/**
 * 卖家邀请按钮点击监听器
 */
class SellerInviteClickListener(
    private val adapter: SellersAdapter,
    private val seller: SellerBaseInfo,
    private val inviteButton: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onSellerSelected(seller)
        // This look lasts only until the row is bound again, when the adapter resets the button.
        inviteButton.run {
            isEnabled = false
            setText(R.string.agent_joined_sellers)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_invite_disabled, 0,
                0, 0)
        }

    }
}
