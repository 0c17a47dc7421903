/*
 * Holds the views of one favorite row. They are looked up once, when the holder is created, so
 * each bind in FavoriteAdapter reuses them instead of searching the layout again.
 */
package app.favorite.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val image = itemView.findViewById<ImageView>(R.id.ivFavorGoodsImg)
    val title = itemView.findViewById<TextView>(R.id.tvFavorGoodsTitle)
    val price = itemView.findViewById<TextView>(R.id.tvFavorGoodsPrice)
    val snapUpButton = itemView.findViewById<TextView>(R.id.btnFavorSnapUp)
}
