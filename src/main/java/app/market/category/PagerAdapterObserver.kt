/*
 * Keeps the tab labels in step with the pager adapter by reapplying them whenever the adapter
 * reports a change or an invalidation.
 */
package app.market.category

import android.database.DataSetObserver

class PagerAdapterObserver(
    private val fragment: MarketFragment
) : DataSetObserver() {
    override fun onChanged() {
        super.onChanged()
        fragment.applyTabLabels(fragment.mTabLayout, fragment.mPageAdapter)
    }

    override fun onInvalidated() {
        super.onInvalidated()
        fragment.applyTabLabels(fragment.mTabLayout, fragment.mPageAdapter)
    }
}
