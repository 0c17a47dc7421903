/*
 * Rebuilds SellerBaseInfo objects from a Parcel through the SellerBaseInfo(Parcel) constructor,
 * and supplies null-filled arrays of a requested size.
 */
package seller.model.parcel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo

class SellerBaseInfoCreator : Parcelable.Creator<SellerBaseInfo> {
    override fun createFromParcel(source: Parcel): SellerBaseInfo = SellerBaseInfo(source)
    override fun newArray(size: Int): Array<SellerBaseInfo?> = arrayOfNulls(size)
}
