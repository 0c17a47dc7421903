/*
 * Publishes an answer to chatData, but turns a reply with empty content into null.
 */
package app.goods.detail.viewmodel

import com.cymerio.howugo.ui.goods.model.ChatMsg
import io.reactivex.functions.Consumer

class ChatMsgConsumer(private val viewModel: ServiceViewModel) : Consumer<ChatMsg> {

    override fun accept(msg: ChatMsg) {
        if (msg.content.isEmpty()) {
            viewModel.chatData.value = null
        } else {
            viewModel.chatData.value = msg
        }
    }
}
