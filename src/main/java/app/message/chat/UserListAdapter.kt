/*
 * RecyclerView adapter listing user profiles by nickname; tapping a row opens a one-to-one chat
 * activity with that user, or shows a toast if the profile is the current user.
 */
package app.message.chat

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.login.LoginManager
import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.ui.account.remote.UserProfile
import com.cymerio.imessage.chat.ChatActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class UserListAdapter(val users: List<UserProfile>) : RecyclerView.Adapter<UserViewHolder>() {
    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        // item_test layout
        val view = LayoutInflater.from(parent.context).inflate(2131493190, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.titleView.text = users[position].nick.toString()
        // The listener captures this bind's position and looks the user up only when clicked.
        holder.itemView.setOnClickListener(UserClickListener(this, position))
    }


    fun openChat(profile: UserProfile) {
        if (LoginManager.isCurrentUser(profile.userId)) {
            ToastUtil.showMessage("暂不支持发消息给自己")
            return
        }
        // ChatInfo marks a C2C conversation, with the profile's uid as chat id and nick as title,
        // passed as the chatInfo extra.
        val info = ChatInfo()
        info.type = TIMConversationType.C2C
        info.id = profile.uid
        info.chatName = profile.nick
        val intent = Intent(AppConfig.appContext, ChatActivity::class.java)
        intent.putExtra("chatInfo", info)
        // Needed because the activity is started from the application context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppConfig.appContext.startActivity(intent)
    }
}
