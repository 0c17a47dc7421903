package app.search.ui

import f.a.d.d_2

/**
 * Writes to historyMutable, not to suggestionsMutable.
 */
class SuggestListConsumer(private val viewModel: SearchViewModel) : d_2<List<String>> {

    override fun accept(list: List<String>) {
        viewModel.historyMutable.a(list)
    }

}
