/*
 * Reports connectivity from the active NetworkInfo of ConnectivityManager, mapping its type to
 * four app constants.
 */
package app.image.network

import android.content.Context
import android.net.ConnectivityManager
import app.base2.AppConfig

/**
 * The device's connection.
 */
object NetworkInfo {
    const val TYPE_NONE = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2
    const val TYPE_OTHER = 3

    /**
     * False when there is no connectivity service or no active network.
     */
    fun isNetworkAvailable(context: Context): Boolean = activeInfo(context)?.isConnected == true

    /**
     * What the device is connected through: TYPE_NONE, TYPE_WIFI, TYPE_MOBILE or TYPE_OTHER.
     */
    fun getNetworkType(context: Context = AppConfig.appContext): Int {
        val info = activeInfo(context)
        return when {
            // A network that exists but is still connecting counts as TYPE_NONE.
            info == null || !info.isConnected -> TYPE_NONE
            info.type == ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> TYPE_MOBILE
            else -> TYPE_OTHER
        }
    }

    /**
     * activeNetworkInfo and its type fields are deprecated on newer platforms; the suppression
     * covers them.
     */
    @Suppress("DEPRECATION")
    private fun activeInfo(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
}
