/*
 * Logs a failed banner query and posts null. BannerObserver treats a null value as no banners and
 * hides the banner area.
 */
package app.market.category

import app.log.LogUtils
import io.reactivex.functions.Consumer

class BannerErrorConsumer(
    private val viewModel: GoodsViewModel
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("GoodsViewModel", "queryBannerList ", e)
        viewModel.bannerData.postValue(null)
    }
}
