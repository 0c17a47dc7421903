/*
 * Passes text entered in the name dialog to the view model's modifyName.
 */
package app.agent.form

class ModifyAgentNameInputCallback(private val activity: ModifyAgentNameClickListener): TextInputCallback {
    override fun onTextEntered(text: String) {
        activity.activity.viewModel.modifyName(text)
    }
}
