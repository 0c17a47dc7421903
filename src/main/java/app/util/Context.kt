/*
 * Context extension helpers for colors, dp-to-pixel conversion, finding the hosting Activity and
 * looking up drawable ids by name.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * 常用 Android Context 扩展方法
 */
fun Context.getSupportColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.dp2Px(dp: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 + 0.5 =
    // 5.0, giving 5.
    return (dp * scale + 0.5f).toInt()
}

/**
 * The same conversion for callers that pass the context as an argument.
 */
@JvmName("dp2PxOf")
fun dp2Px(context: Context, dp: Float): Int = context.dp2Px(dp)

fun Context.getActivity(): Activity? {
    var ctx = this
    // Unwraps ContextWrapper layers until an Activity is found. Returns null once a non-wrapper
    // base is reached.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    return null
}

fun Context.getDrawableId(name: String): Int {
    // Returns 0 when no drawable of that name exists in this package.
    return resources.getIdentifier(name, "drawable", packageName)
}
