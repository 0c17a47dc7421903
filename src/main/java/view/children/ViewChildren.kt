/*
 * Builds a new ChildIterator on each iteration, so the sequence can be walked more than once.
 */
package view.children

import android.view.View
import android.view.ViewGroup

class ViewChildren(val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> {
        return group.childIterator
    }
}
