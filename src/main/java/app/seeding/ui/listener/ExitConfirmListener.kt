/*
 * On confirm, saves the draft first and only then calls finishAndClear, so the draft is stored
 * before the editor closes.
 */
package app.seeding.ui.listener

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.seeding.ui.CreateSeedingActivity

class ExitConfirmListener(private val activity: CreateSeedingActivity) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.saveDraft()
        activity.finishAndClear()
    }
}
