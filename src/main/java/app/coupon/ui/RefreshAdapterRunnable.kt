/*
 * Redraws every row of the fragment's coupon adapter when run.
 */
package app.coupon.ui

class RefreshAdapterRunnable(val listener: CouponSelectListenerImpl) :
    Runnable {
    override fun run() {
        listener.fragment.adapter.notifyDataSetChanged()
    }
}
