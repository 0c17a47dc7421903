/*
 * Carries a user profile as nullable strings and derives values from it: userId parses uid into a
 * Long, and each Json property wraps one field in a single-key JSON object string.
 */
package com.cymerio.howugo.ui.account.remote

import androidx.annotation.Keep
import app.text.longValue
import org.json.JSONObject

@Keep
data class UserProfile(
        val uid: String? = null,
        val uniqueid: String? = null,
        val avatar: String? = null,
        val nick: String? = null,
        val country: String? = null,
        val province: String? = null,
        val city: String? = null,
        val birthday: String? = null,
        val mobilePhone: String? = null,
        val sex: String? = null,
        val profile: String? = null
) {
    /**
     * A missing uid gives 0, and longValue maps an unparsable uid to 0
     * too.
     */
    val userId: Long
        get() = if (uid != null) uid.longValue() else 0

    /**
     * A null field makes JSONObject.put drop the key, giving {}; an avatar of "a.png" gives
     * {"avatar":"a.png"}. The other Json properties work the same way.
     */
    val avatarJson: String
        get() = JSONObject().put("avatar", avatar).toString()

    val nickJson: String
        get() = JSONObject().put("nick", nick).toString()

    val genderJson: String
        get() = JSONObject().put("sex", sex).toString()

    val birthdayJson: String
        get() = JSONObject().put("birthday", birthday).toString()

    val profileJson: String
        get() = JSONObject().put("profile", profile).toString()
}
