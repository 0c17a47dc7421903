/*
 * Handles the positive button of the clear-cart dialog by asking the view model to remove items.
 */
package app.shopping.cart.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener

class DeleteConfirmListener(val owner: DeleteClickListener) : DialogClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The ids come from recommendAdapter, which CartVisibilityObserver fills from the view
        // model's selected-cart list.
        owner.fragment.mViewModel.removeCartItems(owner.fragment.recommendAdapter.getSkuIds())
    }
}
