/*
 * Picks a message from an error. An AppHttpException with a non-empty errorMsg uses that message.
 * Any other throwable, or an empty message, falls back to the default, given as text or as a
 * string resource.
 */
package coupon.error

import app.base2.AppConfig
import app.framework.common.toast.ToastUtil
import com.cymerio.http.AppHttpException

fun Throwable.getErrorMsg(defaultMsg: String): String = if (this is AppHttpException) (if (errorMsg.isEmpty()) defaultMsg else errorMsg) else defaultMsg

fun Throwable.showErrorMsg(defaultStringRes: Int) = ToastUtil.showMessage(getErrorMsg(defaultStringRes))

fun Throwable.getErrorMsg(defaultStringRes: Int): String = getErrorMsg(AppConfig.appContext.getString(defaultStringRes))
