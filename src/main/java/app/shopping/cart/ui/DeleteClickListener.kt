/*
 * Asks for confirmation before clearing items; only the positive button triggers removal.
 */
package app.shopping.cart.ui

import android.view.View
import com.cymerio.howugo.R
import app.dialog.CommonAlertDialog

class DeleteClickListener(val fragment: ShoppingCartFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        CommonAlertDialog.Builder(view.context)
                .apply {
                    setMessage(R.string.cart_clear_tip)
                    setPositiveButton(R.string.ok, DeleteConfirmListener(this@DeleteClickListener))
                    // A null listener here leaves the cancel button with no action of its own.
                    setNegativeButton(R.string.cancel, null)
                }.show()
    }
}
