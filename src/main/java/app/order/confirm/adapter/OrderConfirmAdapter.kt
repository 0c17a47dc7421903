/*
 * Drives an order confirmation list with an address row at position 0, one row per goods item, and
 * a payment method row at the end. Callers push state through the setters (address, freight,
 * coupons, sku statuses, goods). Each setter replaces the stored value and calls
 * notifyDataSetChanged, so every row rebinds. Goods rows read the shared coupon, freight,
 * disabled-sku and status maps while binding. The same selected-coupon map feeds the payable
 * total, the per-sku coupon split and the order request. A coupon selected for several skus is
 * matched by uniqueId, and its money is divided across them in proportion to their total prices.
 */
package app.order.confirm.adapter

import app.text.intValue

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.coupon.Sku2Coupon
import app.goods.detail.viewmodel.formatPrice
import app.order.preview.buildContactText
import app.order.confirm.goods.OrderGoodsModel
import app.text.empty
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cymerio.component.address.model.UserAddress
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.howugo.ui.order.model.CreateOrderReq
import com.cymerio.howugo.ui.order.model.MallSkuList
import com.cymerio.howugo.ui.order.model.SkuMsg
import com.cymerio.howugo.ui.order.model.SkuStatus
import com.cymerio.howugo.ui.order.repository.CalcFreightResp
import com.tencent.qcloud.tim.uikit.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.max

class OrderConfirmAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var address: UserAddress? = null
    /**
     * Null until setFreight supplies one; formatFreight then shows the address prompt for every
     * mall.
     */
    private var freight: CalcFreightResp? = null
    /**
     * Binding tests only for PAY_METHOD_ALI, so any other value checks the wx radio.
     */
    private var payMethod = PAY_METHOD_WX//1 微信支付
    internal var listener: PreviewActionListener? = null
    /**
     * Backing list for the middle rows; adapter position p maps to goods[p - 1].
     */
    private val goods = mutableListOf<OrderGoodsModel>()
    /**
     * Sku ids that the last freight response marked as disabled; a match shows the mask over that
     * goods row.
     */
    private var disabledSkuIds = listOf<Int>()
    /**
     * Keyed by skuId as a string, the same key form the coupon maps use.
     */
    internal var skuStatusMap = mapOf<String, SkuStatus>()
    /**
     * Shared Glide transformations that center crop and then round the corners, 3dp for the brand
     * image and 6dp for the goods image.
     */
    private val smallCornerOptions: MultiTransformation<Bitmap> = MultiTransformation(
            CenterCrop(), RoundedCornersTransformation(dp2Px(AppConfig.appContext, 3.0f), 0))
    private val largeCornerOptions: MultiTransformation<Bitmap> = MultiTransformation(
            CenterCrop(), RoundedCornersTransformation(dp2Px(AppConfig.appContext, 6.0f), 0))


    /**
     * skuId -> coupon
     */
    private var selectedCoupons = mapOf<String, UserCoupon>()


    /**
     * couponId -> coupon
     */
    private var availableCoupons: Map<String, UserCoupon> = mapOf()

    /**
     * Two fixed rows wrap the goods, so 3 goods give 5 items at positions 0 to 4.
     */
    override fun getItemCount(): Int {
        return goods.size + 2
    }


    /**
     * With no goods the count is 2, and position 1 is the pay row because it equals itemCount - 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            itemCount - 1 -> 2
            else -> 1
        }
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder class that matches each view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> bindAddressHolder(holder as AddressViewHolder)
            1 -> bindGoodsItem(holder as GoodsViewHolder, position)
            else -> bindPayHolder(holder as PayMethodViewHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.order_address_holder, parent, false))
            1 -> GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.order_goods_holder, parent, false))
            else -> PayMethodViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.order_pay_method_holder, parent, false))
        }
    }

    fun getPayMethod(): Int {
        return payMethod
    }

    /**
     * Rebinds only when the value actually changes, so choosing the current option again does
     * nothing.
     */
    fun setPayMethod(payMethod: Int) {
        if (this.payMethod != payMethod) {
            this.payMethod = payMethod
            notifyDataSetChanged()
        }
    }

    /**
     * Listeners are recreated on every bind, so each one holds the holder that is currently shown.
     */
    private fun bindPayHolder(holder: PayMethodViewHolder) {
        holder.aliPayRadio.isChecked = payMethod == PAY_METHOD_ALI
        holder.wxPayRadio.isChecked = payMethod != PAY_METHOD_ALI
        holder.wxPayBtn.setOnClickListener(WxPayClickListener(this, holder))
        holder.aliPayBtn.setOnClickListener(AliPayClickListener(this, holder))
    }

    /**
     * The field is copied into a local so the null check allows the smart cast.
     */
    private fun bindAddressHolder(holder: AddressViewHolder) {
        val address = this.address
        if (address != null) {
            holder.contactTv.text = address.buildContactText()
            holder.addressTv.text = address.detailsAddress

            holder.contactTv.visibility = View.VISIBLE
            holder.addressTv.visibility = View.VISIBLE
            holder.addressEmptyTv.visibility = View.GONE
        } else {
            holder.contactTv.visibility = View.GONE
            holder.addressTv.visibility = View.GONE
            holder.addressEmptyTv.visibility = View.VISIBLE

        }
        holder.itemView.setOnClickListener(AddressClickListener(this))
    }


    fun setAddress(address: UserAddress) {
        this.address = address
        notifyDataSetChanged()
    }

    /**
     * A null response clears the disabled sku list and the freight, so every mall falls back to
     * the address prompt.
     */
    fun setFreight(freight: CalcFreightResp?) {
        this.disabledSkuIds = freight?.disableSkuIds ?: listOf()
        this.freight = freight
        notifyDataSetChanged()
    }

    /**
     * toMap stores a copy, so later changes to the caller's map do not reach the adapter.
     */
    fun setAvailableCoupons(coupons: Map<String, UserCoupon>) {
        this.availableCoupons = coupons.toMap()
        notifyDataSetChanged()
    }

    /**
     * After rebinding, the listener receives the new payable amount, but only when there are
     * goods.
     */
    fun setSelectedCoupons(coupons: Map<String, UserCoupon>) {
        this.selectedCoupons = coupons.toMap()
        notifyDataSetChanged()
        if (goods.isNotEmpty()) {
            listener?.onPayTypeChanged(getPayableAmount())
        }
    }

    /**
     * @return 已选优惠券总金额
     */
    fun totalCouponMoney(): Int {
        // A coupon shared by several skus appears once per sku in selectedCoupons, and distinctBy
        // uniqueId counts it once; one 1000 coupon on two skus adds 1000, not 2000.
        var totalCouponMoney = 0
        selectedCoupons.values.distinctBy { it.uniqueId }.forEach {
            totalCouponMoney += it.couponActive.money.intValue()
        }
        return totalCouponMoney
    }

    /**
     * 实际应付金额，扣除优惠券
     */
    fun getPayableAmount(): Int {
        // Sums price * count over all goods minus every selected coupon's money, clamped at 0.
        // Example: goods 5000 and coupons 6000 give 0, never a negative amount.
        return max(0, goods.map { it.price * it.count }.sum() - totalCouponMoney())
    }

    /**
     * 商品是否有可用的优惠券
     */
    fun isCouponAvailable(goods: OrderGoodsModel): Boolean {
        // couponAllow is a comma list of coupon ids; the coupon row shows if any id is in
        // availableCoupons. A blank couponAllow only matches an empty-string key.
        return goods.couponAllow.split(",").any {
            availableCoupons[it] != null
        }
    }

    fun setListener(listener: PreviewActionListener) {
        this.listener = listener
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * alter the rows.
     */
    fun setGoods(goods: List<OrderGoodsModel>) {
        this.goods.clear()
        this.goods.addAll(goods)
        this.notifyDataSetChanged()
    }

    private fun bindGoodsItem(holder: GoodsViewHolder, position: Int) {
        // Minus one skips the address row at position 0.
        val good = goods[position - 1]



        Glide.with(holder.itemView)
                .load(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .transform(smallCornerOptions)
                .into(holder.brandImg)


        Glide.with(holder.itemView)
                .load(good.goodsImg)
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .transform(largeCornerOptions)
                .into(holder.goodsImg)
        holder.brandImg.setOnClickListener(MainTabClickListener)
        holder.goodsNameTv.text = good.goodsName
        // For a spec named default the spec text is not set on this bind.
        if (good.specName != "default") {
            holder.goodsSpecTv.text = good.specName
        }
        holder.priceTv.text = formatPrice(good.price)
        // The listener is detached before the range and number are restored, so rebinding does not
        // report a change, and is attached again with the current good afterwards.
        holder.numberEditor.setOnChangedListener(null)
        holder.numberEditor.setNumberRange(1..good.getMaxBuyNum())
        holder.numberEditor.setNumber(good.count)
        holder.numberEditor.setOnChangedListener(GoodsNumberChangeListener(this, good, holder))

        // Freight is looked up per mall, so goods of the same mall show the same text.
        holder.logisticPriceTv.text = formatFreight(good.mallId)

        if (good.serviceList.isNotEmpty()) {
            holder.goodsServiceTv.visibility = View.VISIBLE
            holder.serviceTv.visibility = View.VISIBLE
            holder.serviceTv.text = good.serviceList.joinToString(",")
        } else {
            holder.goodsServiceTv.visibility = View.GONE
            holder.serviceTv.visibility = View.GONE
        }

        holder.goodsClick.setOnClickListener(GoodsDetailClickListener(good))
        holder.serviceTv.setOnClickListener(ServiceTagsClickListener(this, holder))
        // Runs after the number editor setup because it can set the editor's range again.
        updateGoodsState(holder, good)
        bindCouponRow(holder, good)
    }

    /**
     * 根据不可购买的sku和库存状态更新商品项
     */
    fun updateGoodsState(holder: GoodsViewHolder, good: OrderGoodsModel) {
        // The mask starts from the disabled list; an offline status can only turn it on.
        holder.maskView.visibility = if (disabledSkuIds.contains(good.skuId)) View.VISIBLE else View.GONE
        val status = skuStatusMap[good.skuId.toString()]
        if (status != null) {
            if (status.isOffline) {
                holder.maskView.visibility = View.VISIBLE
            }
            // Stock below the chosen count shows the lack-of-stock notice; a missing status hides
            // it.
            if (status.stock < good.count) {
                holder.numberEditor.setNumberRange(1..good.getMaxBuyNum())
                holder.lackStockTv.visibility = View.VISIBLE
            } else {
                holder.lackStockTv.visibility = View.GONE
            }
        } else {
            holder.lackStockTv.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCouponRow(holder: GoodsViewHolder, good: OrderGoodsModel) {
        val coupon = selectedCoupons[good.skuId.toString()]
        if (isCouponAvailable(good)) {
            holder.couponLayout.visibility = View.VISIBLE
            if (coupon != null) {
                // The amount shown is this sku's share of the coupon, not the coupon's full money.
                holder.priceCouponTv.text = coupon.couponActive.getShowTitle() + " 优惠已减" + formatPrice(calcCouponShare(good))
            } else {
                holder.priceCouponTv.text = "选择优惠券"
            }
            holder.couponLayout.setOnClickListener(SubmitClickListener(this))
        } else {
            holder.couponLayout.visibility = View.GONE
        }
    }

    fun getAgreementText(): String {
        return String.empty()
    }

    /**
     * @return 合并了优惠券的goods列表
     */
    fun buildGoodsList(): List<Sku2Coupon> {
        // couponAllow is split into the list of allowed ids, and couponId is null when the sku has
        // no selected coupon.
        return goods.map { item ->
            val couponId = selectedCoupons[item.skuId.toString()]?.couponActive?.couponId
            // The line amount here is count * price, while the share and threshold math uses
            // totalPrice.
            Sku2Coupon(item.skuId, item.count * item.price, item.couponAllow.split(",").toMutableList(), couponId)
        }
    }


    companion object {
        const val PAY_METHOD_ALI = 2
        const val PAY_METHOD_WX = 1
    }


    /**
     * Rebinds all rows only when the coupon is also selected for another sku, because a count
     * change on this item moves the shares shown on the others.
     */
    internal fun notifyIfCouponShared(item: OrderGoodsModel) {
        val coupon = selectedCoupons[item.skuId.toString()] ?: return
        if (selectedCoupons.filter { it.value.uniqueId == coupon.uniqueId }.size > 1) {
            notifyDataSetChanged()
        }
    }

    /**
     * Sums the total price of every sku sharing this coupon; below fullMoney, all entries with the
     * same couponId are dropped. For example, a 10000 threshold with shared skus totalling 8000
     * removes the coupon from both.
     */
    internal fun removeCouponIfUnmet(item: OrderGoodsModel) {
        val coupon = selectedCoupons[item.skuId.toString()] ?: return
        val keys = selectedCoupons.filter { it.value.uniqueId == coupon.uniqueId }.map { it.key }
        val totalGoodsPrice = goods.filter { keys.contains(it.skuId.toString()) }.sumBy { it.getTotalPrice() }
        if (totalGoodsPrice < coupon.couponActive.fullMoney) {
            selectedCoupons = selectedCoupons.filter {
                it.value.couponActive.couponId != coupon.couponActive.couponId
            }
            notifyDataSetChanged()
        }
    }

    /**
     * When a skuId repeats, the later status replaces the earlier one in the map.
     */
    fun setSkuStatuses(skuStatuses: List<SkuStatus>) {
        this.skuStatusMap = skuStatuses.map { it.skuId.toString() to it }.toMap()
        notifyDataSetChanged()
    }

    /**
     * Builds one MallSkuList per goods item, each with a single SkuMsg holding the count, the
     * coupon uniqueId unless it is null or blank, and this sku's coupon share.
     */
    fun buildCreateOrderReq(): CreateOrderReq {
        return CreateOrderReq(
                0,
                getAddressProtoStr(),
                goods.map {
                    val skuCouponUniqueId = selectedCoupons[it.skuId.toString()]?.uniqueId
                    MallSkuList(it.mallId.toString(), listOf(SkuMsg(it.skuId.toString(), it.count, couponUniqueIds = if (skuCouponUniqueId.isNullOrBlank()) listOf() else listOf(skuCouponUniqueId),
                        couponAmt = calcCouponShare(it)
                        )))
                }
        )
    }

    /**
     * Returns the goods whose sku id string is in keys, leaving out item itself.
     */
    fun getOtherCouponGoods(keys: List<String>, item: OrderGoodsModel): List<OrderGoodsModel> {
        return goods.filter { it.skuId != item.skuId && keys.contains(it.skuId.toString()) }
    }

    /**
     * Every sku except the last key gets couponMoney times its total over the group total,
     * truncated, and the last key gets the remainder so the shares add up to couponMoney. For
     * example, 1000 over totals 3000 and 4000 gives 428 and then 1000 - 428 = 572.
     */
    private fun calcCouponShare(item: OrderGoodsModel): Int {
        var couponShareMoney = 0
        val coupon = selectedCoupons[item.skuId.toString()]
        if (coupon != null) {
            val keys = selectedCoupons
                    .filter { it.value.uniqueId == coupon.uniqueId }
                    .map { it.key }
            val totalGoodsPrice = goods.filter { keys.contains(it.skuId.toString()) }.sumBy { it.getTotalPrice() }
            val couponMoney = coupon.couponActive.money.intValue()
            // keys.last() follows the iteration order of selectedCoupons, so which sku absorbs the
            // rounding depends on the order of entries.
            couponShareMoney = if (keys.last().intValue() == item.skuId) {
                couponMoney - getOtherCouponGoods(keys, item).map {
                    (couponMoney * (it.getTotalPrice() * 1.0f / totalGoodsPrice)).toInt()
                }.sum()
            } else {
                (couponMoney * (item.getTotalPrice() * 1.0f / totalGoodsPrice)).toInt()
            }
        }
        return couponShareMoney
    }

    private fun formatFreight(mallId: Int): String {
        // Without a freight response the value is -1, which shows the address prompt; 0 shows free
        // shipping, and positive values are formatted with the freight prefix.
        val freight = this.freight?.getFreight(mallId) ?: -1
        return when {
            freight < 0 -> "请填写地址"
            freight == 0 -> "免运费"
            else -> formatPrice(freight, "运费￥")
        }
    }

    /**
     * True when the last freight response listed any sku as disabled.
     */
    fun hasDisabledSkus(): Boolean {
        return disabledSkuIds.isNotEmpty()
    }

    /**
     * Used for the order request; with no address set, the request gets String.empty().
     */
    internal fun getAddressProtoStr() = address?.protoStr ?: String.empty()

}
