/*
 * On a successful add, logs it, asks the view model to reload the address list and shows a success
 * toast with an icon.
 */
package app.address.list

import com.cymerio.address.R
import app.framework.common.toast.ToastUtil
import app.log.LogUtils
import io.reactivex.functions.Consumer

class AddSuccessConsumer(val viewModel: AddressViewModel) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        LogUtils.logInfo("AddressViewModel", "addAddress success")
        viewModel.loadAddresses()
        ToastUtil.showIconText(R.string.add_address_success, R.drawable.icon_toast_success)
    }

}
