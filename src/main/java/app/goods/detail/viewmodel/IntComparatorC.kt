/*
 * Casts both values to Number; a non-Number argument throws ClassCastException here.
 */
package app.goods.detail.viewmodel

import java.util.Comparator

class IntComparatorC<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as Number).toInt(), (b as Number).toInt())
    }
}
