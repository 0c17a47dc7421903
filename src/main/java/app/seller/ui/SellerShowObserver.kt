/*
 * Applies each emitted show list to the fragment's adapter, then reports its size as tab 1's count
 * to a listening activity.
 */
package app.seller.ui

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.seller.model.ShowInfo

class SellerShowObserver(val fragment: SellerShowFragment) : Observer<List<ShowInfo>> {
    override fun onChanged(showList: List<ShowInfo>) {
        showList.onShowChanged()
    }

    private fun List<ShowInfo>.onShowChanged() {
        fragment.showAdapter.setShowList(this)
        (fragment.activity as? OnNumberChangedListener)?.onNumberChanged(1, size)
    }
}
