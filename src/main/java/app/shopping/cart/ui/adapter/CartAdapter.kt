/*
 * Holds the cart rows as mutable QueryCartData and binds each row to a CartViewHolder. Listeners
 * bound to each row change state such as choosed and count in place, then report to the single
 * CartItemListener. Helper methods read that state back for selection and stock. Every mutator
 * ends with notifyDataSetChanged, so rows are rebound in full rather than per position.
 */
package app.shopping.cart.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.cymerio.component.coupon.CouponActive
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class CartAdapter : RecyclerView.Adapter<CartViewHolder>() {

    var listener: CartItemListener? = null
    /**
     * Exposed directly; CartSelectAllListener reads it to collect skuids.
     */
    val items: MutableList<QueryCartData> = mutableListOf()
    /**
     * Coupons keyed by skuid; an entry here overrides the row's own coupons in onBindViewHolder.
     */
    private var couponMap: Map<Int, CouponActive> = mapOf()
    /**
     * Built once and shared by all image loads: center crop, then 4 dp rounding on every corner.
     */
    private val roundedCornersTransform = com.bumptech.glide.load.MultiTransformation<Bitmap>(
        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
        jp.wasabeef.glide.transformations.RoundedCornersTransformation(dp2Px(AppConfig.appContext, 4f), 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL)
    )

    /**
     * Returns a copy, so callers cannot change the adapter's map.
     */
    fun getCouponMap(): Map<Int, CouponActive> {
        return couponMap.toMap()
    }

    fun getInStockCount(): Int {
        return items.count { it.stock > 0 }
    }

    /**
     * A row counts only when it is selected and both fitCount and skuMaxNum are above zero.
     */
    fun getSelectedItems(): List<QueryCartData> {
        return items.filter { it.isSelect && it.fitCount > 0 && it.skuMaxNum > 0 }
    }

    override fun getItemCount() = items.size

    /**
     * Copies the given list, so later changes to that list do not reach the adapter.
     */
    fun setItems(cartGoodsList: List<QueryCartData>) {
        this.items.clear()
        this.items.addAll(cartGoodsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val convertView = LayoutInflater.from(parent.context).inflate(R.layout.shopping_fragment_cart_item, parent, false)
        return CartViewHolder(convertView as View)
    }

    fun setCouponMap(map: Map<Int, CouponActive>) {
        this.couponMap = map.toMap()
        notifyDataSetChanged()
    }

    /**
     * -1 means no sku was recorded and is ignored; only the first row with the skuid is removed.
     */
    fun removeItem(skuid: Int) {
        if (skuid == -1) {
            return
        }
        val skuData = items.firstOrNull { it.skuid == skuid }
        if (skuData != null) {
            items.remove(skuData)
            notifyDataSetChanged()
        }
    }

    fun selectAll(selected: Boolean) {
        for (item in items) {
            // choosed uses 1 for selected and 2 for unselected.
            item.choosed = if (selected) 1 else 2
        }
        notifyDataSetChanged()
    }

    /**
     * Rewrites the row for skuid in place, then drops any other row that now has newSkuid.
     * Example: with rows 5 and 7, updateItem(5, 7, …) leaves one row with skuid 7, the edited one.
     * An unknown skuid changes nothing.
     */
    fun updateItem(
        skuid: Int, newSkuid: Int, attr: String,
        price: Int, showPrice: Int,
        count: Int, imgUrl: String
    ) {
        val cartGoods = items.firstOrNull { it.skuid == skuid }
        if (cartGoods != null) {
            cartGoods.skuid = newSkuid
            cartGoods.attr = attr
            cartGoods.price = price
            cartGoods.showprice = showPrice
            cartGoods.updateCount(count)
            cartGoods.imgurl = imgUrl
            //删除相同项
            val sames = items.filter { it.skuid == newSkuid }
            val removes = sames.filter { it != cartGoods }
            if (removes.isNotEmpty()) {
                items.removeAll(removes)
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val cartItem = items[position]
        //优惠券, 商品含有优惠券要取优惠券中的话术
        val coupon = couponMap[cartItem.skuid]
        // A coupon from couponMap wins; the row's own best coupon is used only when none is
        // mapped.
        if (coupon != null) {
            holder.discountText.text = coupon.getShowTitle()
            holder.discountTipLayout.setOnClickListener(CouponClickListener(this, cartItem))
        } else if (cartItem.hasCoupons()) {
            //购物车商品优惠券, 显示最优优惠券
            val bestCoupon = cartItem.singleBestCoupon
            // Text is empty if no single best coupon exists.
            holder.discountText.text = bestCoupon?.getShowTitle() ?: ""
            holder.discountTipLayout.setOnClickListener(CouponTagClickListener(this, cartItem))
        }
        //显示优惠券
        holder.discountTipLayout.visibility = if (coupon != null || cartItem.hasCoupons()) View.VISIBLE else View.GONE
        //没有优惠券显示上边距
        holder.topSpace.visibility = if (holder.discountTipLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        //图片
        com.bumptech.glide.Glide.with(holder.goodsImage)
            .load(cartItem.imgurl)
            .error(R.drawable.loading_big_icon)
            .placeholder(R.drawable.loading_big_icon)
            .transform(roundedCornersTransform)
            .into(holder.goodsImage)
        //售罄
        holder.soldOutLayout.visibility = if (cartItem.stock <= 0) View.VISIBLE else View.GONE
        //选中, 售罄不可选
        holder.selectCheckBox.setOnCheckedChangeListener(null)
        // The listener was detached above, so setting the checked state on a recycled holder does
        // not fire the previous row's listener; sold-out rows cannot be toggled.
        holder.selectCheckBox.isClickable = cartItem.stock > 0
        holder.selectCheckBox.isEnabled = cartItem.stock > 0
        holder.selectCheckBox.isChecked = cartItem.isSelect
        holder.selectCheckBox.setOnCheckedChangeListener(CartItemCheckListener(this, cartItem, holder))
        //商品名称
        holder.goodsName.text = cartItem.spuname
        //商品规格
        holder.goodsSize.text = cartItem.attrName
        //商品售价
        holder.goodsPrice.text = cartItem.cartPriceStr
        //展示价
        holder.goodsShowPrice.text = cartItem.showPriceStr
        //加减组件
        holder.numberEditor.numberRange = IntRange(1, cartItem.skuMaxNum)
        // Detached for the same reason, so setting the number on rebind is not reported as a user
        // change.
        holder.numberEditor.onChangedListener = null
        holder.numberEditor.number = cartItem.fitCount
        holder.numberEditor.onChangedListener = CartItemCountListener(this, cartItem)
        //商品规格
        holder.goodsSize.setOnClickListener(CartSpecClickListener(this, cartItem))
        //商品
        holder.itemView.setOnClickListener(GoodsDetailClickListener(cartItem))
        //长按
        holder.itemView.setOnLongClickListener(CartItemLongClickListener(this, cartItem))
    }
}
