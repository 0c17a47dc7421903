/*
 * Holds one agent record and moves it through an Android Parcel. writeToParcel writes the fields
 * in declaration order, and the Parcel constructor reads them back in that same order. CREATOR is
 * an AgentModelCreator that calls that constructor.
 */
package agent.model

import android.os.Parcel
import android.os.Parcelable

data class AgentModel(
    val agentid: String,
    val showid: String,
    val ownerid: String,
    var name: String,
    val wx: String,
    var icon: String,
    var desc: String,
    val state: Int,
    val statestarttime: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentModel> = AgentModelCreator()
    }

    /**
     * Reads must follow writeToParcel exactly: seven strings, one int, then one string. Any
     * mismatch shifts every later field. orEmpty turns a null string read into an empty string.
     */
    constructor(source: Parcel) : this(
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readInt(),
        source.readString().orEmpty()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agentid)
        dest.writeString(showid)
        dest.writeString(ownerid)
        dest.writeString(name)
        dest.writeString(wx)
        dest.writeString(icon)
        dest.writeString(desc)
        dest.writeInt(state)
        dest.writeString(statestarttime)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0
}
