/*
 * Order holds one order record as delivered in raw fields and turns them into display text,
 * colours, icons and parsed objects. The address JSON and the SKU snapshot JSON are parsed lazily
 * into private caches the first time a getter needs them, and updateAddress swaps the address
 * string and re-parses it. Most UI getters branch on the numeric status code, so the same code
 * must be handled alike across getNextStep, nextColorStep, getReturnMoneyStr, returnType,
 * getSubHeader and detailsLogoRes. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.cymerio.howugo.ui.order.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import app.json.JsonHelper
import app.base2.AppConfig
import app.text.empty
import app.util.getSupportColor
import ui.main.WebUrlProvider
import app.goods.detail.viewmodel.formatPrice
import app.order.confirm.goods.OrderCreator
import com.cymerio.component.address.model.UserAddress
import com.cymerio.howugo.ui.goods.model.SkuInfo
import com.tencent.qcloud.tim.uikit.R
import org.json.JSONObject

@Keep
data class Order(
    val orderId: String,
    val outTradeNo: String,
    val logisNo: String,
    val mallerId: String,
    val mallerName: String,
    val note: String,
    val status: Int, //1.待支付 2.待发货 3.待收货 4.已完成 5.已关闭 6.已完成 7.备货中 8.已确认
    val payType: Int,
    val logisAmt: Int,
    val skuAmt: Int,
    val refundAmt: Int,
    val skuNum: Int,
    val expire: Long,
    val snapshot: String,
    var address: String = String.empty(),
    val createTime: String,
    val payTime: String,
    val deliveryTime: String,
    val successTime: String,
    val skuDetail: SkuDetail,
    var serverTime: Long,
    var mallerLogo: String,
    val couponAmt: Int,
    val couponList: String
) : Parcelable {
    /**
     * Cache filled by createSkuBase on the first skuList read. It is not written to the Parcel, so
     * a copy rebuilt from a Parcel parses the snapshot again; as a body property it is also left
     * out of equals and copy.
     */
    private var cachedSkuList: List<SkuInfo>? = null
    /**
     * After the first parse, only updateAddress rebuilds this cache.
     */
    private var orderAddress: OrderAddress? = null
    /**
     * Takes the refund number of the first detail entry only; an empty detail list yields "".
     */
    val refundNo get() = skuDetail.detail.firstOrNull()?.getRefundNo() ?: ""
    /**
     * Carries only the parsed address id into UserAddress, using 0 when the id is null.
     */
    val userAddress: UserAddress
        get() {
            if (orderAddress == null) {
                createOrderAddress()
            }
            return UserAddress(orderAddress?.id ?: 0)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = OrderCreator()
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Null strings become "", and a
     * null SkuDetail throws at the !!.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readLong(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readParcelable<SkuDetail>(SkuDetail::class.java.classLoader)!!,
        source.readLong(),
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: ""
    )
    
    /**
     * Blank or unparseable address JSON falls back to OrderAddress.getEmpty(), so orderAddress is
     * non-null after this call and later getters parse only once.
     */
    private fun createOrderAddress() {
        orderAddress = try {
            if (address.isBlank()) {
                OrderAddress.getEmpty()
            } else {
                JsonHelper.instance.fromJson(address, OrderAddress::class.java)
            }
        } catch (e: Exception) {
            OrderAddress.getEmpty()
        }
    }

    /**
     * Re-parses right away so that addressDetails, contact and userAddress reflect the new string.
     */
    fun updateAddress(address: String) {
        this.address = address
        createOrderAddress()
    }

    /**
     * logisNo is expected to be JSON text with the keys logis_no and company_code. Malformed text
     * gives an empty object, and optString then passes "" for both values.
     */
    val logisticUrl: String
        get() {
            val logisticInfo = try {
                JSONObject(logisNo)
            } catch (e: Exception) {
                JSONObject()
            }
            return WebUrlProvider.getExpressInfoUrl(logisticInfo.optString("logis_no"), logisticInfo.optString("company_code"))
        }


    /**
     * A logistics amount of 0 shows the no-logistics-fee string instead of a formatted price.
     */
    val logisticPrice: CharSequence
        get() = if (logisAmt == 0) AppConfig.appContext.getString(R.string.no_logistic_pay) else formatPrice(logisAmt)


    /**
     * Codes 4 and 6 share the finished text, and any unknown code gives an empty string.
     */
    fun getNextStep(context: Context = AppConfig.appContext): CharSequence {
        return when (status) {
            1 -> context.getString(R.string.order_state_wait_pay)
            2 -> context.getString(R.string.order_state_wait_delivery)
            3 -> context.getString(R.string.order_state_wait_confirm)
            4, 6 -> context.getString(R.string.order_state_finish)
            5 -> context.getString(R.string.order_state_closed)
            7 -> context.getString(R.string.order_state_prepare)
            8 -> context.getString(R.string.order_state_confirmed)
            else -> String.empty()
        }
    }


    /**
     * Codes 4 and 6 are tinted secondary and 5 light; every other code, unknown ones included,
     * uses the primary colour. The span covers the whole text and is 0..0 when the text is empty.
     */
    val nextColorStep: CharSequence
        get() {
            val next = SpannableString(getNextStep())
            val color = when (status) {
                4 -> AppConfig.appContext.getSupportColor(R.color.colorTextWightSecond)
                6 -> AppConfig.appContext.getSupportColor(R.color.colorTextWightSecond)
                5 -> AppConfig.appContext.getSupportColor(R.color.textColorLight)
                else -> AppConfig.appContext.getSupportColor(R.color.colorPrimary)
            }
            next.setSpan(ForegroundColorSpan(color), 0, next.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return next
        }

    /**
     * Goes negative once serverTime passes expire; the unit is whatever unit both fields share.
     */
    val payLeftSeconds: Long
        get() = expire - serverTime

    /**
     * Pay types 1 and 3 both map to R.string.pay_by_wx.
     */
    fun getPayTypeStr(context: Context = AppConfig.appContext): CharSequence = when (payType) {
        1, 3 -> context.getString(R.string.pay_by_wx)
        2 -> context.getString(R.string.pay_by_alipay)
        else -> String.empty()
    }

    /**
     * Only codes 2, 3 and 4 offer an action, which matches the non-zero results of returnType.
     */
    fun getReturnMoneyStr(context: Context = AppConfig.appContext): CharSequence = when (status) {
        2 -> context.getString(R.string.i_want_refund)
        3, 4 -> context.getString(R.string.want_return_goods)
        else -> String.empty()
    }

    val skuList: List<SkuInfo>
        get() {
            if (cachedSkuList == null) {
                createSkuBase()
            }
            return cachedSkuList ?: emptyList()
        }

    /**
     * The snapshot is parsed into SKUs, and each SKU then takes quant and refund from the
     * skuDetail entry with the same skuid. If several entries match, the last one wins; SKUs with
     * no match keep their parsed values.
     */
    private fun createSkuBase() {
        cachedSkuList = try {
            JsonHelper.instance.fromJson(snapshot, SkuList::class.java).skulist
        } catch (err: Throwable) {
            emptyList()
        }
        cachedSkuList!!.forEach { sku ->
            skuDetail.detail.forEach {
                if (it.skuid == sku.skuid) {
                    sku.quant = it.quant
                    sku.refund = it.refund
                }
            }
        }
    }

    /**
     * For example, status 3 or 4 gives 2, status 2 gives 1, and status 5 gives 0.
     */
    val returnType get() = if (status == 3 || status == 4) 2 else if (status == 2) 1 else 0

    fun getSubHeader(context: Context = AppConfig.appContext): CharSequence = when (status) {
        3 -> context.getString(R.string.order_auto_confirm_tip)
        else -> String.empty()
    }


    /**
     * For example, skuAmt 1000 and couponAmt 200 format 1200. totalNeedPay instead adds logisAmt
     * and does not subtract the coupon.
     */
    val sumPrice: CharSequence
        get() = formatPrice(skuAmt + couponAmt)
    val totalNeedPay: CharSequence
        get() = formatPrice(skuAmt + logisAmt)

    /**
     * Null only when the parsed object has no address value.
     */
    val addressDetails: CharSequence?
        get() {
            if (orderAddress == null) {
                createOrderAddress()
            }
            return orderAddress?.address
        }

    val contact: CharSequence?
        get() {
            if (orderAddress == null) {
                createOrderAddress()
            }
            return orderAddress?.contact
        }

    /**
     * Codes 4 and 6 and any unknown code all use the return icon.
     */
    val detailsLogoRes: Int
        get() {
            return when (status) {
                1 -> R.drawable.ic_order_detail_unpaid
                2 -> R.drawable.ic_order_detail_undeliver
                3 -> R.drawable.ic_order_detail_unreceive
                4 -> R.drawable.ic_order_detail_return
                5 -> R.drawable.ic_order_detail_done
                6 -> R.drawable.ic_order_detail_return
                else -> R.drawable.ic_order_detail_return
            }
        }

    val payTimeText: CharSequence
        get() {
            return payTime
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the same order the Parcel constructor reads; the two private caches are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderId)
        writeString(outTradeNo)
        writeString(logisNo)
        writeString(mallerId)
        writeString(mallerName)
        writeString(note)
        writeInt(status)
        writeInt(payType)
        writeInt(logisAmt)
        writeInt(skuAmt)
        writeInt(refundAmt)
        writeInt(skuNum)
        writeLong(expire)
        writeString(snapshot)
        writeString(address)
        writeString(createTime)
        writeString(payTime)
        writeString(deliveryTime)
        writeString(successTime)
        writeParcelable(skuDetail, 0)
        writeLong(serverTime)
        writeString(mallerLogo)
        writeInt(couponAmt)
        writeString(couponList)
    }
}
