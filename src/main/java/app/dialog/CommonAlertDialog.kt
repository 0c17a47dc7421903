/*
 * Shows a confirm-style dialog built from an AlertParams. The Builder fills an AlertConfig, and
 * create hands the AlertParams and listeners to a new dialog. onCreate runs later, when the dialog
 * is first shown, and then shows or hides each view by whether its value is set. Button clicks go
 * through PositiveClickListener and NegativeClickListener, which call the stored listener and then
 * dismiss.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import d.i.h.device.ScreenUtil
import com.cymerio.framework.R

class CommonAlertDialog(context: Context) : Dialog(context, R.style.CustomBgDialog) {

    private lateinit var positiveBtn: TextView

    private lateinit var negativeBtn: TextView

    private lateinit var titleTv: TextView

    private lateinit var messageTv: TextView

    private lateinit var customLayout: ViewGroup

    var positiveListener: DialogClickListener? = null

    var negativeListener: DialogClickListener? = null

    private var alertParams: AlertParams = AlertParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.alert_dialog)

        // Width is 75% of the value from ScreenUtil.getScreenWidth, so 1080 gives 810, and height
        // wraps the content. The attributes are assigned back so the window applies them.
        window?.attributes = window?.attributes?.also {
            it.width = (0.75 * ScreenUtil.getScreenWidth()).toInt()
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        positiveBtn = findViewById(R.id.positive_btn)
        negativeBtn = findViewById(R.id.negative_btn)
        titleTv = findViewById(R.id.title_tv)
        messageTv = findViewById(R.id.message_tv)
        customLayout = findViewById(R.id.custom_layout)

        // Each handler keeps this dialog and reads its listener at click time. A listener assigned
        // after onCreate still takes effect.
        positiveBtn.setOnClickListener(PositiveClickListener(this@CommonAlertDialog))
        negativeBtn.setOnClickListener(NegativeClickListener(this@CommonAlertDialog))

        if (alertParams.mTitleText != 0) {
            titleTv.setText(alertParams.mTitleText)
        } else {
            titleTv.visibility = View.GONE
        }

        // A message resource wins over a plain string. The view is hidden only when both are
        // absent.
        if (alertParams.mMessageText != 0) {
            messageTv.setText(alertParams.mMessageText)
        } else {
            if (alertParams.mMessage != null) {
                messageTv.text = alertParams.mMessage
            } else {
                messageTv.visibility = View.GONE
            }
        }

        if (alertParams.mPositiveButtonText != 0) {
            positiveBtn.setText(alertParams.mPositiveButtonText)
        } else {
            positiveBtn.visibility = View.GONE
        }

        if (alertParams.mNegativeButtonText != 0) {
            negativeBtn.setText(alertParams.mNegativeButtonText)
        } else {
            negativeBtn.visibility = View.GONE
        }

        if (alertParams.mCustomLayoutRes != 0) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(alertParams.mCustomLayoutRes, customLayout, false)
            customLayout.addView(view)
            customLayout.visibility = View.VISIBLE
        } else {
            customLayout.visibility = View.GONE
        }

        // Runs after the layout-resource branch, so this check decides the container's final
        // visibility. The view must not already have a parent, or addView throws.
        if (alertParams.mCustomView != null) {
            customLayout.addView(alertParams.mCustomView)
            customLayout.visibility = View.VISIBLE
        } else {
            customLayout.visibility = View.GONE
        }

        // Applied at the end of onCreate, after the calls made in Builder.create. These are the
        // values in force when the dialog first shows.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(true)
    }

    /**
     * Must be called before the dialog is first shown, since onCreate reads the params only then.
     */
    fun setAlertParams(alertParams: AlertParams) {
        this.alertParams = alertParams
    }

    /**
     * Each setter writes into one AlertConfig and returns the builder. Every call to create builds
     * a new dialog from the same options.
     */
    class Builder(private val context: Context) {

        private val params = AlertConfig()

        init {
            params.setContext(context)
        }

        fun setTitle(@StringRes titleRes: Int): Builder {
            params.setTitle(titleRes)
            return this
        }

        fun setMessage(@StringRes messageRes: Int): Builder {
            params.setMessage(messageRes)
            return this
        }

        fun setMessage(msg: String): Builder {
            params.setMessageText(msg)
            return this
        }

        fun setPositiveButton(
            @StringRes positiveButtonRes: Int,
            listener: DialogClickListener? = null
        ): Builder {
            params.setPositiveText(positiveButtonRes)
            params.setPositiveListener(listener)
            return this
        }

        fun setNegativeButton(
            @StringRes negativeButtonRes: Int,
            listener: DialogClickListener? = null
        ): Builder {
            params.setNegativeText(negativeButtonRes)
            params.setNegativeListener(listener)
            return this
        }

        fun setCustomView(customView: View): Builder {
            params.setCustomView(customView)
            return this
        }

        fun create(): CommonAlertDialog {
            // The !! cannot fail here, because init sets the context from the non-null constructor
            // argument.
            val dialog = CommonAlertDialog(params.getContext()!!)
            dialog.setAlertParams(params.createAlertParams())
            dialog.setCanceledOnTouchOutside(params.isCanceledOnTouchOutside())
            dialog.setCancelable(params.isCancelable())

            // Also sets the window title from the same resource, apart from the title TextView
            // filled in onCreate.
            if (params.getTitle() != 0) {
                dialog.setTitle(params.getTitle())
            }

            dialog.positiveListener = params.getPositiveListener()
            dialog.negativeListener = params.getNegativeListener()

            return dialog
        }

        fun show(): CommonAlertDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
