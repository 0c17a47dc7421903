/*
 * Each click opens a fresh ManualCustomerServiceDialog, shown through ConsultFragment's child
 * fragment manager.
 */
package app.service.dialog

import android.view.View
import app.ui.servicedialog.ManualCustomerServiceDialog

class ChatEntryClickListener(private val fragment: ConsultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = ManualCustomerServiceDialog.newInstance()
        dialog.show(fragment.childFragmentManager)
    }

}
