/*
 * Collects dialog options one setter at a time and hands them on in two ways. createAlertParams
 * copies the text resources, the message string and the custom view into an AlertParams for the
 * dialog to render. The context, listeners and cancel flags are read through getters instead. For
 * every Int field, 0 means not set, and the dialog hides the matching view in that case.
 */
package app.dialog

import android.content.Context
import android.view.View

class AlertConfig {

    private var context: Context? = null

    /**
     * String resource id for the positive button; 0 leaves the button hidden in the dialog.
     */
    private var positiveText: Int = 0

    private var negativeText: Int = 0

    private var title: Int = 0

    private var message: Int = 0

    /**
     * Plain-text message, shown only when the message resource id is 0.
     */
    private var messageText: String? = null

    private var positiveListener: DialogClickListener? = null

    private var negativeListener: DialogClickListener? = null

    private var customLayoutRes: Int = 0

    private var customView: View? = null

    private var cancelable = true

    private var canceledOnTouchOutside = true

    fun setContext(context: Context?) {
        this.context = context
    }

    fun setNegativeText(negativeText: Int) {
        this.negativeText = negativeText
    }

    fun setPositiveText(positiveText: Int) {
        this.positiveText = positiveText
    }

    fun setTitle(title: Int) {
        this.title = title
    }

    fun setMessage(message: Int) {
        this.message = message
    }

    fun setMessageText(messageText: String?) {
        this.messageText = messageText
    }

    fun setPositiveListener(positiveListener: DialogClickListener?) {
        this.positiveListener = positiveListener
    }

    fun setNegativeListener(negativeListener: DialogClickListener?) {
        this.negativeListener = negativeListener
    }

    fun setCustomView(customView: View?) {
        this.customView = customView
    }

    fun isCancelable(): Boolean {
        return cancelable
    }

    fun isCanceledOnTouchOutside(): Boolean {
        return canceledOnTouchOutside
    }

    /**
     * Nullable here, but Builder.create unwraps it with !!, so it must have been set before create
     * runs.
     */
    fun getContext(): Context? {
        return context
    }

    fun getPositiveListener(): DialogClickListener? {
        return positiveListener
    }

    fun getNegativeListener(): DialogClickListener? {
        return negativeListener
    }

    fun getTitle(): Int {
        return title
    }

    fun createAlertParams(): AlertParams {
        return AlertParams(
            mPositiveButtonText = positiveText,
            mNegativeButtonText = negativeText,
            mTitleText = title,
            mMessageText = message,
            mMessage = messageText,
            mCustomLayoutRes = customLayoutRes,
            mCustomView = customView
        )
    }
}
