/*
 * Row holder for the user list, looking up the title TextView once at construction.
 */
package app.message.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.R

class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView

    init {
        titleView = itemView.findViewById(R.id.title_tv)
    }
}
