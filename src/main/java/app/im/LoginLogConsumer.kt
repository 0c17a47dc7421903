package app.im

import app.log.LogUtils
import f.a.d.d_2

object LoginLogConsumer : d_2<String> {
    override fun accept(t: String?) {
        LogUtils.INSTANCE.logDebug("IMModule", "onLogin by $t")
    }
}
