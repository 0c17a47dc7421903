/*
 * Handles a click on the feedback dialog's link text by asking the owning activity for storage
 * permission and then closing the dialog.
 */
package app.settings.click

import android.view.View
import app.dialog.CommonAlertDialog
import com.cymerio.howugo.ui.settings.SettingsActivity

class FeedbackDialogDismissListener(val owner: FeedbackDialogListener,
                                    val dialog: CommonAlertDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.activity.requestStoragePermission()
        dialog.dismiss()
    }
}
