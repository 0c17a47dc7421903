package app.search.ui

import f.a.d.d_2

/**
 * Writes hot words into historyMutable, the same target as history.
 */
class HotWordsConsumer(private val viewModel: SearchViewModel) : d_2<List<String>> {

    override fun accept(list: List<String>) {
        viewModel.historyMutable.a(list)
    }

}
