/*
 * Holds the child views of one feed row, looked up once when the holder is built, plus a picture
 * width computed on first use.
 */
package search.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import d.i.h.device.ScreenUtil
import com.google.android.flexbox.FlexboxLayout
import com.cymerio.seeding.R

class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val avatarView: ImageView = itemView.findViewById(R.id.avatarImg)
    val nickView: TextView = itemView.findViewById(R.id.nickTv)
    val descView: TextView = itemView.findViewById(R.id.descTv)
    val timeView: TextView = itemView.findViewById(R.id.timeTv)
    val imagesLayout: GridLayout = itemView.findViewById(R.id.imagesLayout)
    val topicLayout : FlexboxLayout = itemView.findViewById(R.id.topicLayout)
    val goodsView : TextView = itemView.findViewById(R.id.goodsTv)
    val goodsCountView : TextView = itemView.findViewById(R.id.goodsNumber)

    val imageWidth: Int
        get() {
            // Zero marks the width as not yet computed; it is set on first read and reused, e.g. a
            // screen width of 1080 gives 1080 * 3 / 5 = 648, and a width of 0 would be recomputed
            // on every read.
            if (cachedWidth == 0) {
                cachedWidth = ScreenUtil.getScreenWidth() * 3 / 5
            }
            return cachedWidth
        }

    private var cachedWidth = 0
}
