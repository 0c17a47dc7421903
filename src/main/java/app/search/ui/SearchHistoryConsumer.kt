/*
 * Publishes each received word list to historyMutable with postValue, so it can run off the main
 * thread.
 */
package app.search.ui

import io.reactivex.functions.Consumer

class SearchHistoryConsumer(private val viewModel: SearchViewModel) : Consumer<List<String>> {

    override fun accept(list: List<String>) {
        viewModel.historyMutable.postValue(list)
    }

}
