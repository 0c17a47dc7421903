package app.search.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.search.SearchRecommendFragment

/**
 * Holds the word the dialog was opened for and passes it to fetchGoodsByKeyword, which removes it
 * from the history.
 */
class DeleteWordClickListener(private val fragment: SearchRecommendFragment, private val word: String) : DialogClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.mViewModel.fetchGoodsByKeyword(word)
    }

}
