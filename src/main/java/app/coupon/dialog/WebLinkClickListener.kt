/*
 * Opens the new-goods page from CouponUrlProvider on the jsbridge web route, using the layout's
 * context for navigation, and then dismisses the second newcomer dialog.
 */
package app.coupon.dialog

import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import coupon.newcomer.CouponUrlProvider

class WebLinkClickListener(
    private val layout: RelativeLayout,
    private val holder: NewcomerCouponDialog2
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", CouponUrlProvider.getNewGoodsUrl())
            .navigation(layout.context)
        holder.dismiss()
    }
}
