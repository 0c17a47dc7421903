/*
 * Turns the coupon list's row actions into dialog behaviour. Receiving calls the view model and
 * shows a progress dialog, and its result comes back through ReceiveResultObserver; using or
 * gathering navigates away and then dismisses the dialog.
 */
package app.coupon.dialog

import app.coupon.adapter.CouponActionListener
import app.text.intValue
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.ICouponService

internal class CouponActionHandler(private val dialog: CouponListDialog) : CouponActionListener {
    override fun onReceiveCoupon(couponId: String) {
        dialog.apply {
            // viewModel is lateinit, so initData must have run on the dialog before this is
            // called.
            viewModel.receiveCoupon(couponId)
            showProgressDialog(outSideCancelable = true)
        }
    }

    override fun onUseCoupon(coupon: CouponActive) {
        ARouter.getInstance().navigation(ICouponService::class.java)
            .showNewcomerCouponDialog(dialog.getDialogManager(), true)
        dialog.dismiss()
    }

    override fun onGatherCoupon(coupon: CouponActive) {
        // Passes the name, money as intValue(), fullMoney and couponId to the gather goods page
        // before dismissing.
        ARouter.getInstance().build("/gather/gatherGoods")
            .withString("couponName", coupon.name)
            .withInt("couponMoney", coupon.money.intValue())
            .withInt("couponFullMoney", coupon.fullMoney)
            .withString("couponId", coupon.couponId)
            .navigation()
        dialog.dismiss()
    }
}
