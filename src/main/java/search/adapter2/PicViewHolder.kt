/*
 * Holds a picture cell's image view and close button, looked up once when the holder is created.
 */
package search.adapter2

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.seeding.R

internal class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val picImg: ImageView = itemView.findViewById(R.id.picImg)
    val closeBtn: View = itemView.findViewById(R.id.closeBtn)
}
