/*
 * Shows a seller's goods in a RecyclerView. setGoodsList replaces the held list, and
 * onBindViewHolder fills each GoodsViewHolder with the name and a center-cropped image with
 * rounded top corners. A GoodsClickListener on each row calls back into onGoodsClick with the
 * item's spuid.
 */
package seller.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GoodsAdapter : RecyclerView.Adapter<GoodsViewHolder>(){

    private val goodsList = mutableListOf<SellerGoodsInfo>()
    /**
     * Corner radius in pixels for 5 dp, computed once per adapter from the application context.
     */
    private val imageRadius = dp2Px(AppConfig.appContext, 5f)
    // Rounds only the top corners of the goods image
    private val imageOptions = MultiTransformation<Bitmap>(CenterCrop(),
            RoundedCornersTransformation(imageRadius, 0, RoundedCornersTransformation.CornerType.TOP))
    override fun getItemCount(): Int {
        return goodsList.size
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until this is called again; all rows are then redrawn.
     */
    fun setGoodsList(goodsList: List<SellerGoodsInfo>) {
        this.goodsList.clear()
        this.goodsList.addAll(goodsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.seller_item_goods, parent, false))
    }

    /**
     * A new listener is set on every bind, so a recycled row reports the item now at its position
     * rather than the one it showed before.
     */
    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val info = goodsList[position]
        holder.goodsName.text = info.name
        Glide.with(holder.itemView).load(info.getGoodsImgUrl()).transform(imageOptions).into(holder.goodsImg)
        holder.itemView.setOnClickListener(GoodsClickListener(this, info))
    }

    fun onGoodsClick(context: Context, goodsId: Int) {

    }


}
