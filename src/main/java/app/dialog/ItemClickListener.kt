/*
 * Reports one ListDialog row's id to the dialog's listener, if any, then dismisses the dialog.
 */
package app.dialog

import android.view.View

class ItemClickListener(private val dialog: ListDialog, private val position: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.getListener()?.onItemClick(position)
        dialog.dismiss()
    }
}
