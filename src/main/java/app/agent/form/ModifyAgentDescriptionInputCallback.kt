/*
 * Sends text entered in the description dialog to the view model's modifyDescription, reaching the
 * activity through the click listener.
 */
package app.agent.form

class ModifyAgentDescriptionInputCallback(private val activity: ModifyAgentDescriptionClickListener): TextInputCallback {
    override fun onTextEntered(text: String) {
        activity.activity.viewModel.modifyDescription(text)
    }
}
