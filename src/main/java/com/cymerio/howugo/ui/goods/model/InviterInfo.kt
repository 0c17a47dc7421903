/*
 * Carries an inviter's uid, nick and avatar, all nullable strings, and passes them between Android
 * components as a Parcelable.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.text.empty

@Keep
data class InviterInfo(
        val uid: String? = String.empty(),
        val nick: String? = String.empty(),
        val avatar: String? = String.empty()
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, so reordering either
     * side swaps the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(nick)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InviterInfo> {
        override fun createFromParcel(parcel: Parcel): InviterInfo = InviterInfo(parcel)

        override fun newArray(size: Int): Array<InviterInfo?> = arrayOfNulls(size)
    }
}
