/*
 * Recreates SpuSpec from a Parcel through its constructor; newArray returns an all-null array.
 */
package app.goods.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.SpuSpec

class SpuSpecCreator : Parcelable.Creator<SpuSpec> {

    override fun createFromParcel(source: Parcel): SpuSpec {
        return SpuSpec(source)
    }

    override fun newArray(size: Int): Array<out SpuSpec?> {
        return arrayOfNulls<SpuSpec>(size)
    }
}
