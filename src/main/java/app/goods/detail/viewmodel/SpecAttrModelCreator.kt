/*
 * Parcelable.Creator that builds SpecAttrModel from a Parcel and makes null-filled arrays of the
 * requested size.
 */
package app.goods.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.SpecAttrModel

class SpecAttrModelCreator : Parcelable.Creator<SpecAttrModel> {

    override fun createFromParcel(source: Parcel): SpecAttrModel {
        return SpecAttrModel(source)
    }

    override fun newArray(size: Int): Array<out SpecAttrModel?> {
        return arrayOfNulls<SpecAttrModel>(size)
    }
}
