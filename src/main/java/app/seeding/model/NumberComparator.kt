/*
 * Casts both values to Number and compares their truncated Int values.
 */
package app.seeding.model

import java.util.Comparator

class NumberComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return (a as Number).toInt().compareTo((b as Number).toInt())
    }
}
