/*
 * Creator for SpuInfo: reads it from a Parcel constructor and allocates arrays of nulls.
 */
package app.goods.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.SpuInfo

class SpuInfoCreator : Parcelable.Creator<SpuInfo> {

    override fun createFromParcel(source: Parcel): SpuInfo {
        return SpuInfo(source)
    }

    override fun newArray(size: Int): Array<out SpuInfo?> {
        return arrayOfNulls<SpuInfo>(size)
    }
}
