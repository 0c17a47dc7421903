/*
 * Small Context helpers that query the PackageManager for an install check, this app's version
 * name and its manifest flags, plus a launcher for one fixed external package. isDebuggable goes
 * through getMeta, and openWx goes through isInstall before it starts anything.
 */
package app.appinfo

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.log.LogUtils

fun Context.isInstall(pkgName: String, flags: Int = 0): Boolean {
    return try {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so the
        // catch below is what turns that case into false.
        this.packageManager.getPackageInfo(pkgName, flags) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.getVersionName(): String {
    val version = try {
        packageManager.getPackageInfo(packageName, 0)?.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    // A missing package entry or a null versionName both end here and fall back to the fixed
    // default.
    return version ?: "1.0.0"
}


fun Context.getMeta(): ApplicationInfo =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)

fun Context.isDebuggable(): Boolean {
    // The mask test gives true only when FLAG_DEBUGGABLE is set in the app's ApplicationInfo
    // flags.
    return (getMeta().flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
}

const val PKGNAME_WX = "com.tencent.mm"

/**
 * Returns true only if startActivity returned without throwing. If the package is not installed,
 * it returns false without trying; if the launch throws, the error is logged and it returns false.
 */
fun Context.openWx(): Boolean {
    var isOpen = false
    if (isInstall(PKGNAME_WX)) {
        try {
            val intent = Intent()
            val cm = ComponentName(PKGNAME_WX, "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK is needed because the receiver may be a non-Activity Context, and such a
            // Context cannot start an activity without it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.component = cm
            startActivity(intent)
            isOpen = true
        } catch (e: Exception) {
            LogUtils.logError("openWx", "openWx", e)
        }
    }
    return isOpen
}
