/*
 * Holds a tag row's text view and its remove button, both looked up once when the holder is
 * created.
 */
package search.adapter2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.seeding.R

class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tagView: TextView = itemView.findViewById(R.id.tagTv)
    val removeButton: View = itemView.findViewById(R.id.removeBtn)
}
