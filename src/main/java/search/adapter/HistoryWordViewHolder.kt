/*
 * Holds the single word text view of a history row, looked up once when the holder is built.
 */
package search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class HistoryWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val wordView: TextView = itemView.findViewById(R.id.words)

}
