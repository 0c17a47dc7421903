/*
 * Click handler for the customer-service dialog: copies the account string resource to the
 * clipboard, shows a copied toast and dismisses the dialog.
 */
package app.ui.servicedialog

import android.view.View
import android.widget.TextView
import app.image.ClipboardUtil
import app.framework.common.toast.ToastUtil

class ServiceClickListener constructor(private val view: TextView,private val dialog: ManualCustomerServiceDialog): View.OnClickListener{
    override fun onClick(v: View) {
        // The TextView supplies only the Context; the copied text comes from the dialog's string
        // resource.
        ClipboardUtil.copyText(view.context, dialog.getString(R.string.customer_wechat_account))
        ToastUtil.showShort(R.string.copy_customer_wechat_account)
        dialog.dismiss()
    }

}
