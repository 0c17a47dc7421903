/*
 * Extension properties that give a fresh child sequence or child iterator on each access.
 */
package view.children

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = ViewChildren(this)

val ViewGroup.childIterator: MutableIterator<View>
    get() = ChildIterator(this)
