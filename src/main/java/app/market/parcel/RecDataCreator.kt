/*
 * Rebuilds RecData objects from a Parcel through its Parcel constructor and sizes typed arrays for
 * unparcelling.
 */
package app.market.parcel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.market.model.RecData

class RecDataCreator : Parcelable.Creator<RecData> {
    override fun createFromParcel(source: Parcel): RecData = RecData(source)
    override fun newArray(size: Int) = arrayOfNulls<RecData>(size)
}
