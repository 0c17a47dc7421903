/*
 * Holds the invitee row's avatar, nickname and contact views, found once per holder; the contact
 * view carries the row's profile click.
 */
package ui.market.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cymerio.howugo.R

class InviteeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val avatarImg: ImageView = itemView.findViewById(R.id.avatarImg)
    val nickView: TextView = itemView.findViewById(R.id.nickTv)
    val contactView: View = itemView.findViewById(R.id.contactTv)
}
