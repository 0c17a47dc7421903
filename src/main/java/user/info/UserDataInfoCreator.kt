/*
 * Rebuilds UserDataInfo objects from a Parcel through their Parcel constructor, and makes empty
 * arrays of them.
 */
package user.info

import android.os.Parcel
import android.os.Parcelable

/**
 * UserDataInfo 的 Parcelable 构造器
 */
class UserDataInfoCreator : Parcelable.Creator<UserDataInfo> {
    override fun createFromParcel(source: Parcel): UserDataInfo = UserDataInfo(source)
    override fun newArray(size: Int): Array<UserDataInfo?> = arrayOfNulls(size)
}
