/*
 * Writes the nickname and id from each non-null user info into the header; a null value leaves the
 * old text showing.
 */
package app.profile

import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_profile.*
import user.info.UserDataInfo

class UserInfoObserver(private val fragment: ProfileFragment) : Observer<UserDataInfo> {
    override fun onChanged(t: UserDataInfo?) {
        if (t != null) {
            fragment.userNameTv.text = t.nick
            fragment.idTv.text = t.id
        }
    }
}
