/*
 * Shows a list of agent links followed by one footer row, and reports row taps to a listener.
 * Callers replace the list with setLinks for a first page or append with addLinks for later pages,
 * and both redraw every row. View type 0 is a link row and type 1 is the footer, created and bound
 * by position.
 */
package app.agent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.model.AgentLink

class AgentLinksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val links = mutableListOf<AgentLink>()
    var listener: AgentLinkSelectListener? = null
    /**
     * Read only when the footer is bound, so it must be set before a call that redraws the list.
     */
    var footerVisible = false

    fun setLinks(value: List<AgentLink>) {
        links.clear()
        links.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the footer; three links give four rows, the last
        // being the footer.
        return if (links.size > 0) links.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < links.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            bindLinkItem(holder as AgentLinkViewHolder, position)
        } else {
            // The footer row stays in the list but is hidden with GONE while footerVisible is
            // false.
            holder.itemView.visibility =
                if (footerVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            AgentLinkViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_agent_link_item,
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

    fun addLinks(value: List<AgentLink>) {
        links.addAll(value)
        notifyDataSetChanged()
    }

    fun bindLinkItem(
        holder: AgentLinkViewHolder,
        position: Int
    ) {
        val link = links[position]

        Glide.with(holder.avatarImage)
            .load(link.avatar)
            .into(holder.avatarImage)

        holder.titleText.text = link.title
        holder.linkText.text = link.link

        holder.itemView.setOnClickListener(AgentLinkClickListener(this, link))
    }

}
