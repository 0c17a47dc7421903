/*
 * Handles clicks on the sales sort item in the same way as price sorting. The clicked view's tag
 * tracks the direction. The first click selects sales, clears composite and price, and starts
 * descending. Each later click flips between "asc" and "desc" and swaps the arrow icon.
 */
package app.search.ui.sort

import android.view.View
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.widget.SortItemsView

/**
 * 销量排序，可循环点击切换asc<=>desc
 */
internal class SalesSortClickListener(private val view: SortItemsView) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        if (clickedView.isSelected) {
            // A null or "desc" tag takes the ascending branch and reports "+sales".
            if (clickedView.tag == "asc") {
                view.listener.onSortChanged("-sales")
                clickedView.tag = "desc"
                view.salesTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down, 0)
            } else {
                view.listener.onSortChanged("+sales")
                clickedView.tag = "asc"
                view.salesTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up, 0)
            }
        } else {
            // Switching in from another sort always starts with "-sales".
            view.listener.onSortChanged("-sales")
            clickedView.tag = "desc"

            view.compositeItem.isSelected = false
            with(view.salesItem) {
                view.salesItem.isSelected = true
                view.salesTv.isSelected = true
                view.priceItem.isSelected = false
                view.priceTv.isSelected = false
            }
            // Puts the neutral sort_flag icon back on price so that only sales shows an arrow.
            view.priceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.sort_flag, 0)
            view.salesTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down, 0)
        }
    }
}
