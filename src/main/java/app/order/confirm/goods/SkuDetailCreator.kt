/*
 * Parcelable creator for SkuDetail: each parcel goes to SkuDetail's Parcel constructor, and new
 * arrays start with every slot null.
 */
package app.order.confirm.goods

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.order.model.SkuDetail

class SkuDetailCreator : Parcelable.Creator<SkuDetail> {
    override fun createFromParcel(source: Parcel): SkuDetail {
        return SkuDetail(source)
    }

    override fun newArray(size: Int): Array<SkuDetail?> {
        return arrayOfNulls(size)
    }
}
