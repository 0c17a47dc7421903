/*
 * Hides the soft keyboard on each scroll callback of the goods list, so moving the results
 * dismisses the input.
 */
package app.search.ui

import androidx.recyclerview.widget.RecyclerView
import app.input.InputUtils
import com.cymerio.howugo.ui.search.SearchGoodsFragment

class SearchGoodsScrollListener(private val fragment: SearchGoodsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        InputUtils.hideKeyboard(fragment.activity)
    }
}
