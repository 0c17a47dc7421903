/*
 * Handles a tap on the buy button: closes the newcomer dialog, posts a newcomer-changed event
 * carrying the amount from the coupon service, then opens the dialog's web URL only if one was
 * given.
 */
package app.coupon.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.ICouponService
import app.coupon.NewcomerChangedEvent
import org.greenrobot.eventbus.EventBus

class BuyClickListener(val dialog: NewcomerCouponDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        EventBus.getDefault().post(NewcomerChangedEvent(true, true, ARouter.getInstance().navigation(ICouponService::class.java).getNewcomerMoneyNum2()))
        if (dialog.toWebUrl.isNotEmpty()) {
            ARouter.getInstance().build("/web/jsbridge").withString("url", dialog.toWebUrl).navigation(dialog.context)
        }

    }
}
