/*
 * Fills the activity's avatar and phone views from the fetched user info.
 */
package app.settings.click

import app.text.privateTxt
import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.settings.SettingsActivity
import io.reactivex.functions.Consumer
import user.info.UserDataInfo

/**
 * 获取用户信息展示
 */
class SettingsInfoConsumer(val activity: SettingsActivity) : Consumer<UserDataInfo?> {

    override fun accept(userInfo: UserDataInfo?) {
        // A null user info leaves both views as they are.
        userInfo ?: return
        // The default avatar shows until Glide finishes loading avatarUrl.
        Glide.with(activity).load(userInfo.avatarUrl).placeholder(R.drawable.ic_default_avatar).into(activity.mUserImg)
        // The phone number passes through privateTxt with start 3 and end 6 rather than being
        // shown raw.
        activity.mPhoneTv.text = userInfo.phone.privateTxt(start = 3, end = 6)
    }
}
