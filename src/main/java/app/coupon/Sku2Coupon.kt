/*
 * Parcelable record that links a SKU and its amount to candidate coupon ids and the id in use, and
 * writes them in the fixed order skuId, amount, couponIds, useCouponId.
 */
package app.coupon

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品对应的优惠券，包括优惠券 Id 和 使用的优惠券 Id
 */
data class Sku2Coupon(val skuId: Int,
                      val amount: Int,
                      val couponIds: MutableList<String>,
                      var useCouponId: String?) : Parcelable {

    /**
     * Reads fields in the same order that writeToParcel writes them; a null string list in the
     * parcel throws at the !! check.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.createStringArrayList()!!,
            source.readString()) {
    }

    /**
     * useCouponId may be null here, and the constructor reads it back through readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skuId)
        dest.writeInt(amount)
        dest.writeStringList(couponIds)
        dest.writeString(useCouponId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sku2Coupon> = SkuCouponCreator()
    }
}
