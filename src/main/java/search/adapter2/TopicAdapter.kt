/*
 * Lists topic search results with the current keyword highlighted in the primary colour. When the
 * keyword is not blank and does not exactly match any returned topic, setTopics puts a synthetic
 * entry with count -1 first, and that entry is offered for creation. setKeyword must therefore be
 * called before setTopics. The action button's label and enabled state depend on that -1 marker
 * and on selectedTopics, and TopicClickListener reads the same marker to pick the callback.
 */
package search.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.text.empty
import app.text.getHighLightText
import app.util.getSupportColor
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.TopicModel

class TopicAdapter : RecyclerView.Adapter<TopicViewHolder>() {

    private val topics = mutableListOf<TopicModel>()
    private var keyword = String.empty()
    private val highlightColor =
        AppConfig.appContext.getSupportColor(R.color.colorPrimary)

    /**
     * Topic names that are already chosen are shown as added and disabled; changing this does not
     * redraw by itself.
     */
    var selectedTopics = listOf<String>()

    fun setTopics(topics: List<TopicModel>) {
        this.topics.clear()
        // For example, keyword "tea" with results ["green tea"] gives [tea(-1), green tea], while
        // the results ["tea"] give no extra entry.
        if (keyword.isNotBlank()) {
            val origin = topics.map { it.topic }
            if (!origin.contains(keyword)) {
                this.topics += TopicModel(keyword, -1)
            }
        }
        appendTopics(topics)
    }

    override fun getItemCount(): Int {
        return topics.size
    }

    var listener: TopicListener? = null

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TopicViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_seeding_topic, parent, false)
        return TopicViewHolder(itemView)
    }

    fun appendTopics(topics: List<TopicModel>) {
        this.topics.addAll(topics)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TopicViewHolder, i: Int) {
        val topic = topics[i]
        holder.topicNameView.text = topic.topic.getHighLightText(keyword, highlightColor)
        // The -1 entry is always enabled to create; real topics are disabled only when their name
        // is in selectedTopics.
        if (topic.count == -1) {
            holder.actionButton.setText(R.string.seeding_create_topic)
            holder.actionButton.isEnabled = true
        } else {
            if (selectedTopics.contains(topic.topic)) {
                holder.actionButton.setText(R.string.seeding_added_topic)
                holder.actionButton.isEnabled = false
            } else {
                holder.actionButton.setText(R.string.seeding_add_topic)
                holder.actionButton.isEnabled = true
            }
        }
        holder.actionButton.setOnClickListener(
            TopicClickListener(
                this,
                topic
            )
        )
    }

    var showCustom = false
}
