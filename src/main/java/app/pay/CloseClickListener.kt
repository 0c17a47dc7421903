/*
 * Closes the pay dialog when its close icon is tapped.
 */
package app.pay

import android.view.View

class CloseClickListener(private val fragment: PayDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismiss()
    }
}
