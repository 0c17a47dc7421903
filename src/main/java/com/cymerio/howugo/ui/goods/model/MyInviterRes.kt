/*
 * Carries an inviter lookup result (a new-user flag, a wxid string and an optional InviterInfo)
 * across Android Parcels. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.text.empty

@Keep
data class MyInviterRes(
    val newUser: Boolean,
    val wxid: String? = String.empty(),
    val base: InviterInfo? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and any nonzero byte becomes newUser
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(InviterInfo::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean writer here, so the flag is stored as one byte, 1 or 0.
        parcel.writeByte(if (newUser) 1 else 0)
        parcel.writeString(wxid)
        parcel.writeParcelable(base, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyInviterRes> {
        override fun createFromParcel(parcel: Parcel): MyInviterRes {
            return MyInviterRes(parcel)
        }

        override fun newArray(size: Int): Array<MyInviterRes?> {
            return arrayOfNulls(size)
        }
    }

}
