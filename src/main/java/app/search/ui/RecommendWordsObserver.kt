/*
 * Forwards each word list emitted by LiveData to the fragment's showHistory; it asserts the list
 * is non-null before passing it on.
 */
package app.search.ui

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.search.SearchRecommendFragment

class RecommendWordsObserver(private val fragment: SearchRecommendFragment) : Observer<List<String>> {

    override fun onChanged(list: List<String>?) {
        showWords(list!!)
    }

    fun showWords(words: List<String>) {
        fragment.showHistory(words)
    }

}
