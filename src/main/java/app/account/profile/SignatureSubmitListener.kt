/*
 * Receives the text entered in SignatureDialog when save is pressed.
 */
package app.account.profile

interface SignatureSubmitListener {
    fun onSubmit(content: String)
}
