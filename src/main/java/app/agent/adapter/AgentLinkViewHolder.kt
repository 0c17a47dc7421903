/*
 * Holds one link row's views, looked up once at creation so that binding a link only sets its
 * avatar, title and link text.
 */
package app.agent.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class AgentLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val avatarImage: ImageView = itemView.findViewById(R.id.avatarImg)
    val titleText: TextView = itemView.findViewById(R.id.nickTv)
    val linkText: TextView = itemView.findViewById(R.id.idTv)
}
