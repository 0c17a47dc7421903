/*
 * Opens a one-to-one chat with the mall's customer service account when the user taps contact
 * seller. The listener is bound to one MallInfo, so it must be recreated when the mall changes.
 */
package app.brand.center

import android.view.View
import app.text.empty
import app.util.toast
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.brand.BrandCenterActivity
import com.cymerio.howugo.ui.brand.model.MallInfo
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class ContactSellerClickListener(
    private val activity: BrandCenterActivity,
    private val mallInfo: MallInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An id of 0 is treated as no seller, and only a toast is shown.
        if (mallInfo.customerserviceid == 0L) {
            activity.toast(R.string.seller_not_exist)
        } else {
            // The ChatInfo is built first and then handed to the "/chat/personal" route as the
            // serializable extra "chatInfo".
            ChatInfo().also {
                it.type = TIMConversationType.C2C
                it.id = mallInfo.customerserviceid.toString()
                // The page title becomes the chat name, falling back to an empty string when the
                // bar or title is null.
                it.chatName = activity.appActionBar?.title?.toString() ?: String.empty()
            }.also { chatInfo: ChatInfo ->
                ARouter.getInstance().build("/chat/personal")
                    .withSerializable("chatInfo", chatInfo)
                    .navigation()
            }
        }
    }

}
