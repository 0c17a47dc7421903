/*
 * Creator behind Sku2Coupon.CREATOR; it builds instances through the Parcel constructor and
 * returns arrays filled with nulls.
 */
package app.coupon

import android.os.Parcel
import android.os.Parcelable

class SkuCouponCreator : Parcelable.Creator<Sku2Coupon> {

    override fun createFromParcel(source: Parcel): Sku2Coupon =
            Sku2Coupon(source)

    override fun newArray(size: Int): Array<Sku2Coupon?> {
        return arrayOfNulls(size)
    }
}
