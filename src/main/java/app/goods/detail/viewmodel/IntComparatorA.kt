/*
 * Orders values by casting each to Number and comparing their toInt results.
 */
package app.goods.detail.viewmodel

import java.util.Comparator

class IntComparatorA<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as Number).toInt(), (b as Number).toInt())
    }
}
