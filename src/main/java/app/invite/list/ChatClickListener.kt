/*
 * Dialog button handler that opens a one-to-one chat with the profile it holds, whichever button
 * fired it.
 */
package app.invite.list

import android.content.DialogInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.invitee.repository.BaseProfile
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import app.dialog.DialogClickListener

class ChatClickListener(private val profile: BaseProfile) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The chat is C2C, keyed by the profile's uid and titled with its nick, and it is passed
        // to the route as a serializable extra named "chatInfo".
        val chatInfo = ChatInfo().apply {
            type = TIMConversationType.C2C
            id = profile.uid
            chatName = profile.nick
        }
        ARouter.getInstance()
            .build("/chat/personal")
            .withSerializable("chatInfo", chatInfo)
            .navigation()
    }
}
