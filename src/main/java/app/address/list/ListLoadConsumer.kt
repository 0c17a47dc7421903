/*
 * Receives a loaded address page, makes sure a complete, non-empty list has a default address,
 * logs the page and publishes it to the view model's list data.
 */
package app.address.list

import app.log.LogUtils
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class ListLoadConsumer(val viewModel: AddressViewModel) : Consumer<PageResult<UserAddress>> {

    override fun accept(result: PageResult<UserAddress>) {
        // A complete list without any default address gets its first entry made the default
        if (!result.hasMore && result.size > 0) {
            // Only the first entry flagged isDefault matters here. A list that has one is left
            // untouched.
            val default = result.data.firstOrNull { it -> it.isDefault }
            if (default == null) {
                result.data.first().also {
                    viewModel.setDefaultAddress(it, showError = true)
                }
            }
        }

        LogUtils.logInfo("AddressViewModel", "getAddressList ${result.hasMore} ${result.size}")
        // The page is posted rather than set, so this consumer may run off the main thread.
        viewModel.addressListData.postValue(result)
    }

}
