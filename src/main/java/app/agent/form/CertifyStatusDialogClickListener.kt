/*
 * When the dialog button is pressed, navigates through ARouter to the /certify/status route; the
 * dialog and button index are not used.
 */
package app.agent.form

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.alibaba.android.arouter.launcher.ARouter

class CertifyStatusDialogClickListener: DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ARouter.getInstance().build("/certify/status").navigation()
    }
}
