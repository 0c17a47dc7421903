/*
 * Dialog button handler that asks the fragment's view model to load hot words, whichever button
 * was pressed.
 */
package app.search.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.search.SearchRecommendFragment

class ClearHistoryClickListener(private val fragment: SearchRecommendFragment) : DialogClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.mViewModel.loadHotWords()
    }

}
