/*
 * Routes a tap on a newcomer goods row to the adapter, passing the view's context and the row's
 * spuinfo.
 */
package app.coupon.adapter

import android.view.View
import com.cymerio.coupon.model.CouponGoodsSumInfo

class NewcomerGoodsClickListener(
    private val adapter: NewcomerGoodsAdapter,
    private val goodsInfo: CouponGoodsSumInfo
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.openGoodsDetails(v.context, goodsInfo.spuinfo)
    }
}
