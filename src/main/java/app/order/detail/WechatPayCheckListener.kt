package app.order.detail

import android.view.View

class WechatPayCheckListener(private val fragment: OrderDetailsFragment) : View.OnClickListener{

    override fun onClick(v: View) {
        // Tapping the WeChat Pay row checks wxPayRadio on the fragment.
        fragment.wxPayRadio.isChecked = true
    }
}
