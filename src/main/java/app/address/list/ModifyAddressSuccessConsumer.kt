/*
 * After a successful modifyAddress, copies the changed fields into the list item with the same id,
 * republishes the list so observers rebind, and shows a success toast.
 */
package app.address.list

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import com.cymerio.address.R
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class ModifyAddressSuccessConsumer(
    private val viewModel: AddressViewModel,
    private val address: UserAddress
) : Consumer<Any> {

    override fun accept(it: Any) {
        LogUtils.instance.logInfo("AddressViewModel", "modifyAddress success")
        val list: PageResult<UserAddress>? = viewModel.addressListData.value
        val addrList =
            list?.data?.toMutableList() ?: ArrayList<UserAddress>()
        var item: UserAddress? = null
        for (address in addrList) {
            if (address.id == this.address.id) {
                item = address
                break
            }
        }
        item?.update(this.address)
        // hasMore is kept from the current value, or false when nothing was loaded.
        viewModel.addressListData.value =
            PageResult<UserAddress>(viewModel.addressListData.value?.hasMore ?: false, 0, addrList)
        ToastUtil.showIconText(R.string.modify_address_success, R.drawable.icon_toast_success)
    }
}
