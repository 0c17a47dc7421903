/*
 * Holds the five strings kept in OperationSpuData.rec and lets them travel in a Parcel. When uid
 * or imei is left out, each new instance fills it from LoginManager or DeviceIds.
 */
package com.cymerio.howugo.ui.market.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import d.i.h.device.DeviceIds
import app.login.LoginManager
import app.market.parcel.RecDataCreator
import app.text.empty

@Keep
data class RecData (val uid: String = LoginManager.getUid().toString(),
                    val sceneid: String = String.empty(),
                    val traceid: String = String.empty(),
                    val traceinfo: String = String.empty(),
                    val imei: String = DeviceIds.getImeiSafe())
        : Parcelable {

    // Missing strings in the parcel are read back as empty text
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "")

    /**
     * The write order must match the reads in the Parcel constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(sceneid)
        dest.writeString(traceid)
        dest.writeString(traceinfo)
        dest.writeString(imei)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecData> = RecDataCreator()
    }
}
