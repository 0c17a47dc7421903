/*
 * Opens the coupon list dialog, passing the view model's active coupons and already received ids.
 * Both are copied into ArrayLists because the router's list extras take ArrayList rather than
 * List.
 */
package app.goods.detail.observers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import app.base.BaseDialogFragment

class CouponListClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = ARouter.getInstance()
                .build("/coupon/listDialog")
                .withParcelableArrayList("couponList", ArrayList(activity.viewModel.getCouponActives()))
                .withStringArrayList("receivedIds", ArrayList(activity.viewModel.getReceivedCouponIds()))
                .navigation() as BaseDialogFragment
        dialog.show(activity.supportFragmentManager, null)
    }
}
