/*
 * Shows a list of sellers followed by a footer row and passes taps to a listener. setSellers
 * replaces the list and addSellers appends a page, and each redraws all rows. Row taps reach
 * onSellerInvited, and invite button taps reach onSellerSelected. Rows are type 0 and the footer
 * is type 1.
 */
package app.agent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo

class SellersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val sellers = mutableListOf<SellerBaseInfo>()
    var listener: SellerListener? = null
    /**
     * Read when the footer is bound, so it must be set before a list update that redraws.
     */
    var footerVisible = false

    fun setSellers(value: List<SellerBaseInfo>) {
        sellers.clear()
        sellers.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, footer included; two sellers give three rows.
        return if (sellers.size > 0) sellers.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < sellers.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            bindSellerItem(holder as SellerViewHolder, position)
        } else {
            // Hides the footer with GONE while footerVisible is false.
            holder.itemView.visibility =
                if (footerVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            SellerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_seller_item,
                    parent,
                    false
                )
            )
        } else {
            FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_load_more_footer,
                    parent,
                    false
                )
            )
        }
    }

    fun addSellers(value: List<SellerBaseInfo>) {
        sellers.addAll(value)
        notifyDataSetChanged()
    }

    fun bindSellerItem(
        holder: SellerViewHolder,
        position: Int
    ) {
        val seller = sellers[position]

        Glide.with(holder.avatarImage)
            .load(seller.smallAvatar)
            .into(holder.avatarImage)

        holder.nameText.text = seller.name
        holder.itemView.setOnClickListener(SellerClickListener(this, seller))

        bindInviteButton(seller, holder.contactText)
    }

    fun bindInviteButton(seller: SellerBaseInfo, button: TextView) {
        // Restores the enabled state, the text and no icon on every bind, because a recycled row
        // may still show a button that an earlier seller's tap disabled.
        button.run {
            isEnabled = true
            setText(R.string.agent_invite_sellers)
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // The button is passed on so that the listener can change its look after the tap.
            setOnClickListener(SellerInviteClickListener(this@SellersAdapter, seller,
                button))
        }
    }

}
