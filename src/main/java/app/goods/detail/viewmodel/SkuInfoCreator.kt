/*
 * Rebuilds SkuInfo from a Parcel via its constructor; newArray returns a null-filled array.
 */
package app.goods.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.SkuInfo

class SkuInfoCreator : Parcelable.Creator<SkuInfo> {

    override fun createFromParcel(source: Parcel): SkuInfo {
        return SkuInfo(source)
    }

    override fun newArray(size: Int): Array<out SkuInfo?> {
        return arrayOfNulls<SkuInfo>(size)
    }
}
