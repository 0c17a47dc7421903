/*
 * Orders two objects by file name, treating each argument as a File.
 */
package app.log2

import java.io.File
import java.util.Comparator

class FileNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as File).name.compareTo((o2 as File).name)
    }
}
