/*
 * Click handler that closes the given menu through PopupMenu.dismiss.
 */
package menu.popup

import android.view.View

class DismissClickListener(private val menu: PopupMenu<*>) : View.OnClickListener {

    override fun onClick(v: View) {
        menu.dismiss()
    }

}
