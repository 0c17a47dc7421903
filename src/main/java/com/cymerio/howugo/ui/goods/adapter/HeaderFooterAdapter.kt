/*
 * Wraps another RecyclerView adapter so that an optional header view comes first, then the wrapped
 * items, then the footer views. Every position is shifted by headerCount before it reaches the
 * wrapped adapter. The header takes view type -1 and footer i takes -2 - i, which lets
 * onCreateViewHolder map a type back to its view. An observer registered at construction passes
 * the wrapped adapter's change events on, shifted the same way. Header and footer holders are
 * never bound, so their views show exactly as given.
 */
package com.cymerio.howugo.ui.goods.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a header view above the items of the wrapped adapter and the footer views, in the order
 * they were added, below them.
 */
class HeaderFooterAdapter(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var headerView: View? = null
    private val footerViews = mutableListOf<View>()

    /**
     * Always 0 or 1, because setHeaderView replaces the header instead of adding another one.
     */
    private val headerCount: Int
        get() = if (headerView == null) 0 else 1

    init {
        // Changes in the wrapped adapter are passed on, moved down past the header.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart + headerCount, itemCount)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart + headerCount, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart + headerCount, itemCount)
            // A move is reported as a full refresh rather than being translated.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    fun setHeaderView(view: View) {
        headerView = view
        notifyDataSetChanged()
    }

    fun addFooterView(view: View) {
        footerViews.add(view)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = headerCount + adapter.itemCount + footerViews.size

    // The header and footers take negative view types, below those of the wrapped adapter.
    override fun getItemViewType(position: Int): Int {
        val itemPosition = position - headerCount
        return when {
            itemPosition < 0 -> TYPE_HEADER
            // Past the wrapped items, footer i gets type -2 - i. For example, with a header and 3
            // items, position 5 gives itemPosition 4, so footer index 1 and type -3.
            itemPosition < adapter.itemCount -> adapter.getItemViewType(itemPosition)
            else -> TYPE_FOOTER - (itemPosition - adapter.itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == TYPE_HEADER -> FixedViewHolder(headerView!!)
            // This reverses the footer type: -2 - (-3) = 1. The wrapped adapter's view types must
            // not be negative, or its holders would be taken for the header or a footer.
            viewType <= TYPE_FOOTER -> FixedViewHolder(footerViews[TYPE_FOOTER - viewType])
            else -> adapter.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only wrapped items are bound. Header and footer positions fall outside the range and are
     * skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemPosition = position - headerCount
        if (itemPosition >= 0 && itemPosition < adapter.itemCount) {
            adapter.onBindViewHolder(holder, itemPosition)
        }
    }

    private class FixedViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = -2
    }
}
