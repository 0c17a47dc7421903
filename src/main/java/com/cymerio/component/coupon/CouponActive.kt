/*
 * Carries one coupon received from the server, mapped by Gson with snake_case keys for the id and
 * time fields, and passes between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order, and CREATOR comes from CouponActiveCreator.
 * getShowTitle builds the display text, and isNewcomerCoupon flags the id "10000".
 */
package com.cymerio.component.coupon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.coupon.CouponActiveCreator
import app.coupon.formatAmount
import app.text.intValue
import com.google.gson.annotations.SerializedName

/**
 * 用户优惠券响应
 */
@Keep
data class CouponActive(
    val type: String,
    @SerializedName("coupon_id") val couponId: String,
    val name: String,
    var money: String, //优惠券面额
    val fullMoney: Int,//优惠券满减额
    @SerializedName("start_time") var startTime: String, //优惠券开始时间
    @SerializedName("end_time") var endTime: String, //优惠券结束时间
    @SerializedName("create_time") val createTime: String, //优惠券创建时间
    val status: Int,
    val remarks: String,
    val expireDay: Int,
    val goodsLimit: Int
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string comes back as
     * empty, so nulls do not survive a round trip.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: "",
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(couponId)
        writeString(name)
        writeString(money)
        writeInt(fullMoney)
        writeString(startTime)
        writeString(endTime)
        writeString(createTime)
        writeInt(status)
        writeString(remarks)
        writeInt(expireDay)
        writeInt(goodsLimit)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponActive> = CouponActiveCreator()
    }

    /**
     * Coupons other than "10000" that have a positive fullMoney show both the threshold and the
     * discount. For example, fullMoney 100 and money "20" give the name, then 满, then 100
     * formatted, then 减, then 20 formatted. Otherwise the title shows the amount after 下单立减, or ¥?
     * when money converts to 0.
     */
    fun getShowTitle(): String {
        if (couponId != "10000" && fullMoney > 0) {
            return "$name 满${fullMoney.formatAmount()}减${money.intValue().formatAmount()}"
        } else {
            val moneyInt = money.intValue()
            val rightTxt = if (moneyInt != 0) moneyInt.formatAmount() else "¥?"
            return "${name}下单立减$rightTxt"
        }
    }

    fun isNewcomerCoupon(): Boolean {
        return couponId == "10000"
    }

}
