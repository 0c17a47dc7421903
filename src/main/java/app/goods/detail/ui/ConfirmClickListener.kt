/*
 * Forwards a pay-button click to the dialog, which validates the selection and passes it on.
 */
package app.goods.detail.ui

import android.view.View

class ConfirmClickListener(private val fragment: SpecificationDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.confirmSelection()
    }

}
