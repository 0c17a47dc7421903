/*
 * Rebuilds a GoodsModel through its Parcel constructor and makes null-filled arrays; GoodsModel
 * uses it as CREATOR.
 */
package app.seeding.model

import android.os.Parcel
import android.os.Parcelable

class GoodsModelCreator : Parcelable.Creator<GoodsModel> {
    override fun createFromParcel(source: Parcel): GoodsModel {
        return GoodsModel(source)
    }

    override fun newArray(size: Int): Array<GoodsModel?> {
        return arrayOfNulls(size)
    }
}
