/*
 * Implemented by the host activity to learn whether the user agreed to or cancelled the privacy
 * dialog.
 */
package ui.main.privacy

interface PrivacyDialogListener {
    fun onAgree()
    fun onCancel()
}
