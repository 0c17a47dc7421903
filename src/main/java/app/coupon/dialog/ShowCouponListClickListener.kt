/*
 * Asks the coupon service to show the newcomer coupon dialog through the holder's dialog manager,
 * then dismisses the holder dialog.
 */
package app.coupon.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.ICouponService

class ShowCouponListClickListener(val observer: CouponStateObserver) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().navigation(ICouponService::class.java).showNewcomerCouponDialog(observer.holder.getDialogManager(), true)
        observer.holder.dismiss()
    }
}
