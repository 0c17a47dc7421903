/*
 * Carries an agent status result, its AgentModel and a wx string. It picks a background drawable
 * from the model's state and writes itself to a Parcel and reads itself back in the same field
 * order.
 */
package com.cymerio.howugo.ui.agent.repository

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.cymerio.howugo.R
import agent.model.AgentModel
import app.agent.repo.AgentStatusRespCreator

@Keep
data class AgentStatusResp(val result: Int, val info: AgentModel, val wx: String) : Parcelable {
    val stageImage
        get() = when (info.state) {
            // State 50 gives the reject image and states 21 to 24 the process image. Any other
            // state falls back to the apply image.
            50 -> R.drawable.bg_main_agent_reject
            21, 22, 23, 24 -> R.drawable.bg_main_agent_process
            else -> R.drawable.bg_main_agent_apply
        }

    val isAgentStatus
        get() = result == 2

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(result)
        dest.writeParcelable(info, 0)
        dest.writeString(wx)
    }

    /**
     * Reads fields in the order writeToParcel writes them. A null model throws, and a null wx
     * becomes an empty string.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readParcelable<AgentModel>(AgentModel::class.java.classLoader)!!,
        source.readString() ?: ""
    )

    companion object {
        // Android reads CREATOR as a static field, which @JvmField provides.
        @JvmField
        val CREATOR: Parcelable.Creator<AgentStatusResp> = AgentStatusRespCreator()
    }
}
