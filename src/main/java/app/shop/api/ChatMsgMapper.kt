/*
 * Passes a ChatMsg through unchanged after a checkResult call whose return value is ignored; used
 * by getServiceAnswer.
 */
package app.shop.api

import com.cymerio.howugo.ui.goods.model.ChatMsg
import io.reactivex.functions.Function

object ChatMsgMapper : Function<ChatMsg, ChatMsg> {
    override fun apply(response: ChatMsg): ChatMsg {
        response.apply { checkResult(this) }
        return response
    }

    fun checkResult(result: ChatMsg): ChatMsg {
        return result
    }
}
