/*
 * Passes non-empty goods lists from the view model to the fragment's adapter; null or empty
 * updates are ignored and the previous goods stay.
 */
package coupon.newcomer

import androidx.lifecycle.Observer

import com.cymerio.coupon.model.CouponGoodsList

internal class CouponGoodsObserver(val fragment: CouponNewcomerFragment) : Observer<CouponGoodsList?> {
    override fun onChanged(couponGoodsList: CouponGoodsList?) {
        if (couponGoodsList != null && !couponGoodsList.spusumlist.isEmpty()) {
            fragment.mAdapter.setGoods(couponGoodsList.spusumlist)
        }
    }
}
