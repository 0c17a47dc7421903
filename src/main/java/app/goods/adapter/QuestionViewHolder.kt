/*
 * Holds the category label view of a question row, found once when the holder is created.
 */
package app.goods.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val categoryLabel: TextView = itemView.findViewById(R.id.tvServiceLabelQuestion)
}
