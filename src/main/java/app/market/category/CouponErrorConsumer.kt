/*
 * When the newcomer coupon request fails, this hides the fragment's newcomer area by passing
 * false.
 */
package app.market.category

import io.reactivex.functions.Consumer

class CouponErrorConsumer(
    private val fragment: CategoryFragment
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        fragment.updateNewcomerArea(false)
    }
}
