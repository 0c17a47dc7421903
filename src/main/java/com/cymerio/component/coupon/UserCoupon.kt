/*
 * Wraps a CouponActive with a unique id and a mutable received flag. It is parcelled by nesting
 * the coupon's own Parcelable, then writing the id and the flag.
 */
package com.cymerio.component.coupon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.coupon.UserCouponCreator

/**
 * 用户优惠券
 */
@Keep
data class UserCoupon(
    val couponActive: CouponActive,
    val uniqueId: String,
    var isReceived: Boolean = false
) : Parcelable {

    /**
     * Field order must match writeToParcel. The !! throws if the nested coupon reads back as null.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<CouponActive>(CouponActive::class.java.classLoader)!!,
        source.readString() ?: "",
        source.readBoolean()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(couponActive, 0)
        writeString(uniqueId)
        writeBoolean(isReceived)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCoupon> = UserCouponCreator()
    }
}
