/*
 * Holds a user's profile data and makes it Parcelable; the fields are written and read back in one
 * fixed order.
 */
package user.info

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户个人资料接口数据模型
 * 
 */
data class UserDataInfo(
    val uid: Long,
    val nick: String,
    val avatarUrl: String,
    val phone: String = "",
    val id: String = ""
) : Parcelable {
    companion object {
        val EMPTY = UserDataInfo(0, "", "", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<UserDataInfo> =
            UserDataInfoCreator()
    }

    /**
     * Emptiness depends only on uid being 0, as it is in EMPTY.
     */
    val isEmpty get() = uid == 0L

    /**
     * Reads fields in the same order writeToParcel writes them; null strings become empty.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(uid)
        writeString(nick)
        writeString(avatarUrl)
        writeString(phone)
        writeString(id)
    }
}
