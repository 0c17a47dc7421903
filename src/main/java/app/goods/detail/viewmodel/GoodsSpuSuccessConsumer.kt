/*
 * Posts a loaded goods SpuInPageRes to goodsData, then logs it at info level under the view
 * model's tag.
 */
package app.goods.detail.viewmodel

import app.log.LogUtils
import com.cymerio.howugo.ui.goods.model.SpuInPageRes
import io.reactivex.functions.Consumer

class GoodsSpuSuccessConsumer(private val viewModel: RecommendGoodsViewModel) : Consumer<SpuInPageRes> {

    override fun accept(res: SpuInPageRes) {
        viewModel.goodsData.postValue(res)
        LogUtils.instance.logInfo(viewModel.tag, "getGoodsDetails $res")
    }
}
