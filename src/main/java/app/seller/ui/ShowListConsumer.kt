/*
 * Publishes a successful show response, possibly null, into the show view model's showList
 * LiveData.
 */
package app.seller.ui

import com.cymerio.howugo.ui.seller.model.ShowInfo
import io.reactivex.functions.Consumer

class ShowListConsumer(private val viewModel: SellerShowViewModel) : Consumer<List<ShowInfo>> {
    override fun accept(t: List<ShowInfo>?) {
        viewModel.showList.value = t
    }
}
