/*
 * Callback for the alert buttons; which is 0 for positive and 1 for negative.
 */
package app.dialog

import android.content.DialogInterface

interface DialogClickListener {

    fun onClick(dialog: DialogInterface, which: Int)
}
