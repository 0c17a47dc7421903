/*
 * Compares by Int value after a Number cast, so 2.7 equals 2.2.
 */
package app.goods.detail.viewmodel

import java.util.Comparator

class IntComparatorB<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as Number).toInt(), (b as Number).toInt())
    }
}
