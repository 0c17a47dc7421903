package app.order.detail

import android.view.View

class WechatPayCheckListener(private val fragment: OrderDetailsFragment) : View.OnClickListener{

    override fun onClick(v: View) {
        // Tapping this row checks aliPayRadio on the fragment.
        fragment.aliPayRadio.isChecked = true
    }
}
