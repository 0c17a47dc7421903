/*
 * Click handler that opens the fragment's clear-history dialog; the clicked view itself is not
 * used.
 */
package app.search.ui

import android.view.View
import com.cymerio.howugo.ui.search.SearchRecommendFragment

class SearchButtonClickListener(private val fragment: SearchRecommendFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showClearHistoryDialog()
    }

}
