/*
 * Callbacks for a tap or a long press on one history word; each receives that word.
 */
package search.adapter

interface HistoryActionListener {

    fun onItemClick(words: String)

    fun onItemLongClick(words: String)

}
