/*
 * Parcelable creator for OrderGoodsModel: each parcel goes to its Parcel constructor, and new
 * arrays start with every slot null.
 */
package app.order.confirm.goods

import android.os.Parcel
import android.os.Parcelable

class OrderGoodsModelCreator : Parcelable.Creator<OrderGoodsModel> {
    override fun createFromParcel(source: Parcel): OrderGoodsModel {
        return OrderGoodsModel(source)
    }

    override fun newArray(size: Int): Array<OrderGoodsModel?> {
        return arrayOfNulls(size)
    }
}
