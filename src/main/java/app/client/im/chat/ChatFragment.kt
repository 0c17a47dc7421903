/*
 * Reads ChatInfo from the arguments in onCreate, then builds a view whose bar names the chat and
 * whose send button appends the typed text to a plain list. Sent messages live only in that
 * layout.
 */
package app.client.im.chat

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cymerio.achitecture.AppActionBar
import com.cymerio.imessage.R
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * The chat with one user (the chatInfo argument): its name in the bar, the messages sent here, and
 * the box to write the next one.
 */
class ChatFragment : Fragment() {
    private var chatInfo: ChatInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no chatInfo argument was given.
        chatInfo = arguments?.getSerializable("chatInfo") as ChatInfo?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.chat_fragment, container, false)
        root.findViewById<AppActionBar>(R.id.action_bar).apply {
            // Falls back from the chat name to its id, and to an empty title when neither exists.
            setTitle(chatInfo?.chatName ?: chatInfo?.id ?: "")
            setOnBackListener { activity.finish() }
        }
        val messages = root.findViewById<LinearLayout>(R.id.rvChatContent)
        val input = root.findViewById<EditText>(R.id.tvChatSendContent)
        root.findViewById<View>(R.id.chatSendBtn).setOnClickListener {
            val text = input.text.toString().trim()
            // Input of only whitespace sends nothing and leaves the box as typed.
            if (text.isNotEmpty()) {
                messages.addView(TextView(activity).apply { this.text = text })
                input.setText("")
            }
        }
        return root
    }
}
