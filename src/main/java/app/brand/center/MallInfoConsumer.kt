/*
 * Publishes a successfully loaded MallInfo to the view model's mall LiveData for MallInfoObserver.
 */
package app.brand.center

import com.cymerio.howugo.ui.brand.model.MallInfo
import io.reactivex.functions.Consumer

class MallInfoConsumer(
    private val viewModel: BrandViewModel
) : Consumer<MallInfo> {
    override fun accept(it: MallInfo) {
        viewModel.mallInfoLiveData.postValue(it)
    }
}
