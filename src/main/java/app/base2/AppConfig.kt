/*
 * Holds process-wide settings in a single object: process name, package name, application context
 * and two flags. Each setter returns the object itself, so calls can be chained.
 */
package app.base2

import android.content.Context

object AppConfig {

    private var processName = ""

    private var packageName = ""

    /**
     * Must be set through setAppContext before appContext is read. Reading this lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sAppContext: Context

    @JvmField
    var debug = false

    private var enabled = true

    @JvmStatic
    val appContext: Context
        get() = sAppContext

    fun getProcessName() = processName

    fun getPackageName() = packageName

    fun setProcessName(processName: String): AppConfig {
        this.processName = processName
        return this
    }

    fun setPackageName(packageName: String): AppConfig {
        this.packageName = packageName
        return this
    }

    fun setEnabled(enabled1: Boolean): AppConfig {
        enabled = enabled1
        return this
    }

    fun setAppContext(context: Context): AppConfig {
        sAppContext = context
        return this
    }

    fun setDebug(debug1: Boolean): AppConfig {
        debug = debug1
        return this
    }
}
