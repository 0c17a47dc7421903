/*
 * Shows recommended goods that build up across addGoods calls, since each call appends and nothing
 * here removes items. Each row gets the name, a center-cropped image with all corners rounded, and
 * the formatted price. Tapping a row goes through RecommendGoodsClickListener into
 * openGoodsDetails, which opens the details screen for that item's spuid.
 */
package app.goods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.goods.model.RecommendGoodsInfo

class RecommendGoodsAdapter : RecyclerView.Adapter<RecommendGoodsViewHolder>() {

    private val goodsList = mutableListOf<RecommendGoodsInfo>()
    /**
     * The 5dp radius is converted to pixels once and reused by every bind.
     */
    private val cornerRadius = AppConfig.appContext.dp2Px( 5.0f)

    fun addGoods(mallRecommendGoodsList: List<RecommendGoodsInfo>) {
        // Appending triggers a full refresh rather than an insert notice.
        goodsList.addAll(mallRecommendGoodsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = goodsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendGoodsViewHolder {
        return RecommendGoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_goods, parent, false))
    }

    override fun onBindViewHolder(holder: RecommendGoodsViewHolder, position: Int) {
        val goods = goodsList[position]
        holder.goodsName.text = goods.spuname
        // Unlike GoodsAdapter, a new transformation object is built on each bind.
        com.bumptech.glide.Glide.with(holder.itemView)
            .load(goods.spuimg)
            .placeholder(R.drawable.default_image_small_project)
            .error(R.drawable.default_image_small_project)
            .transform(com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(cornerRadius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL)))
            .into(holder.goodsImage)
        holder.goodsPrice.text = goods.getPriceFormat(goods.price, goods.showprice)
        // Replaced on each bind, so a recycled row opens the goods it now shows.
        holder.itemView.setOnClickListener(RecommendGoodsClickListener(this, goods))
    }

    fun openGoodsDetails(context: Context, spuid: Int) {
        GoodsDetailsActivity.start(context, spuid, null)
    }
}
