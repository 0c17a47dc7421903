/*
 * Looks up each child view of a cart row once, when the holder is created, so CartAdapter can
 * rebind recycled rows without searching again.
 */
package app.shopping.cart.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.ui.shopping.NumberEditorSmallView

class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Shown when a coupon applies, and topSpace is then hidden; when none applies, the reverse
     * holds.
     */
    val discountTipLayout: LinearLayout = itemView.findViewById(R.id.llDiscountTip)
    val topSpace: View = itemView.findViewById(R.id.topSpace)
    val discountText: TextView = itemView.findViewById(R.id.tvDiscountText)
    val selectCheckBox: CheckBox = itemView.findViewById(R.id.cbSelectGoods)
    val goodsImage: ImageView = itemView.findViewById(R.id.ivCartGoodsImg)
    /**
     * Shown over the row when stock is zero or below.
     */
    val soldOutLayout: RelativeLayout = itemView.findViewById(R.id.rlSoldOut)
    val goodsName: TextView = itemView.findViewById(R.id.tvCarGoodsName)
    val goodsSize: TextView = itemView.findViewById(R.id.tvCarGoodsSize)
    val goodsPrice: TextView = itemView.findViewById(R.id.tvCarGoodsPrice)
    val goodsShowPrice: TextView = itemView.findViewById(R.id.tvCarGoodsShowPrice)
    /**
     * Its range is reset to 1..skuMaxNum on every bind.
     */
    val numberEditor: NumberEditorSmallView = itemView.findViewById(R.id.numberEditorCart)
}
