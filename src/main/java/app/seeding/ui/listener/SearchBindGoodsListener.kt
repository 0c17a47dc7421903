/*
 * Handles goods taps in SearchBindFragment by recording the goods in its view model and passing
 * the goods id to the host.
 */
package app.seeding.ui.listener

import app.seeding.model.GoodsModel
import com.cymerio.seeding.ui.SearchBindFragment
import search.adapter2.GoodsActionListener

/**
 * Binds goods only when the host activity implements OnTextChosenListener.
 */
class SearchBindGoodsListener(val fragment: SearchBindFragment) : GoodsActionListener {
    override fun onGoodsClick(goods: GoodsModel) {
        val activity = fragment.activity
        // With any other host the tap does nothing at all, and the goods is not recorded either.
        if (activity is OnTextChosenListener) {
            fragment.mViewModel.addGoods(goods)
            activity.onTextChosen(goods.id)
        }
    }
}
