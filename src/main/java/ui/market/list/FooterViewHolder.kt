/*
 * View holder for the list footer; the adapters only toggle its visibility.
 */
package ui.market.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
