/*
 * Fills every profile view from one loaded UserInfo: nickname, unique id, birthday, signature
 * (taken from the profile field), the gender radios and the avatar.
 */
package app.account.profile

import androidx.lifecycle.Observer
import app.account.profile.api.UserInfo
import com.bumptech.glide.Glide

class ProfileObserver(private val fragment: AccountFragment) : Observer<UserInfo> {
    override fun onChanged(info: UserInfo) {
        fragment.mNickTv.text = info.nick
        fragment.mIdTv.text = info.uniqueId
        fragment.mBirthTv.text = info.birthday
        fragment.mSignatureTv.text = info.profile
        fragment.setGender(info.gender)
        // The default avatar shows while the image loads and stays if the load fails.
        Glide.with(fragment)
            .load(info.avatar)
            .placeholder(R.drawable.avatar_image)
            .error(R.drawable.avatar_image)
            .into(fragment.mAvatarImg)
    }
}
