/*
 * View holder for the list header row, which the goods adapter never binds.
 */
package ui.market.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
