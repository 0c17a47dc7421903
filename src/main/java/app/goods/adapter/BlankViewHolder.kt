/*
 * Holds an item view that has no bound child views.
 */
package app.goods.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
