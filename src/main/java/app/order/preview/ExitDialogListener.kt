/*
 * Finishes the fragment's host activity when clicked. goBack attaches it to the exit dialog's
 * positive button.
 */
package app.order.preview

import android.content.DialogInterface
import app.dialog.DialogClickListener

internal class ExitDialogListener(private val fragment: PreviewOrderFragment) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.activity?.finish()
    }
}
