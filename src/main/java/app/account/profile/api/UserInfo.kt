/*
 * App-side user record built from the nullable UserProfile response, with every missing field
 * replaced by a default; it can also shrink to a UserDataInfo summary.
 */
package app.account.profile.api

import app.text.intValue
import app.text.longValue

import com.cymerio.howugo.ui.account.remote.UserProfile
import user.info.UserDataInfo

data class UserInfo(
    val uid: Long,
    val uniqueId: String,
    var avatar: String,
    var nick: String,
    var country: String,
    var province: String,
    var city: String,
    var birthday: String,
    var mobilePhone: String,
    var gender: Int,
    var profile: String
) {
    /**
     * A missing uid becomes 0, a missing sex becomes gender 0, and missing strings become empty,
     * so no field is null afterwards.
     */
    constructor(userProfile: UserProfile) : this(
        uid = userProfile.uid?.longValue() ?: 0L,
        uniqueId = userProfile.uniqueid ?: "",
        avatar = userProfile.avatar ?: "",
        nick = userProfile.nick ?: "",
        country = userProfile.country ?: "",
        province = userProfile.province ?: "",
        city = userProfile.city ?: "",
        birthday = userProfile.birthday ?: "",
        mobilePhone = userProfile.mobilePhone ?: "",
        gender = userProfile.sex?.intValue() ?: 0,
        profile = userProfile.profile ?: ""
    )

    /**
     * Keeps only uid, nick, avatar, phone and uniqueId; location, birthday, gender and profile are
     * dropped.
     */
    fun toAccountSummary(): UserDataInfo =
        UserDataInfo(
            uid = uid,
            nick = nick,
            avatarUrl = avatar,
            phone = mobilePhone,
            id = uniqueId
        )
}
