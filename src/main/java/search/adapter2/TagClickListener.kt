/*
 * Reports a tap on a tag's remove button as onKeywordSelected with that tag.
 */
package search.adapter2

import android.view.View

internal class TagClickListener(private val adapter: TagAdapter, private val tag: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onKeywordSelected(tag)
    }
}
