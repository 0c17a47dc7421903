/*
 * Shows a toast message after a change request returns, whether its result reports success or
 * failure; view model state is left untouched.
 */
package app.agent.viewmodel

import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.ui.agent.repository.CommonResult

internal object ModifyResultConsumer : io.reactivex.functions.Consumer<CommonResult> {
    override fun accept(result: CommonResult) {
        if (result.isSuccess) {
            ToastUtil.showMessage("")
        } else {
            ToastUtil.showMessage("")
        }
    }
}
