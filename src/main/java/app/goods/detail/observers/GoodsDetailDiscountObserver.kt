/*
 * Fills the discount and coupon-price texts from a received value, always shows the newcomer tag
 * and marks the discount row as "newcomer"; a value of -1 renders both amounts as "?".
 */
package app.goods.detail.observers

import app.goods.detail.viewmodel.formatPrice
import app.goods.detail.viewmodel.subtractFloor

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class GoodsDetailDiscountObserver(private val activity: GoodsDetailsActivity) : Observer<Int> {
    override fun onChanged(t: Int?) {
        // discountTv shows the coupon service's newcomer amount, not the received value, which
        // only decides between "?" and a number.
        activity.findViewById<TextView>(R.id.discountTv).text = activity.getString(
            R.string.goods_discount_price,
            if (t == -1) "?" else formatPrice(
                activity.mCouponService.getNewcomerMoneyNum2(),
                ""
            )
        )
        activity.findViewById<TextView>(R.id.couponTagTv).setText(R.string.coupon_tag_newcomer)
        activity.findViewById<TextView>(R.id.couponTagTv).visibility = View.VISIBLE
        // The coupon price is activity.price reduced by the received value through subtractFloor,
        // then passed through formatPrice.
        activity.findViewById<TextView>(R.id.tvCouponPrice).text = activity.getString(
            R.string.goods_coupon_price,
            if (t == -1) "?" else formatPrice(
                subtractFloor(activity.price, t!!),
                ""
            )
        )
        activity.findViewById<RelativeLayout>(R.id.discountLayout).tag = "newcomer"
    }
}
