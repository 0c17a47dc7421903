/*
 * Rebuilds GoodsInfo from a Parcel through its Parcel constructor, and makes arrays of GoodsInfo
 * that start with every slot null.
 */
package app.order.confirm.goods

import android.os.Parcel
import android.os.Parcelable

class GoodsInfoCreator : Parcelable.Creator<GoodsInfo> {
    override fun createFromParcel(source: Parcel): GoodsInfo {
        return GoodsInfo(source)
    }

    override fun newArray(size: Int): Array<GoodsInfo?> {
        return arrayOfNulls(size)
    }
}
