/*
 * Publishes each received word list to suggestionsMutable with postValue, so it can run off the
 * main thread.
 */
package app.search.ui

import io.reactivex.functions.Consumer

class SuggestWordsConsumer(private val viewModel: SearchViewModel) : Consumer<List<String>> {

    override fun accept(list: List<String>) {
        viewModel.suggestionsMutable.postValue(list)
    }

}
