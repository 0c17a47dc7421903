/*
 * Holds one purchasable SKU line (product, price, stock, chosen quantity, optional refund) and
 * turns it into display strings such as totals, counts and refund labels. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * The companion CREATOR supplies instances when the class is unparcelled. Prices stay integers and
 * pass through formatPrice only when shown.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.howugo.ui.order.model.Refund

import app.goods.detail.viewmodel.SkuInfoCreator
import app.goods.detail.viewmodel.formatPrice
import app.text.empty

import kotlin.math.min

@Keep
data class SkuInfo(
        val skuid: Int,// 规格spu关联的id
        val spuid: Int,// 主商品 id
        val price: Int, // 价格
        val showprice: Int = 0,
        val stock: Int,// 库存
        val sales: Int = 0,// 销量
        val skucode: String = String.empty(), // 商品码
        val imgurl: String,// 商品图片
        val updatetime: String = String.empty(), // 更新时间
        val skuattrlist: List<SkuAttr> = emptyList(),
        val spuname: String,// 商品名称
        val attr: String,// 商品规格描述
        var quant: Int = 1, // 购买数量
        var refund: Refund? = null,
        val buylimit: Int = 0, //限购数，为0不限购
        val service1: Int,
        val service2: Int
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A null string becomes empty and a missing attribute
     * list becomes an empty list, so the non-null properties always hold a value.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.createTypedArrayList(SkuAttr.CREATOR) ?: emptyList(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt(),
            source.readParcelable<Refund>(Refund::class.java.classLoader),
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    /**
     * Multiplies the unit price by quant before formatting; e.g. price 250 and quant 4 pass 1000
     * to formatPrice.
     */
    fun getPaySum() = formatPrice(this.price * this.quant)

    fun getQuantity() = "共${this.quant}件"

    fun getRefundBtn() = this.refund?.getRefundBtn()

    fun getRefundNo() = this.refund?.no ?: ""

    fun getRefundTitle() = this.refund?.getRefundTitle()


    /**
     * Offers an action label only while the refund has no title. Order status 2 gives the refund
     * label, and 3 or 4 give the return-goods label. Any other status, or an existing refund
     * title, gives an empty string.
     */
    fun getReturnMoneyStr(order: Order): CharSequence = when {
        this.getRefundTitle().isNullOrBlank() -> when (order.status) {
            2 -> "我要退款"
            3 -> "我要退货"
            4 -> "我要退货"
            else -> String.empty()
        }
        else -> String.empty()
    }


    /**
     * A buylimit of 0 means no limit, so stock alone caps the quantity; otherwise the lower of the
     * two wins, e.g. stock 10 and buylimit 3 give 3.
     */
    fun getSkuNumMax() = if (buylimit == 0) stock else min(stock, buylimit)

    fun getFormattedPrice() = formatPrice(price)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(skuid)
        writeInt(spuid)
        writeInt(price)
        writeInt(showprice)
        writeInt(stock)
        writeInt(sales)
        writeString(skucode)
        writeString(imgurl)
        writeString(updatetime)
        writeTypedList(skuattrlist)
        writeString(spuname)
        writeString(attr)
        writeInt(quant)
        writeParcelable(refund, 0)
        writeInt(buylimit)
        writeInt(service1)
        writeInt(service2)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuInfo> = SkuInfoCreator()
    }
}
