/*
 * Applies each page of received coupons to MyCouponActivity's list. The pull-to-refresh and
 * load-more spinners are always stopped first. A null result then shows the empty view, a first
 * page replaces the adapter's coupons, and a later page is appended to them.
 */
package app.coupon.ui

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.coupon.R
import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.coupon.ui.MyCouponActivity
import com.cymerio.http.PageResult
import com.cymerio.ui.widget.EmptyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouponReceiveObserver(val activity: MyCouponActivity) : Observer<PageResult<CouponReceiveInfo>?> {
    override fun onChanged(result: PageResult<CouponReceiveInfo>?) {
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        if (result == null) {
            activity.findViewById<EmptyRecyclerView>(R.id.recyclerView).setEmptyView(activity.findViewById<View>(R.id.emptyView))
        } else {
            if (result.isFirst) {
                activity.adapter.setCoupons(result.data)
            } else {
                activity.adapter.appendCoupons(result.data)
            }
            // Load-more stays enabled only while the page reports that more data exists.
            activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(result.hasMore)
        }
    }
}
