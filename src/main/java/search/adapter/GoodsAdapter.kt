/*
 * Backs the search results list with a mutable list of goods: replaceGoods clears and refills it,
 * appendGoods adds a page, and each bind fills in title, image and price and attaches a click
 * listener that routes through navigateToDetails. Both mutators end in notifyDataSetChanged, so
 * every row is rebound after any change.
 */
package search.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 商品数据适配器
 */
class GoodsAdapter : RecyclerView.Adapter<GoodsViewHolder>() {
    /**
     * Owned by the adapter; the elements of the caller's list are copied in by addAll, and the
     * caller's list itself is never kept.
     */
    private var goodsList: MutableList<SearchGoods> = ArrayList()

    /**
     * 批量替换列表数据
     * @param goodsList
     */
    fun replaceGoods(goodsList: List<SearchGoods>) {
        this.goodsList.clear()
        // Reuses appendGoods, so a replace triggers only one notifyDataSetChanged, after the
        // clear.
        this.appendGoods(goodsList)
    }

    /**
     * 获取 Item 数量
     */
    override fun getItemCount(): Int {
        return goodsList.size
    }

    /**
     * 批量添加
     *
     * @param goodsList
     */
    fun appendGoods(goodsList: List<SearchGoods>) {
        this.goodsList.addAll(goodsList)
        this.notifyDataSetChanged()
    }

    /**
     * 创建 ViewHolder
     *
     * @param parent
     * @param viewType
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131493171, parent, false)
        return GoodsViewHolder(view)
    }

    /**
     * 设置 ViewHolder 数据
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val goods = goodsList[position]
        // 设置商品标题
        holder.titleView.setText(goods.title)
        // 设置商品主图, 带占位图和错误图, 居中裁剪并加圆角
        Glide.with(holder.itemView).load(goods.imgurl)
                .placeholder(2131231173).error(2131231173)
                .transform(transformation)
                .into(holder.imageView)
        // 设置商品价格
        holder.priceView.text = goods.priceSpan
        // 设置商品点击事件
        holder.itemView.setOnClickListener(GoodsClickListener(this, goods))
    }

    /**
     * Opens the details route with goodsId as an Int extra; GoodsClickListener passes the spuId of
     * its goods here.
     */
    fun navigateToDetails(context: Context, goodsId: Int) {
        ARouter.getInstance().build("/goods/details").withInt("goodsId", goodsId).navigation(context)
    }

    /**
     * Computed when the adapter is constructed, so AppConfig.appContext must be set before then;
     * this 4 dp value in pixels is the corner radius, and it is declared before transformation,
     * which reads it during construction.
     */
    private val padding = dp2Px(AppConfig.appContext, 4.0f)

    // 居中裁剪 + 圆角
    private val transformation = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(padding, 0))
}
