/*
 * When run, opens the keyboard on the address dialog's contact name field.
 */
package app.address.dialog

import app.input.InputUtils

class ShowInputRunnable(private val dialog: AddressDialogFragment) : Runnable {
    override fun run() {
        InputUtils.showKeyboard(dialog.context, dialog.contactNameEt)
    }
}
