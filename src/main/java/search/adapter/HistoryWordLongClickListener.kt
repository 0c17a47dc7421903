/*
 * Forwards a long press to the adapter's listener, and consumes the event only when a listener
 * exists.
 */
package search.adapter

import android.view.View

class HistoryWordLongClickListener(private val adapter: HistoryAdapter, private val word: String) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.listener?.onItemLongClick(word)
        return adapter.listener != null
    }

}
