/*
 * Handles a choice from an image options list: position 0 previews the image given by name, 1
 * opens the picker, and any other position does nothing.
 */
package app.agent.form

import app.dialog.ListItemListener
import com.cymerio.howugo.ui.agent.ModifyAgentActivity

class ModifyAgentOptionCallback(
    private val activity: ModifyAgentActivity,
    private val name: String
) :ListItemListener {
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> activity.previewImage2(name)
            1 -> activity.openImagePicker()
        }
    }

}
