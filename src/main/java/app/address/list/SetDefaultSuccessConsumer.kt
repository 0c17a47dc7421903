/*
 * After the server accepts a new default, makes that address the only default in the loaded list
 * and publishes the list again.
 */
package app.address.list

import app.log.LogUtils
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class SetDefaultSuccessConsumer(
    private val viewModel: AddressViewModel,
    private val address: UserAddress
) : Consumer<Any> {
    override fun accept(it: Any) {
        LogUtils.instance.logInfo("AddressViewModel", "setDefaultAddress success")
        val list: PageResult<UserAddress>? = viewModel.addressListData.value
        val addrList =
            list?.data?.toMutableList() ?: ArrayList<UserAddress>()
        addrList.forEach {
            // Changes the shared item objects; addressListData is set again below so observers
            // are notified.
            it.isDefault = it.id == address.id
        }
        // postValue is used because this subscription has no observeOn and may run off the main
        // thread; the same list object is posted again.
        viewModel.addressListData.postValue(list)
    }
}
