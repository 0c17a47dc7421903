/*
 * Parcelable creator that rebuilds an AgentStatusResp through its Parcel constructor and allocates
 * null-filled arrays of the requested size.
 */
package app.agent.repo

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp

class AgentStatusRespCreator : Parcelable.Creator<AgentStatusResp> {
    override fun createFromParcel(source: Parcel): AgentStatusResp {
        return AgentStatusResp(source)
    }

    override fun newArray(size: Int): Array<AgentStatusResp?> {
        return arrayOfNulls(size)
    }

}
