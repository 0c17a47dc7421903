package app.im

import com.cymerio.imessage.IMModule
import com.tencent.imsdk.TIMManager
import f.a.d.d_2

class LoginConsumer(val imModule: IMModule, private val userId: String) : d_2<String> {
    override fun accept(t: String?) {
        TIMManager.getInstance().login(userId, t, LoginCallback(this))
    }
}
