/*
 * Callback that receives the chosen text as a single string.
 */
package app.seeding.ui.listener

interface OnTextChosenListener {
    fun onTextChosen(text: String)
}
