/*
 * Passes each non-null payType value to the adapter as its selected pay method.
 */
package app.order.preview

internal class DiscountTypeObserver(private val fragment: PreviewOrderFragment) : androidx.lifecycle.Observer<Int> {
    override fun onChanged(t: Int?) {
        t?.apply { fragment.adapter.setPayMethod(this) }
    }
}
