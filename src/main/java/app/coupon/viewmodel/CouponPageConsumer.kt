/*
 * Publishes a successfully loaded coupon page to the view model's page LiveData. It also stores
 * the page's cursor as the fallback for the next load.
 */
package app.coupon.viewmodel

import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class CouponPageConsumer(private val viewModel: CouponViewModel) :
    Consumer<PageResult<CouponReceiveInfo>> {
    override fun accept(result: PageResult<CouponReceiveInfo>) {
        viewModel.mutableReceivedPage.value = result
        viewModel.lastCursor = result.lastCursor
    }
}
