/*
 * Plain holder for the list footer row; SearchResultAdapter only toggles its visibility.
 */
package search.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
