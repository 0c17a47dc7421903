/*
 * Click listener for one banner page that reports its position to the adapter's listener, if one
 * is set.
 */
package app.market.category.adapter

import android.view.View

class BannerItemClickListener(val adapter: BannerPagerAdapter, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.clickListener?.onPositionSelected(position)
    }
}
