/*
 * Parcelable.Creator for SkuAttr: createFromParcel uses its Parcel constructor, newArray gives
 * nulls.
 */
package app.goods.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.SkuAttr

class SkuAttrCreator : Parcelable.Creator<SkuAttr> {

    override fun createFromParcel(source: Parcel): SkuAttr {
        return SkuAttr(source)
    }

    override fun newArray(size: Int): Array<out SkuAttr?> {
        return arrayOfNulls<SkuAttr>(size)
    }
}
