/*
 * Opens the order details route for the clicked record, passing its orderId and starting from the
 * clicked view's context.
 */
package ui.income.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import ui.income.model.IncomeRecord

internal class OrderClickListener constructor(private val record: IncomeRecord) : View.OnClickListener {

    override fun onClick(v: View) {
        val post = ARouter.getInstance().build("/order/details").withString("orderId", record.orderId)
        post.navigation(v.context)
    }
}
