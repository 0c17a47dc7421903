/*
 * Models one goods line on the order-confirm screen, with its price, quantity, freight, discount
 * and purchase limits. Three factories build it from cart data, from a chosen product or from an
 * existing order, and each turns the two service flags into localized labels through the app
 * context. The Parcel constructor and writeToParcel share one fixed field order, so a field added
 * to one must be added to the other in the same place.
 */
package app.order.confirm.goods

import android.os.Parcel
import android.os.Parcelable
import app.base2.AppConfig
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.howugo.ui.shopping.model.QueryCartData
import kotlin.math.min

data class OrderGoodsModel(
    val spuId: Int,
    val skuId: Int,
    val goodsImg: String,
    val goodsName: String,
    val price: Int,
    val specName: String,
    var count: Int,
    var logistic: Int = 0, // 运费
    val serviceList: List<String>,
    val discount: Int,
    val buyLimit: Int = 0,
    val stock: Int = 0,
    val mallId: Int = 0,
    val couponAllow: String = ""   // 可使用的优惠券类型
) : Parcelable {
    /**
     * Caps the quantity at MAX_BUY_COUNT and at stock, and also at buyLimit when that is positive:
     * buyLimit 3 and stock 10 give 3, while buyLimit 0 and stock 80 give 50. A stock of 0 gives 0.
     */
    fun getMaxBuyNum(): Int {
        return if (buyLimit > 0) min(MAX_BUY_COUNT, min(buyLimit, stock))
        else min(MAX_BUY_COUNT, stock)
    }

    /**
     * Unit price times count, with no freight or discount.
     */
    fun  getTotalPrice(): Int = price * count

    /**
     * Returns the text before the first comma; split always returns at least one element, so an
     * empty couponAllow gives an empty string.
     */
    fun getFirstCouponAllow(): String = couponAllow.split(",").firstOrNull() ?: ""

    /**
     * Reads in exactly the order writeToParcel writes; null strings and a null list become empty
     * values.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readString()?:"",
            source.readString()?:"",
            source.readInt(),
            source.readString()?:"",
            source.readInt(),
            source.readInt(),
            source.createStringArrayList() ?: emptyList(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString()?:""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(spuId)
            writeInt(skuId)
            writeString(goodsImg)
            writeString(goodsName)
            writeInt(price)
            writeString(specName)
            writeInt(count)
            writeInt(logistic)
            writeStringList(serviceList)
            writeInt(discount)
            writeInt(buyLimit)
            writeInt(stock)
            writeInt(mallId)
            writeString(couponAllow)
    }

    companion object {
        /**
         * Cart lines bring their own freight in charge and start with a zero discount.
         */
        fun fromCartData(cart: QueryCartData) = OrderGoodsModel(cart.spuid,
                cart.skuid,
                cart.imgurl,
                cart.spuname,
                cart.price,
                cart.attrName,
                cart.fitCount,
                cart.charge,
                ArrayList<String>().apply {
                    if (cart.service1 == 1) add(AppConfig.appContext.getString(R.string.goods_service1))
                    if (cart.service2 == 1) add(AppConfig.appContext.getString(R.string.goods_service2))
                },
                0,
                cart.buylimit,
                cart.stock,
                cart.mallid,
                cart.coupon
        )

        /**
         * Freight and discount start at zero; the mall id and allowed coupon types come from the
         * product, the rest from the SKU.
         */
        fun fromGoodsInfo(goods: GoodsInfo) = OrderGoodsModel(
                goods.skuInfo.spuid,
                goods.skuInfo.skuid,
                goods.spuInfo.goodsImgUrl,
                goods.spuInfo.name,
                goods.skuInfo.price,
                goods.specName,
                goods.goodsNum,
                0,
                ArrayList<String>().apply {
                    if (goods.skuInfo.service1 == 1) add(AppConfig.appContext.getString(R.string.goods_service1))
                    if (goods.skuInfo.service2 == 1) add(AppConfig.appContext.getString(R.string.goods_service2))
                },
                0,
                goods.skuInfo.buylimit,
                goods.skuInfo.stock,
                goods.spuInfo.mallid,
                goods.spuInfo.couponAllow
        )

        /**
         * Uses only the first SKU of the order, so an order with no SKUs gives zeros and empty
         * strings. buyLimit, stock and mallId keep their zero defaults, which makes getMaxBuyNum
         * return 0 for such a model.
         */
        fun fromOrder(order: Order): OrderGoodsModel {
            val sku = order.skuList.firstOrNull()
            return OrderGoodsModel(
                    sku?.spuid ?: 0,
                    sku?.skuid ?: 0,
                    sku?.imgurl ?: "",
                    sku?.spuname ?: "",
                    sku?.price ?: 0,
                    sku?.attr ?: "",
                    sku?.quant ?: 0,
                    order.logisAmt,
                    ArrayList<String>().apply {
                        if (sku?.service1 == 1) add(AppConfig.appContext.getString(R.string.goods_service1))
                        if (sku?.service2 == 1) add(AppConfig.appContext.getString(R.string.goods_service2))
                    },
                    order.couponAmt, // coupon amt
                    couponAllow = order.couponList
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsModel> = OrderGoodsModelCreator()

        /**
         * Upper bound on getMaxBuyNum, whatever the stock or purchase limit.
         */
        const val MAX_BUY_COUNT = 50
    }
}
