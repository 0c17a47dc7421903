/*
 * Parcelable.Creator that rebuilds CouponActive through its Parcel constructor and returns arrays
 * filled with nulls.
 */
package app.coupon

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.component.coupon.CouponActive

class CouponActiveCreator  : Parcelable.Creator<CouponActive> {

    override fun createFromParcel(source: Parcel) = CouponActive(source)

    override fun newArray(size: Int): Array<CouponActive?> = arrayOfNulls(size)
}
