/*
 * Non-cancelable dialog showing the privacy message string, whose first two 《…》 titles become
 * tappable links: the first opens the user agreement and the second the privacy policy. The OK and
 * cancel buttons report the choice to the host activity through their listener classes and then
 * dismiss the dialog.
 */
package ui.main.privacy

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseDialogFragment
import com.cymerio.howugo.R
import ui.main.ClickCallback

class PrivacyDialogFragment : BaseDialogFragment() {


    private val userAgreementCallback = UserAgreementLinkCallback()
    private val privacyCallback = PrivacyLinkCallback()

    /**
     * Skips the span when no opening bracket was found (start is -1) or no closing bracket follows
     * it; end is exclusive, one past the closing bracket.
     */
    fun setClickableSpan(start: Int, end: Int, callback: ClickCallback, string: SpannableString) {
        if (start != -1 && end > start) {
            string.setSpan(LinkClickableSpan(this, callback), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object Factory {
        fun newInstance(): PrivacyDialogFragment {
            return PrivacyDialogFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Wiring happens here, after onCreateView has inflated the layout, so requireView()
        // returns it.
        requireView().findViewById<TextView>(R.id.okBtn).setOnClickListener(PrivacyAgreeClickListener(this))
        requireView().findViewById<TextView>(R.id.cancelBtn).setOnClickListener(PrivacyCancelClickListener(this))

        val index1 = 0
        var start = 0
        var end = 0
        val string = getString(R.string.first_privacy_msg)
        val privacyMsgTv = requireView().findViewById<TextView>(R.id.msgTv)
        val spannableString = SpannableString(string)
        // The first 《…》 links to the user agreement, the second to the privacy policy
        start = string.indexOf("《", index1)
        end = string.indexOf("》", index1) + 1
        setClickableSpan(start, end, userAgreementCallback, spannableString)
        // The search resumes at end, just past the first closing bracket, so the same text yields
        // start 13 and end 16 for 《B》.
        start = string.indexOf("《", end)
        end = string.indexOf("》", end) + 1
        setClickableSpan(start, end, privacyCallback, spannableString)
        privacyMsgTv.text = spannableString
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        requireView().findViewById<TextView>(R.id.msgTv).movementMethod = LinkMovementMethod.getInstance()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside touches cannot dismiss the dialog, so the user has to choose
        // one of the two buttons.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_privacy, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
