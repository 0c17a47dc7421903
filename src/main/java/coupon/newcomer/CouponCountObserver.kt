/*
 * Updates the fragment on coupon-status changes: the adapter selection, the reduction amount text
 * and the day-end countdown, with -1 meaning unknown.
 */
package coupon.newcomer

import app.time.getSecondsUntilDayEnd

import androidx.lifecycle.Observer


import com.cymerio.coupon.R

internal class CouponCountObserver(val fragment: CouponNewcomerFragment) : Observer<Int> {
    override fun onChanged(couponCount: Int) {
        fragment.mAdapter.setSelectedPosition(couponCount)
        // An unknown status shows a question mark; otherwise the value is formatted as cents with
        // no currency symbol.
        fragment.mNewcomersAmount.text = fragment.getString(
            R.string.format_coupon_reduction,
            if (couponCount == -1) "?" else fragment.formatAmount(couponCount, "")
        )
        if (couponCount != -1) {
            val countdownSeconds = getSecondsUntilDayEnd()
            // No countdown starts once no time remains before day end, and the text is then left
            // as it was.
            if (countdownSeconds > 0) {
                fragment.mCouponCountDownText.setUiListener(CountdownFormatter)
                fragment.mCouponCountDownText.setup(countdownSeconds)
            }
        } else {
            fragment.mCouponCountDownText.text = fragment.getString(R.string.have_benefit_receive)
        }
    }
}
