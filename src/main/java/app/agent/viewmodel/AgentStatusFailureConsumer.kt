package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal object AgentStatusFailureConsumer : f.a.d.d<Throwable> {
    override fun accept(e: Throwable) {
        e.showErrorMsg(app.R.string.agent_nameless)
        LogUtils.instance.logError("AgentViewModel","requestAgentStatus ", e)
    }
}
