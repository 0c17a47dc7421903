/*
 * Shows the feedback dialog. It inflates a custom layout, fills its message and link texts from
 * HTML string resources, and wires two actions. The positive button copies a fixed text through
 * ShopHintConfirmListener. The link text requests storage permission and dismisses the dialog
 * through FeedbackDialogDismissListener.
 */
package app.settings.click

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.dialog.CommonAlertDialog
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.settings.SettingsActivity

/**
 * 设置反馈意见监听器
 */
class FeedbackDialogListener(val activity: SettingsActivity) : View.OnClickListener {

    @SuppressLint("InflateParams")
    override fun onClick(v: View) {
        // The layout is inflated with a null parent because the dialog hosts it rather than a view
        // group.
        val customView = LayoutInflater.from(v.context).inflate(R.layout.dialog_feedback, null)
        val contentTv = customView.findViewById<TextView>(R.id.feedbackMsg)
        contentTv.text = Html.fromHtml(activity.getString(R.string.feedback_content))
        val dialog = CommonAlertDialog.Builder(v.context).run {
            setCustomView(customView)
            setTitle(R.string.feedback_title)
            setNegativeButton(R.string.cancel)
            setPositiveButton(R.string.jump_and_feedback, ShopHintConfirmListener(this@FeedbackDialogListener))
            show()
        }
        val linkTv = customView.findViewById<TextView>(R.id.tv_feedback_link)
        linkTv.text = Html.fromHtml(activity.getString(R.string.feedback_link))
        // This is attached after show() because the dismiss listener needs the dialog instance
        // that show() returns.
        linkTv.setOnClickListener(FeedbackDialogDismissListener(this@FeedbackDialogListener, dialog))
    }

}
