/*
 * Forwards a clicked suggestion word from the adapter to the fragment, which dispatches a search
 * with it.
 */
package app.search.ui

import com.cymerio.howugo.ui.search.SuggestionFragment
import search.adapter.SuggestWordListener

internal class SuggestionWordsListener(private val fragment: SuggestionFragment) : SuggestWordListener {
    override fun onWordClick(words: String) {
        fragment.dispatchSearch(words)
    }
}
