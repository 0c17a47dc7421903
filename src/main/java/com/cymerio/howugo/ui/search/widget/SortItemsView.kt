/*
 * Builds a row of three sort options (composite, sales, price) from a layout and attaches a click
 * listener to each, giving every listener this view. resetSelection clears every selected state
 * and restores the default icon on the sales and price labels, and selectCompositeItem goes back
 * to the default option. sortType reads the selection state and the row tags to produce a sort
 * code. The composite option starts selected, so the code is "" until something changes the
 * selection.
 */
package com.cymerio.howugo.ui.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.search.ui.sort.DefaultSortClickListener
import app.search.ui.sort.OnSortChangedListener
import app.search.ui.sort.PriceSortClickListener
import app.search.ui.sort.SalesSortClickListener
import com.cymerio.howugo.R

class SortItemsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * lateinit, so reading it before setListener runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var listener: OnSortChangedListener
    internal var compositeItem: TextView
    internal var salesItem: View
    internal var salesTv: TextView
    internal var priceTv: TextView
    internal var priceItem: View

    init {
        inflate(context, R.layout.view_sort_items, this)
        compositeItem = findViewById(R.id.compositeItem)
        salesItem = findViewById(R.id.salesItem)
        salesTv = findViewById(R.id.salesTv)
        priceTv = findViewById(R.id.priceTv)
        priceItem = findViewById(R.id.priceItem)
        // Default state, so sortType returns "" right after construction.
        compositeItem.isSelected = true
        compositeItem.setOnClickListener(DefaultSortClickListener(this))
        salesItem.setOnClickListener(SalesSortClickListener(this))
        priceItem.setOnClickListener(PriceSortClickListener(this))
    }

    fun setListener(listener: OnSortChangedListener) {
        this.listener = listener
    }

    fun resetSelection() {
        compositeItem.isSelected = false
        salesTv.isSelected = false
        priceTv.isSelected = false
        // Puts the icon_goods_filter drawable back at the end position, so neither label shows a
        // direction icon after a reset.
        salesTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.icon_goods_filter, 0
        )
        salesItem.isSelected = false
        priceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_goods_filter, 0)
        priceItem.isSelected = false
    }

    fun selectCompositeItem() {
        resetSelection()
        compositeItem.isSelected = true
    }

    // The sales and price items keep their sort direction in the view tag.
    val sortType: String
        get() = when {
            // Checked first, so while composite is selected the tags on the other rows are
            // ignored.
            compositeItem.isSelected -> {
                ""
            }
            // Only the exact tag "asc" counts. With any other tag, a selected sales row sorts
            // descending; otherwise it falls through to the price check.
            salesItem.tag == "asc" -> {
                "+sales"
            }
            salesItem.isSelected -> {
                "-sales"
            }
            // Reached when composite and sales are both unselected and the sales tag is not "asc";
            // price selection is not checked here. For example, after resetSelection with null
            // tags the result is "-price".
            priceItem.tag == "asc" -> {
                "+price"
            }
            else -> {
                "-price"
            }
        }

    companion object
}
