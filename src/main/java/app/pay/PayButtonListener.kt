/*
 * Forwards a tap on the pay button to the dialog's pay method, which starts the payment chain.
 */
package app.pay

import android.view.View

class PayButtonListener(private val fragment: PayDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.pay()
    }
}
