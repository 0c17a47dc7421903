/*
 * Parcelable creator for TopicModel that rebuilds it through its Parcel constructor and makes
 * arrays of nulls of the given size.
 */
package app.seeding.model

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.seeding.ui.model.TopicModel

class TopicModelCreator : Parcelable.Creator<TopicModel> {
    override fun createFromParcel(source: Parcel): TopicModel {
        return TopicModel(source)
    }

    override fun newArray(size: Int): Array<TopicModel?> {
        return arrayOfNulls(size)
    }
}
