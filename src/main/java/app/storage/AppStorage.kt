/*
 * Holds a fixed subfolder of the public DCIM directory, resolved once on first use.
 */
package app.storage

import android.os.Environment

object AppStorage {
    private val rootPath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath}/QianX"
    fun getRootPath() = rootPath
}
