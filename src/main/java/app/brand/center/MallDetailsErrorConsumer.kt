/*
 * Handles a failed mall detail request by logging it, posting null mall info and showing a network
 * error message.
 */
package app.brand.center

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class MallDetailsErrorConsumer(private val viewModel: BrandViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogUtils.logError("BrandViewModel", "getMallDetails ", it)
        // The null value makes MallInfoObserver switch the page to its error status.
        viewModel.mallInfoLiveData.postValue(null)
        it.showErrorMsg(R.string.network_error)
    }
}
