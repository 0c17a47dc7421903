/*
 * Forwards a tap on one word to the adapter's listener, or does nothing if none is set.
 */
package search.adapter

import android.view.View

class HistoryWordClickListener(private val adapter: HistoryAdapter, private val word: String) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener?.onItemClick(word)
    }

}
