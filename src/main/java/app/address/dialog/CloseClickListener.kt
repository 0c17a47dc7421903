/*
 * Click handler that dismisses the region dialog when its close button is tapped.
 */
package app.address.dialog

import android.view.View

class CloseClickListener(private val dialog: RegionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
