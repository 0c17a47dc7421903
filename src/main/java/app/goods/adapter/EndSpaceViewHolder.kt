/*
 * Holds the trailing spacer row that QuestionAdapter puts after its questions.
 */
package app.goods.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EndSpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
