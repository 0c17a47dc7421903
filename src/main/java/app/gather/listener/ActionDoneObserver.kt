/*
 * Reacts to an action result. Only true shows the action_changed toast and then has the cart view
 * model claim the activity's couponId; false and null do nothing.
 */
package app.gather.listener

import app.util.toast
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 描述:操作成功监听
 * @ClassName ActionDoneObserver
 */
class ActionDoneObserver(private val activity: GatherGoodsActivity) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        if (it == true) {
            activity.toast(R.string.action_changed)
            activity.cartViewModel.claimCoupon(activity.couponId)
        }
    }
}
