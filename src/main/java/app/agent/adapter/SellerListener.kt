/*
 * Callbacks the sellers adapter uses for row taps and invite button taps.
 */
package app.agent.adapter

import com.cymerio.howugo.ui.seller.model.SellerBaseInfo

interface SellerListener {
    fun onSellerSelected(seller: SellerBaseInfo)

    fun onSellerInvited(seller: SellerBaseInfo)
}
