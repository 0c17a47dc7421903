/*
 * Success handler for the goods-details request: stores the response, then chains the
 * favorite-state check and the coupon-status request for the coupon ids in that response.
 */
package app.goods.detail.ui

import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp
import io.reactivex.functions.Consumer

class GoodsDetailsConsumer constructor(
    private val viewModel: GoodsDetailsViewModel,
    private val favorite : Int
) : Consumer<GoodsDetailsResp> {

    override fun accept(t: GoodsDetailsResp) {
        // Assigning .value directly needs the main thread, which requestGoodsDetails provides
        // through observeOn.
        viewModel.goodsDetailsData.value = t
        // favorite holds the goods id passed in by requestGoodsDetails.
        viewModel.requestFavoriteState(favorite)
        viewModel.requestCouponDataList(t.spuinfo.couponList.map { it.couponId })
    }
}
