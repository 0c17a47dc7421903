/*
 * Callback interface that input dialogs use to hand back entered text.
 */
package app.agent.form

interface TextInputCallback {
    fun onTextEntered(text: String)
}
