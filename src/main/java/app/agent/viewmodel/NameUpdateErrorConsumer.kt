package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal object NameUpdateErrorConsumer : f.a.d.d<Throwable> {
    override fun accept(e: Throwable?) {
        LogUtils.instance.logError("AgentViewModel","modifyName ", e)
        e?.showErrorMsg(app.R.string.agent_nameless)
    }
}
