/*
 * Closes the specification dialog when its close button is clicked.
 */
package app.goods.detail.ui

import android.view.View

class CloseClickListener(private val fgt: SpecificationDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fgt.dismiss()
    }
}
