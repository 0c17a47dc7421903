/*
 * Handles clicks on the price sort item by reporting a sort key and updating selection states and
 * arrow icons. The clicked view's tag holds the current direction. The first click selects price,
 * clears composite and sales, and starts descending. Later clicks flip between "asc" and "desc".
 */
package app.search.ui.sort

import android.view.View
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.widget.SortItemsView

/**
 * 价格排序，可循环点击切换asc<=>desc
 */
internal class PriceSortClickListener(private val view: SortItemsView) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        if (clickedView.isSelected) {
            // Any tag other than "asc", including null, falls to the ascending branch and reports
            // "+price".
            if (clickedView.tag == "asc") {
                view.listener.onSortChanged("-price")
                clickedView.tag = "desc"
                view.priceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down, 0)
            } else {
                view.listener.onSortChanged("+price")
                clickedView.tag = "asc"
                view.priceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up, 0)
            }
        } else {
            // Entering from another sort always starts descending, whatever tag was left from
            // before.
            view.listener.onSortChanged("-price")
            clickedView.tag = "desc"

            // Clears the other items so that only price shows as selected.
            view.compositeItem.isSelected = false
            view.salesItem.isSelected = false
            with(view.salesTv) {
                isSelected = false
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.sort_flag, 0)
            }
            with(view.priceTv) {
                view.priceItem.isSelected = true
                isSelected = true
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down, 0)
            }
        }
    }
}
