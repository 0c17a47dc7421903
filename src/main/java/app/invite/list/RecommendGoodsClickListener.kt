/*
 * When goods are clicked, shows a recommend goods dialog built from that item's spuid, attached to
 * the activity's support fragment manager.
 */
package app.invite.list

import com.cymerio.howugo.ui.invitee.InviteGoodsListActivity
import com.cymerio.howugo.ui.market.model.RecommendGoods

import ui.market.list.OnGoodsClickListener
import app.share.dialog.RecommendGoodsDialog

class RecommendGoodsClickListener(private val activity: InviteGoodsListActivity) : OnGoodsClickListener {
    override fun onGoodsClick(goods: RecommendGoods) {
        RecommendGoodsDialog.newInstance(goods.spuid).show(activity.supportFragmentManager)
    }
}
