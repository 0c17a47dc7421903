/*
 * Applies each emitted goods list to the fragment's adapter, then reports the list size as tab 0's
 * count to an activity that implements the listener.
 */
package app.seller.ui

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo

class SellerGoodsObserver(val fragment: SellerGoodsFragment) : Observer<List<SellerGoodsInfo>> {
    override fun onChanged(goodsList: List<SellerGoodsInfo>) {
        goodsList.onGoodsChanged()
    }

    private fun List<SellerGoodsInfo>.onGoodsChanged() {
        fragment.goodsAdapter.setGoodsList(this)
        (fragment.activity as? OnNumberChangedListener)?.onNumberChanged(0, size)
    }
}
