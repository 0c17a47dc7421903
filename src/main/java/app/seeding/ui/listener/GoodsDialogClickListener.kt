/*
 * Dismisses the given goods dialog fragment whenever the view it is attached to is tapped.
 */
package app.seeding.ui.listener

import android.view.View

class GoodsDialogClickListener(private val fragment: GoodsDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
