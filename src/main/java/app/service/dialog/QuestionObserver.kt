/*
 * On each non-null profile, stores it on the fragment for the inviter dialog and hands it to the
 * chat adapter.
 */
package app.service.dialog

import androidx.lifecycle.Observer
import user.info.UserDataInfo

class QuestionObserver(private val fragment: ConsultFragment) : Observer<UserDataInfo> {
    override fun onChanged(info: UserDataInfo?) {
        if (null != info) {
            fragment.chatInfo = info
            fragment.mChatAdapter.setUserInfo(info)
        }
    }

}
