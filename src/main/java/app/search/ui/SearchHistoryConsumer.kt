package app.search.ui

import f.a.d.d_2

/**
 * Publishes the loaded history list through historyMutable.
 */
class SearchHistoryConsumer(private val viewModel: SearchViewModel) : d_2<List<String>> {

    override fun accept(list: List<String>) {
        viewModel.historyMutable.a(list)
    }

}
