/*
 * Decides what a buy attempt does once the newcomer-coupon status arrives. A newcomer who has not
 * yet received the coupon gets a toast and the coupon dialog. Every other case, including a null
 * response, goes on to buyNow.
 */
package app.goods.detail.observers

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import app.base.BaseDialogFragment
import app.framework.common.toast.ToastUtil
import io.reactivex.functions.Consumer

class CouponDialogObserver(private val activity: GoodsDetailsActivity) : Consumer<NewcomerCouponResp> {
    override fun accept(resp: NewcomerCouponResp?) {
        if (resp != null && resp.isNewcomer && !resp.isReceived) {
            ToastUtil.showShort(2131755708)
            val newcomerCouponDialog = ARouter.getInstance().build("/newcomer/couponDialog").navigation() as BaseDialogFragment
            newcomerCouponDialog.show(activity.supportFragmentManager, null)
        } else {
            activity.buyNow()
        }
    }
}
