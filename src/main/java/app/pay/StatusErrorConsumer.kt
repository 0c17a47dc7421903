/*
 * Handles a failed status query like an unpaid result: it logs the error, shows the pay_error
 * toast, opens the buyer order list with type 0 and leaves the result page.
 */
package app.pay

import app.log.LogUtils
import app.util.toast
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class StatusErrorConsumer(private val fragment: PayResultFragment) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.logError("PayResultFragment", "requestOrderStatus ", e)
        fragment.toast(R.string.pay_error)
        ARouter.getInstance().build("/order/buyerOrders")
                .withInt("type", 0)
                .navigation(fragment.activity)
        fragment.goBack()
    }
}
