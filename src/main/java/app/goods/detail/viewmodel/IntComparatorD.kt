/*
 * Compares truncated Int values; values beyond Int range wrap before comparing.
 */
package app.goods.detail.viewmodel

import java.util.Comparator

class IntComparatorD<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as Number).toInt(), (b as Number).toInt())
    }
}
