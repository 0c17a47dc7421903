/*
 * Posts a loaded recommendation SpuInPageRes to recommendData for observers.
 */
package app.goods.detail.viewmodel

import com.cymerio.howugo.ui.goods.model.SpuInPageRes
import io.reactivex.functions.Consumer

class RecSpuSuccessConsumer(private val viewModel: RecommendGoodsViewModel) : Consumer<SpuInPageRes> {

    override fun accept(res: SpuInPageRes) {
        viewModel.recommendData.postValue(res)
    }
}
