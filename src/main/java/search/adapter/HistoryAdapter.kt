/*
 * Shows a replaceable list of words. Each bind attaches new click and long-click listeners that
 * carry that row's word and forward to the optional HistoryActionListener. The listener is read at
 * click time, so setListener can be called after rows are bound.
 */
package search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HistoryAdapter : RecyclerView.Adapter<HistoryWordViewHolder>() {

    private val words = ArrayList<String>()

    override fun getItemCount(): Int {
        return words.size
    }

    fun setWords(wordsList: List<String>) {
        words.clear()
        // Copies the given list into words, so later changes to the caller's list are not shown
        // until setWords is called again.
        words.addAll(wordsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryWordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131493172, parent, false)
        return HistoryWordViewHolder(view)
    }

    fun setListener(listener: HistoryActionListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: HistoryWordViewHolder, position: Int) {
        val word = words[position]
        holder.wordView.text = word
        holder.wordView.setOnClickListener(HistoryWordClickListener(this, word))
        holder.wordView.setOnLongClickListener(HistoryWordLongClickListener(this, word))
    }

    internal var listener: HistoryActionListener? = null

}
