/*
 * Holds the single word text view of a suggestion row, looked up once when the holder is built.
 */
package search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class SuggestWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val textView: TextView = itemView.findViewById(R.id.words)

}
