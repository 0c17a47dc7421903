/*
 * Values CommonAlertDialog renders in onCreate; each Int is a resource id, with 0 meaning absent.
 */
package app.dialog

import android.view.View

data class AlertParams(
    var mPositiveButtonText: Int = 0,
    var mNegativeButtonText: Int = 0,
    var mTitleText: Int = 0,
    var mMessageText: Int = 0,
    var mMessage: String? = null,
    var mCustomLayoutRes: Int = 0,
    var mCustomView: View? = null
)
