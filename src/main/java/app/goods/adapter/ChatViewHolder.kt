/*
 * Holds the views of one chat row, looked up once per inflated item so binding does not search the
 * tree again; each row has both a received layout and a send layout, and ChatAdapter shows one
 * while hiding the other.
 */
package app.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val receivedLayout: LinearLayout = itemView.findViewById(R.id.llChatReceived)
    val sendLayout: RelativeLayout = itemView.findViewById(R.id.rlChatSend)
    val receivedText: TextView = itemView.findViewById(R.id.tvReceivedTxt)
    val questionLayout: LinearLayout = itemView.findViewById(R.id.llChatQuestionList)
    val sendImage: ImageView = itemView.findViewById(R.id.ivChatSendImg)
    val sendText: TextView = itemView.findViewById(R.id.tvChatSendContent)
}
