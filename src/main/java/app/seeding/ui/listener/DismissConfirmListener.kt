/*
 * Closes the post editor through finishAndClear when the dialog button is pressed, without saving
 * a draft.
 */
package app.seeding.ui.listener

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.seeding.ui.CreateSeedingActivity

class DismissConfirmListener(private val activity: CreateSeedingActivity) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finishAndClear()
    }
}
