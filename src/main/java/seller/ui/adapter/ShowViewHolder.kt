/*
 * Holds the views of one show row and works out, on first use, the pixel width available to its
 * image grid, which ShowAdapter divides by three for each cell.
 */
package seller.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import d.i.h.device.ScreenUtil
import app.util.dp2Px
import com.cymerio.howugo.R

class ShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * 0 means not yet computed, so a computed width of 0 would be recomputed on every read.
     */
    private var imageSizeCache = 0

    val sellerImg = itemView.findViewById<ImageView>(R.id.sellerImg)
    val sellerNameTv = itemView.findViewById<TextView>(R.id.sellerNameTv)
    val timeTv = itemView.findViewById<TextView>(R.id.timeTv)
    val descTv = itemView.findViewById<TextView>(R.id.descTv)
    val goodsImg = itemView.findViewById<ImageView>(R.id.goodsImg)
    val goodsNameTv = itemView.findViewById<TextView>(R.id.goodsNameTv)
    val priceTv = itemView.findViewById<TextView>(R.id.priceTv)
    val imagesLayout = itemView.findViewById<GridLayout>(R.id.imagesLayout)

    /**
     * Screen width from ScreenUtil minus 16 dp and the grid's start and end padding. For example,
     * a 1080 px screen with 48 px for 16 dp and no padding gives 1032.
     */
    val imageSize: Int
        get() {
            if (imageSizeCache == 0) {
                imageSizeCache = ScreenUtil.getScreenWidth() - dp2Px(AppConfig.appContext, 16f) -
                        imagesLayout.paddingStart - imagesLayout.paddingEnd
            }
            return imageSizeCache
        }
}
