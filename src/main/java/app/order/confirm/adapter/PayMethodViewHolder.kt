/*
 * Holds two pay-method buttons and their radio buttons; WxPayClickListener and AliPayClickListener
 * each check one radio and report 1 or 2 to the adapter.
 */
package app.order.confirm.adapter

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class PayMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val wxPayBtn: View = itemView.findViewById(R.id.wx_pay_btn)
    val aliPayBtn: View = itemView.findViewById(R.id.ali_pay_btn)
    val aliPayRadio: RadioButton = itemView.findViewById(R.id.ali_pay_radio)
    val wxPayRadio: RadioButton = itemView.findViewById(R.id.wx_pay_radio)
}
