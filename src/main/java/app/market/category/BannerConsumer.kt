/*
 * Forwards a successful banner query into the view model's bannerData, using postValue so it works
 * from any thread.
 */
package app.market.category

import com.cymerio.howugo.ui.market.model.QueryBannerRes
import io.reactivex.functions.Consumer

class BannerConsumer(
    private val viewModel: GoodsViewModel
) : Consumer<QueryBannerRes> {
    override fun accept(res: QueryBannerRes) {
        viewModel.bannerData.postValue(res)
    }
}
