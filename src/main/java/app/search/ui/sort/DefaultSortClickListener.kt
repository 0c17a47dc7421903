/*
 * Handles clicks on the default sort item. If the item is not already selected, it reports an
 * empty sort key, resets the selection and selects the clicked view. Repeat clicks do nothing.
 */
package app.search.ui.sort

import android.view.View
import com.cymerio.howugo.ui.search.widget.SortItemsView

/**
 * 默认为综合排序
 */
internal class DefaultSortClickListener(private val view: SortItemsView) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        if (!clickedView.isSelected) {
            view.listener.onSortChanged("")
            view.resetSelection()
            clickedView.isSelected = true
        }
    }
}
