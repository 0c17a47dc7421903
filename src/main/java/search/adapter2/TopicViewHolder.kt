/*
 * Holds a topic row's name text and its action button, both looked up once when the holder is
 * created.
 */
package search.adapter2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.seeding.R

class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val topicNameView: TextView = itemView.findViewById(R.id.topicNameTv)
    val actionButton: TextView = itemView.findViewById(R.id.actionBtn)
}
