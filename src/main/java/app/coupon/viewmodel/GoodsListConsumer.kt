/*
 * Posts a fetched goods list to the newcomer view model's goods LiveData.
 */
package app.coupon.viewmodel

import com.cymerio.coupon.model.CouponGoodsList
import io.reactivex.functions.Consumer

class GoodsListConsumer(private val viewModel: NewcomerViewModel) : Consumer<CouponGoodsList> {
    override fun accept(list: CouponGoodsList) {
        viewModel.mutableGoodsList.postValue(list)
    }
}
