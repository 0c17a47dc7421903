/*
 * Parcelable.Creator for UserCoupon that passes unparceling to its Parcel constructor and returns
 * arrays filled with nulls.
 */
package app.coupon

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.component.coupon.UserCoupon

class UserCouponCreator  : Parcelable.Creator<UserCoupon> {

    override fun createFromParcel(source: Parcel) = UserCoupon(source)

    override fun newArray(size: Int): Array<UserCoupon?> = arrayOfNulls(size)
}
