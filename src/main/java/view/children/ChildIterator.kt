/*
 * Walks a ViewGroup's children by index and removes them through the iterator.
 */
package view.children

import android.view.View
import android.view.ViewGroup

class ChildIterator(val group: ViewGroup) : MutableIterator<View> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        val item = group.getChildAt(index++)
        return item ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps back onto the child that next just returned and removes it, so the following child
        // shifts into that slot and is what next returns.
        index--
        group.removeViewAt(index)
    }

}
