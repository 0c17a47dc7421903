/*
 * Dialog fragment that shows a customer-service account; tapping the account text copies it
 * through ServiceClickListener and closes the dialog. newInstance takes no arguments, and show
 * does nothing when the FragmentManager is null.
 */
package app.ui.servicedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment

/**
 * @Note 人工客服弹窗
 */
class ManualCustomerServiceDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): ManualCustomerServiceDialog {
            return ManualCustomerServiceDialog()
        }
    }

    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.apply {
            // This calls DialogFragment's show(manager, tag) overload with a fixed tag, not this
            // method recursively.
            show(this, "ManualCustomerServiceDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_manual_customer_service, container, false)

        val wechatAccount = rootView.findViewById<TextView>(R.id.tv_wechat_account)
        // The listener copies the account string resource, not the text shown in this TextView.
        wechatAccount.setOnClickListener(ServiceClickListener(wechatAccount,this))
        return rootView
    }


    /**
     * Only delegates to the superclass; no extra cleanup happens here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
