/*
 * Checks whether a file exists at a path that may be null.
 */
package app.text

import java.io.File

fun fileExists(path: String?): Boolean {
    // A null path gives false without touching the file system.
    return path?.let { File(path).exists() } ?: false
}
