/*
 * Checks the Alipay radio only for pay type 2; null or any other value checks the WeChat radio.
 */
package app.order.detail

import androidx.lifecycle.Observer

class PayTypeObserver(private val fragment: OrderDetailsFragment) : Observer<Int> {

    override fun onChanged(integer: Int?) {
        if (integer == null || integer != 2) {
            fragment.wxPayRadio.isChecked = true
        } else {
            fragment.aliPayRadio.isChecked = true
        }
    }
}
