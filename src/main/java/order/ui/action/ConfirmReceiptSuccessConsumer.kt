/*
 * Logs the result of a confirm-receipt request, then shows a toast saying receipt was confirmed
 * when the result succeeded, or that confirmation failed otherwise.
 */
package order.ui.action

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.ui.order.repository.Result
import io.reactivex.functions.Consumer

object ConfirmReceiptSuccessConsumer :Consumer<Result> {
    override fun accept(it: Result) {
        LogUtils.instance.logInfo("OrderActionView","confirm order $it")
        if (it.isSuccess()) {
            ToastUtil.showMessage("确认收货成功")
        } else {

            ToastUtil.showMessage("确认收货失败")
        }

    }
}
