/*
 * Forwards a tap on one suggestion to the adapter's listener, or does nothing if none is set.
 */
package search.adapter

import android.view.View

class SuggestClickListener(private val adapter: SuggestAdapter, private val word: String) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener?.onWordClick(word)
    }

}
