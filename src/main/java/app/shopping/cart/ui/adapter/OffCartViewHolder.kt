/*
 * Holds the row's image, name and two price views, looked up once when the holder is made so
 * binding avoids repeated findViewById calls.
 */
package app.shopping.cart.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class OffCartViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(R.id.ivOffCartGoodsImg)
    val goodsName: TextView = itemView.findViewById(R.id.tvOffCartGoodsName)
    val cartPrice: TextView = itemView.findViewById(R.id.tvOffCartPrice)
    val showPrice: TextView = itemView.findViewById(R.id.tvOffCartShowPrice)
}
