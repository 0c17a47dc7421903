/*
 * Observes the suggestion word list and hands each non-null list to the fragment's suggestion
 * adapter; null updates are ignored.
 */
package app.search.ui

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.search.SuggestionFragment

internal class SuggestionListObserver(private val fragment: SuggestionFragment) :
    Observer<List<String>> {
    override fun onChanged(words: List<String>?) {
        words?.let {
            showSuggestions(it)
        }
    }

    fun showSuggestions(words: List<String>) {
        fragment.suggestionAdapter.setWords(words)
    }
}
