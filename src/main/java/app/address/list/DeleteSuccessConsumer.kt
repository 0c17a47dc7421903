/*
 * After a successful delete, drops the address from the cached list locally instead of reloading,
 * republishes the list and shows a success toast.
 */
package app.address.list

import app.log.LogUtils
import com.cymerio.address.R
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult
import app.framework.common.toast.ToastUtil
import io.reactivex.functions.Consumer

class DeleteSuccessConsumer(val viewModel: AddressViewModel, val addressId: Long) : Consumer<Any> {
    override fun accept(t: Any) {
        LogUtils.logInfo("AddressViewModel", "deleteAddress $addressId")
        val list = viewModel.addressListData.value
                ?.data
                ?.toMutableList()
                ?: mutableListOf<UserAddress>()
        // Only the first entry with the id is removed. If none matches, the list is republished
        // unchanged. For example, ids 4, 7, 9 with addressId 7 leave 4, 9.
        val item = list.firstOrNull { it.id == addressId }
        if (item != null) {
            list.remove(item)
        }
        // hasMore is kept from the previous value, or false if there was none.
        viewModel.addressListData.value = PageResult(
                hasMore = viewModel.addressListData.value?.hasMore ?: false,
                lastCursor = 0,
                data = list)
        ToastUtil.showIconText(R.string.del_address_success, R.drawable.icon_toast_success)
    }

}
