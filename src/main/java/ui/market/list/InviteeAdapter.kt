/*
 * Shows profiles in a RecyclerView followed by one loading footer, with no rows at all for an
 * empty list. setInvitees replaces and addInvitees appends the list, each rebinding everything;
 * view type 0 is an invitee row and 1 the footer. Tapping a row's contact view goes through
 * ProfileClickListener, which reads this adapter's listener at tap time, so a listener set after
 * binding still applies.
 */
package ui.market.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.invitee.repository.BaseProfile

/**
 * - 被推荐人适配器
 */
class InviteeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when the footer is bound, so a change shows after the next rebind such as
     * notifyDataSetChanged.
     */
    var footerVisible = false
    var listener: OnInviteeClickListener? = null
        private set

    private val invitees = mutableListOf<BaseProfile>()

    fun setInvitees(inviteeList: List<BaseProfile>) {
        invitees.clear()
        invitees.addAll(inviteeList)
        notifyDataSetChanged()
    }

    fun addInvitees(inviteeList: List<BaseProfile>) {
        invitees.addAll(inviteeList)
        notifyDataSetChanged()
    }

    fun setOnInviteeClickListener(listener: OnInviteeClickListener) {
        this.listener = listener
    }

    // invitees + footer, nothing at all when the list is empty
    override fun getItemCount(): Int {
        return when (invitees.size) {
            0 -> 0
            else -> invitees.size + 1
        }
    }

    /**
     * With 3 invitees the count is 4: positions 0 to 2 give type 0 and position 3 gives the footer
     * type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < invitees.size -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> bindInvitee(holder as InviteeViewHolder, position)
            1 -> holder.itemView.visibility = if (footerVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> InviteeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.invitee_list_item, parent, false))
            else -> FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_footer_loading_layout, parent, false))
        }
    }

    private fun bindInvitee(holder: InviteeViewHolder, position: Int) {
        val data = invitees[position]
        // Loading per view lets Glide cancel the earlier request when a recycled holder is
        // rebound.
        Glide.with(holder.avatarImg).load(data.avatar).into(holder.avatarImg)
        holder.nickView.text = data.nick
        holder.contactView.setOnClickListener(ProfileClickListener(this, data))
        // Avatar taps go to a listener that does nothing.
        holder.avatarImg.setOnClickListener(EmptyClickListener)
    }
}
