package app.im

import app.log.LogUtils
import f.a.d.d_2

object LoginErrorConsumer : d_2<Throwable> {
    override fun accept(t: Throwable?) {
        LogUtils.INSTANCE.logError("IMModule", "login", t)
    }
}
