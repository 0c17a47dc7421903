/*
 * Bridges gestures on history items to the fragment: a tap searches that word, and a long press
 * opens the dialog for deleting it.
 */
package app.search.ui

import search.adapter.HistoryActionListener
import com.cymerio.howugo.ui.search.SearchRecommendFragment

class WordsActionListener(private val fragment: SearchRecommendFragment) : HistoryActionListener {

     override fun onItemClick(words: String) {
         fragment.dispatchSearch(words)
     }

     override fun onItemLongClick(words: String) {
         fragment.showDeleteItemDialog(words)
     }

 }
