/*
 * Parcelable.Creator returning SpuSpecAttr from its Parcel constructor; newArray yields size
 * nulls, unfilled.
 */
package app.goods.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.SpuSpecAttr

class SpuSpecAttrCreator : Parcelable.Creator<SpuSpecAttr> {

    override fun createFromParcel(source: Parcel): SpuSpecAttr {
        return SpuSpecAttr(source)
    }

    override fun newArray(size: Int): Array<out SpuSpecAttr?> {
        return arrayOfNulls<SpuSpecAttr>(size)
    }
}
