/*
 * Holds one region row; the text view's selected state marks the current pick.
 */
package app.address.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.address.R

class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val regionText: TextView = itemView.findViewById(R.id.region_tv)
}
