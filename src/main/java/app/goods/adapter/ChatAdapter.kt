/*
 * Renders a chat thread in a RecyclerView. Messages appended through addMessage are drawn either
 * as user bubbles with an avatar or as replies followed by numbered, tappable suggested questions.
 * One blank row always follows the last message. The avatar comes from the user info given to
 * setUserInfo. Taps on a question reach the listener given to setListener through
 * QuestionClickListener, which looks the listener up at click time, so both setters also work
 * after rows are shown.
 */
package app.goods.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.ChatMsg
import user.info.UserDataInfo

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Messages in the order they were added; a message's adapter position equals its index here.
     */
    private val chatMsgs = mutableListOf<ChatMsg>()
    private var userInfo: UserDataInfo? = null
    private var listener: QuestionSelectListener? = null

    override fun getItemCount(): Int {
        // One extra row for the trailing blank item: with 3 messages the count is 4, positions 0
        // to 2 are messages and position 3 is blank; an empty list still yields one blank row.
        return chatMsgs.size + 1
    }

    // 0: chat message, 1: blank row after the last message
    override fun getItemViewType(position: Int): Int {
        return if (chatMsgs.size == position) {
            1
        } else {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The blank row holds a BlankViewHolder, so it must return before the cast to
        // ChatViewHolder below.
        if (getItemViewType(position) == 1) {
            return
        }
        val chatMsg = chatMsgs[position]
        holder as ChatViewHolder
        when (chatMsg.msgType) {
            // message sent by the user
            1 -> {
                holder.receivedLayout.visibility = View.GONE
                holder.sendLayout.visibility = View.VISIBLE
                holder.sendText.text = chatMsg.content
                Glide.with(holder.itemView.context)
                    .load(userInfo?.avatarUrl)
                    .placeholder(R.mipmap.def_avatar)
                    .error(R.mipmap.def_avatar)
                    .into(holder.sendImage)
            }
            // received message with its suggested questions
            0 -> {
                holder.receivedLayout.visibility = View.VISIBLE
                holder.sendLayout.visibility = View.GONE
                holder.receivedText.text = chatMsg.content
                // Holders are recycled, so question views left from an earlier bind are cleared
                // before this message's questions are added.
                holder.questionLayout.removeAllViews()
                chatMsg.msgQuestionList?.apply {
                    if (isNotEmpty()) {
                        this.indices.forEach { qIndex ->
                            val tv = TextView(holder.itemView.context)
                            tv.setTextColor(AppConfig.appContext.resources.getColorStateList(R.color.chat_question_text))
                            tv.textSize = 14f
                            // Every question after the first gets 10dp of top padding as spacing;
                            // the first sits flush under the reply text.
                            if (qIndex > 0) {
                                tv.setPadding(
                                    0,
                                    AppConfig.appContext.dp2Px(10f),
                                    0,
                                    0
                                )
                            }
                            // Numbering is one-based: the question at index 0 shows as "1. "
                            // followed by its text.
                            tv.text = "${qIndex + 1}. ${this[qIndex]}"
                            // The click listener keeps the message and index rather than the text,
                            // and reads the question only when tapped.
                            tv.setOnClickListener(QuestionClickListener(this@ChatAdapter, chatMsg, qIndex))
                            holder.questionLayout.addView(tv)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 inflates the message layout; any other type, which getItemViewType only ever
        // sets to 1, inflates the spacer.
        return if (viewType == 0) {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.activity_goods_details_chat_content,
                        parent,
                        false
                    )
            ChatViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_message_space, parent, false)
            BlankViewHolder(itemView)
        }
    }

    fun addMessage(chatMsg: ChatMsg) {
        this.chatMsgs.add(chatMsg)
        // A full refresh rebinds every row, including the blank one, which moves down by one
        // position.
        notifyDataSetChanged()
    }

    /**
     * May return null; QuestionClickListener calls this on each tap rather than caching the
     * result.
     */
    fun getListener(): QuestionSelectListener? {
        return listener
    }

    fun setUserInfo(userInfo: UserDataInfo) {
        this.userInfo = userInfo
    }

    fun setListener(listener: QuestionSelectListener) {
        this.listener = listener
    }
}
