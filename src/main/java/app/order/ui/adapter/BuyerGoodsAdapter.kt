/*
 * Binds order goods rows in a recycler list. Each row shows the image, name, spec, count, price
 * and freight, plus optional service tags and a coupon or discount line. Items and coupons are set
 * separately, and each call redraws the whole list. Coupons are matched to goods by coupon id. A
 * tap on the goods area opens its details page, while service and coupon taps go to the optional
 * callback and do nothing while it is unset.
 */
package app.order.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.goods.detail.viewmodel.formatPrice
import app.order.confirm.goods.OrderGoodsModel
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.cymerio.component.coupon.UserCoupon
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BuyerGoodsAdapter : RecyclerView.Adapter<GoodsViewHolder>() {

    private val items = mutableListOf<OrderGoodsModel>()
    /**
     * This map is keyed by coupon id. When ids repeat, the later coupon in the list wins, since
     * toMap keeps the last pair.
     */
    private var couponMap: Map<String, UserCoupon> = emptyMap()
    /**
     * Built once and shared by every row: it crops the image to fill, then rounds the corners by 6
     * dp converted to pixels.
     */
    private val cornerTransform = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(dp2Px(AppConfig.appContext, 6f), 0))

    var callback: OrderItemCallback? = null

    /**
     * Copies the caller's elements into its own list rather than keeping a reference to the
     * caller's list.
     */
    fun setItems(list: List<OrderGoodsModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setCoupons(couponList: List<UserCoupon>) {
        couponMap = couponList.map { it.couponActive.couponId to it }.toMap()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val goods = items[position]
        Glide.with(holder.itemView)
                .load(goods.goodsImg)
                .placeholder(R.drawable.placeholder_square)
                .error(R.drawable.placeholder_square)
                .transform(cornerTransform)
                .into(holder.imageView)
        holder.titleView.text = goods.goodsName
        holder.specView.text = goods.specName
        holder.numberView.text = holder.itemView.context.getString(R.string.buyer_goods_nums, goods.count)
        holder.priceView.text = formatPrice(goods.price)
        // Freight goes through formatFreight, so zero or negative freight reads as free shipping
        // instead of a price.
        holder.logisticPriceView.text = formatFreight(goods.logistic)

        when {
            // Both service views are shown or hidden together, and the tags are joined with commas
            // into one label.
            goods.serviceList.isNotEmpty() -> {
                holder.goodsServiceView.visibility = View.VISIBLE
                holder.serviceView.visibility = View.VISIBLE
                holder.serviceView.text = goods.serviceList.joinToString(",")
            }
            else -> {
                holder.goodsServiceView.visibility = View.GONE
                holder.serviceView.visibility = View.GONE
            }
        }
        // Listeners are set on every bind because a recycled holder would otherwise keep the
        // previous row's listeners.
        holder.goodsClickView.setOnClickListener(GoodsDetailsClickListener(goods))
        holder.serviceView.setOnClickListener(ServiceTagClickListener(this, goods))

        // Coupon binding runs last and decides whether the coupon layout is shown at all.
        bindCoupon(holder, goods)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trade_order, parent, false)
        return GoodsViewHolder(view)
    }

    private fun bindCoupon(holder: GoodsViewHolder, goods: OrderGoodsModel) {
        // Looks up the coupon for the goods' first allowed coupon id. With no match, the row falls
        // back to the plain discount.
        when (val coupon = couponMap[goods.getFirstCouponAllow()]) {
            null -> {
                when {
                    // Without a matching coupon, a positive discount still shows a reduced-amount
                    // line, and zero or a negative value hides the layout.
                    goods.discount > 0 -> {
                        holder.couponLayout.visibility = View.VISIBLE
                        holder.couponPriceView.text = "优惠已减${formatPrice(goods.discount)}"
                    }
                    else -> {
                        holder.couponLayout.visibility = View.GONE
                    }
                }
            }
            else -> {
                holder.couponLayout.visibility = View.VISIBLE
                holder.couponPriceView.text = formatCouponText(coupon, goods.discount)
                // A tap on the coupon line only notifies the callback. The coupon itself is not
                // passed along.
                holder.couponLayout.setOnClickListener(CouponClickListener(this))
            }
        }
    }

    /**
     * 优惠券标题 优惠已减金额
     */
    private fun formatCouponText(coupon: UserCoupon, discount: Int): CharSequence {
        return "${coupon.couponActive.getShowTitle()} 优惠已减${formatPrice(discount)}"
    }

    /**
     * 格式化运费
     */
    private fun formatFreight(price: Int): String {
        return when {
            price <= 0 -> "免运费"
            else -> formatPrice(price)
        }
    }
}
