/*
 * Starts a one-to-one chat with the dialog's seller by routing a chat info object to the personal
 * chat screen, then closes the dialog.
 */
package app.seller.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class ChatClickListener(private val dialog: SellerInfoDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatInfo().apply {
            type = TIMConversationType.C2C
            // With no user, the id stays null and the name becomes empty text.
            id = dialog.mUserInfo?.uid
            chatName = dialog.mUserInfo?.name.orEmpty()
        }.let {
            ARouter.getInstance()
                    .build("/chat/personal")
                    .withSerializable("chatInfo", it)
                    .navigation()
            dialog.dismiss()
        }
    }
}
