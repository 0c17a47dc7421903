/*
 * WxAuthData holds three strings and makes them Parcelable, so they can ride in a Bundle, such as
 * the fragment argument "wx_bind" in LoginPhoneFragment. writeToParcel writes openId, accessToken
 * and refreshToken in that order. The Parcel constructor reads them back in the same order, so
 * both sides must change together. Every field defaults to String.empty().
 */
package app.auth.login

import android.os.Parcel
import android.os.Parcelable
import app.text.empty

data class WxAuthData(val openId: String = String.empty(),
                      val accessToken: String = String.empty(),
                      val refreshToken: String = String.empty()) : Parcelable {
    /**
     * Parcel.readString can return null, so orEmpty turns a missing value into an empty string
     * rather than failing the non-null constructor.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()) {
    }

    override fun toString(): String {
        return "openId:$openId accessToken:$accessToken refreshToken:$refreshToken"
    }

    /**
     * The write order here must match the read order in the Parcel constructor. Reordering only
     * one side swaps the values on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openId)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    /**
     * Returns 0 because only plain strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<WxAuthData> {
        override fun createFromParcel(parcel: Parcel): WxAuthData {
            return WxAuthData(parcel)
        }

        override fun newArray(size: Int): Array<WxAuthData?> {
            return arrayOfNulls(size)
        }
    }
}
