/*
 * Looks up the five views of one income record row once, when the holder is created.
 * IncomeRecordAdapter.bindRecord then fills them on every bind without searching again.
 */
package ui.income.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val avatarImg: ImageView = itemView.findViewById(R.id.avatarImg)

    val titleView: TextView = itemView.findViewById(R.id.titleTv)

    val detailView: TextView = itemView.findViewById(R.id.detailsTv)

    val plusView: TextView = itemView.findViewById(R.id.plusTv)

    val orderStateView: TextView = itemView.findViewById(R.id.orderStateTv)

}
