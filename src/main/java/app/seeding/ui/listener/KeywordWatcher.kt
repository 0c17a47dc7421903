/*
 * Drives the topic dialog from its keyword field. Empty text clears the topic list and the keyword
 * and hides the clear button, while any other text sets the keyword, starts a search and shows the
 * button.
 */
package app.seeding.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.text.empty

class KeywordWatcher(private val fragment: TopicDialogFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length zero, so it takes the clearing branch.
        when (s?.length ?: 0) {
            0 -> {
                fragment.adapter.setTopics(emptyList())
                fragment.clearBtn.visibility = View.GONE
                fragment.adapter.setKeyword(String.empty())
                fragment.adapter.setTopics(emptyList())
            }
            else -> {
                fragment.adapter.setKeyword(s.toString())
                // Every non-empty edit, including whitespace only, starts a new search with true.
                fragment.viewModel.searchTopic(s.toString(), true)
                fragment.clearBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
