/*
 * On any click, routes to the web bridge page with the new-goods address, using the wrapped
 * layout's context.
 */
package coupon.newcomer

import android.view.View
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter

class WebJumpClickListener(val layout: RelativeLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", CouponUrlProvider.getNewGoodsUrl())
            .navigation(layout.context)
    }
}
