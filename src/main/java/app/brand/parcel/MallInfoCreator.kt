/*
 * Lets Android rebuild MallInfo objects from a Parcel by delegating to MallInfo's Parcel
 * constructor, and allocates null-filled arrays of the requested size.
 */
package app.brand.parcel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.brand.model.MallInfo

class MallInfoCreator : Parcelable.Creator<MallInfo> {

    override fun createFromParcel(source: Parcel): MallInfo = MallInfo(source)

    override fun newArray(size: Int): Array<MallInfo?> = arrayOfNulls(size)

}
