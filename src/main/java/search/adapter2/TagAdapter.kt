/*
 * Shows a list of keyword tags, each with a remove button whose tap goes to the KeywordListener
 * through TagClickListener. setTags replaces the list and addTags, addTag and removeTag change it;
 * every change redraws the whole list. getTags returns a copy.
 */
package search.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.seeding.R

class TagAdapter : RecyclerView.Adapter<TagViewHolder>() {

    private val tags = mutableListOf<String>()

    var listener: KeywordListener? = null

    fun setTags(tags: List<String>) {
        this.tags.clear()
        addTags(tags)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    fun addTags(tags: List<String>) {
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_seeding_tag,
            parent,
            false
        )
        return TagViewHolder(itemView)
    }

    /**
     * Removes only the first equal tag, and redraws even when the tag was absent.
     */
    fun removeTag(tag: String) {
        tags.remove(tag)
        notifyDataSetChanged()
    }

    fun addTag(tag: String) {
        tags += tag
        notifyDataSetChanged()
    }

    fun getTags(): List<String> {
        return tags.toList()
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.tagView.text = tag
        holder.removeButton.setOnClickListener(TagClickListener(this, tag))
    }
}
