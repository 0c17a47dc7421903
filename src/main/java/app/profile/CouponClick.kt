/*
 * Click listener that opens the "/coupon/myCoupon" route through ARouter without passing a
 * context.
 */
package app.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object CouponClick : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/coupon/myCoupon").navigation()
    }
}
