/*
 * Forwards toast calls from any Context or Fragment to ToastUtil, and none of them uses the
 * receiver. String resources go to showShort, plain strings to showMessage, and icon toasts to
 * showIconText.
 */
package app.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.framework.common.toast.ToastUtil

fun Context.toast(@StringRes resId: Int) {
    ToastUtil.showShort(resId)
}

fun Context.toast(msg: String) {
    ToastUtil.showMessage(msg)
}

fun Fragment.toast(@StringRes resId: Int) {
    ToastUtil.showShort(resId)
}

fun Fragment.toast(msg: String) {
    ToastUtil.showMessage(msg)
}

fun Context.toastIcon(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
    // ToastUtil takes the text before the icon, the reverse of this method's parameter order.
    ToastUtil.showIconText(textRes, iconRes)
}

fun Fragment.toastIcon(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
    ToastUtil.showIconText(textRes, iconRes)
}
