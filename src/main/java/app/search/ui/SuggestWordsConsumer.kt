package app.search.ui

import f.a.d.d_2

/**
 * Publishes suggestions to suggestionsMutable, separate from history.
 */
class SuggestWordsConsumer(private val viewModel: SearchViewModel) : d_2<List<String>> {

    override fun accept(list: List<String>) {
        viewModel.suggestionsMutable.a(list)
    }

}
