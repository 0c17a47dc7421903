/*
 * Holds the child views of one goods search result row, looked up once at construction;
 * SearchResultAdapter fills them in bindGoods and hides the bind button when no listener is set.
 */
package search.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.seeding.R

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val goodsImage : ImageView = itemView.findViewById(R.id.goodsImg)
    val goodsNameView : TextView = itemView.findViewById(R.id.goodsNameTv)
    val bindButton : TextView = itemView.findViewById(R.id.bindBtn)
    val priceView :TextView = itemView.findViewById(R.id.priceTv)
}
