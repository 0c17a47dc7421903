/*
 * Stores the newcomer coupon amount from loadUserCoupons; the .value setter relies on the
 * main-thread observeOn there.
 */
package app.goods.detail.ui

import io.reactivex.functions.Consumer

class HighPriceConsumer constructor(
    private val viewModel: GoodsDetailsViewModel
) : Consumer<Int> {

    override fun accept(integer: Int) {
        viewModel.highPriceData.value = integer
    }
}
