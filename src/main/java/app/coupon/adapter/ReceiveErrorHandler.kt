/*
 * Error side of a coupon claim request: any throwable only shows a short receive_failed toast.
 */
package app.coupon.adapter

import app.framework.common.toast.ToastUtil
import com.cymerio.coupon.R
import io.reactivex.functions.Consumer

class ReceiveErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtil.showShort(R.string.receive_failed)
    }
}
