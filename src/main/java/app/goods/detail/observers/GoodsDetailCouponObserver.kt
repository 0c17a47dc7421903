/*
 * Shows or hides the goods detail discount row from the user's coupon list. While the row's text
 * is still blank, it fills it with the title of the coupon picked for the goods' high price, and
 * shows the newcomer tag for a newcomer coupon.
 */
package app.goods.detail.observers

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.coupon.getEncourage
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class GoodsDetailCouponObserver(private val activity: GoodsDetailsActivity) :
    Observer<List<UserCoupon>> {
    override fun onChanged(t: List<UserCoupon>?) {
        updateCoupons(t)
    }

    fun updateCoupons(t: List<UserCoupon>?) {
        activity.findViewById<RelativeLayout>(R.id.discountLayout).visibility =
            if (t.isNullOrEmpty()) View.GONE else View.VISIBLE
        val text = activity.findViewById<TextView>(R.id.discountTv).text.toString()
        // A non-blank discount text, such as one written by GoodsDetailDiscountObserver, is kept,
        // and only the row's visibility is refreshed.
        if (text.isBlank()) {
            val couponEncourages = ArrayList<CouponActive>(t!!.size)
            t.forEach {
                couponEncourages.add(it.couponActive)
            }
            // getEncourage picks from the coupons' active rules using the high price; when nothing
            // matches, the text is set empty and the tag is left untouched.
            val coupon = couponEncourages.getEncourage(activity.viewModel.getHighPrice())
            activity.findViewById<TextView>(R.id.discountTv).text = coupon?.getShowTitle() ?: ""
            coupon?.run {
                if (this.isNewcomerCoupon()) {
                    activity.findViewById<TextView>(R.id.couponTagTv).setText(R.string.coupon_tag_newcomer)
                    activity.findViewById<TextView>(R.id.couponTagTv).visibility = View.VISIBLE
                }
            }
        }
    }
}
