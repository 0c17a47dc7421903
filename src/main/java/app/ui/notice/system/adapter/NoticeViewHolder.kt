/*
 * Caches the four child views of one notice row. They are looked up once per inflated row, so
 * binding does not search the layout again.
 */
package app.ui.notice.system.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class NoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.noticeImg)
    val timeView: TextView = itemView.findViewById(R.id.createTimeTv)
    val titleView: TextView = itemView.findViewById(R.id.noticeTitleTv)
    val tipView: TextView = itemView.findViewById(R.id.noticeTipTv)
}
