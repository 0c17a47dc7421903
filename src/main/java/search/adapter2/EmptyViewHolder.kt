/*
 * Plain holder that keeps only the row view, with no bound children.
 */
package search.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
