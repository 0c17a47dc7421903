/*
 * Compares values as Numbers by their Int parts, so 2.9 equals 2.1.
 */
package app.seeding.model

import java.util.Comparator

class IntComparator<T> : Comparator<T> {


    override fun compare(a: T, b: T): Int {
        return (a as Number).toInt().compareTo((b as Number).toInt())
    }

}
