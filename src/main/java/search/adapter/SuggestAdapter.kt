/*
 * Lists suggested words and draws each one with getHighLightText against the current keyword and a
 * fixed grey colour. A tap goes through SuggestClickListener to the optional SuggestWordListener.
 * setKeyword does not notify, so it must be called before setWords, whose notifyDataSetChanged
 * rebinds the rows with the new keyword.
 */
package search.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text.empty
import app.text.getHighLightText

class SuggestAdapter : RecyclerView.Adapter<SuggestWordViewHolder>() {

    private val words = ArrayList<String>()

    override fun getItemCount(): Int {
        return words.size
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestWordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131493173, parent, false)
        return SuggestWordViewHolder(view)
    }

    fun setWords(wordsList: List<String>) {
        words.clear()
        words.addAll(wordsList)
        notifyDataSetChanged()
    }

    fun setListener(listener: SuggestWordListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: SuggestWordViewHolder, position: Int) {
        val word = words[position]

        holder.textView.text = word.getHighLightText(keyword, highlightColor)

        holder.itemView.setOnClickListener(SuggestClickListener(this, word))
    }

    private var keyword: String = String.empty()
    /**
     * Parsed once per adapter instead of on every bind.
     */
    private val highlightColor = Color.parseColor("#acacac")

    internal var listener: SuggestWordListener? = null

}
