/*
 * Rebuilds AgentModel objects from a Parcel through their Parcel constructor, and makes empty
 * arrays of them.
 */
package agent.model

import android.os.Parcel
import android.os.Parcelable

class AgentModelCreator : Parcelable.Creator<AgentModel> {
    override fun createFromParcel(source: Parcel): AgentModel {
        return AgentModel(source)
    }

    override fun newArray(size: Int): Array<AgentModel?> {
        return arrayOfNulls(size)
    }
}
