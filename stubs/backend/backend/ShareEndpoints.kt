// Part of the backend stand-in (see Backend.kt): the share cards and the share report.
package backend

object ShareEndpoints {
    fun install(backend: Backend) {
        val state = backend.state
        fun shareUser(uid: Long) = state.user(uid).let { mapOf("uid" to it.uid.toString(), "name" to it.nick, "avatar" to it.avatar) }
        fun qrcode(call: Call) = "https://www.host-a.example/qrcode/" + call.body.getAsJsonObject("code").get("scene").asString + ".png"

        backend.post("share/getrecommondshare") { call ->
            val mall = state.malls[call.body.get("mallid").asInt] ?: throw ApiError(404, "no such mall")
            val spus = state.goods.values.filter { it.mallId == mall.id }.take(3)
            mapOf(
                "qrcodeurl" to qrcode(call),
                "spuinfo" to spus.map { mapOf("spuid" to it.spuId, "name" to it.name, "imgurl" to it.img, "price" to it.price, "showprice" to it.price) },
                "mallinfo" to mapOf("mallid" to mall.id, "mallname" to mall.name, "mallicon" to mall.icon),
                "uinfo" to shareUser(call.uid)
            )
        }
        backend.post("share/getagentshare") { call ->
            val agentId = call.body.get("agentId").asString
            // an agent by its id or by one of its invite links' ids (the agent area's state)
            AgentEndpoints.shareCard(state, agentId)?.let { (agent, code) ->
                return@post mapOf("qrcodeurl" to qrcode(call), "code" to code, "uinfo" to shareUser(call.uid), "agentname" to agent.name, "agentLogo" to agent.icon)
            }
            val agent = state.users.values.firstOrNull { it.uid.toString() == agentId } ?: throw ApiError(404, "no such agent")
            mapOf(
                "qrcodeurl" to qrcode(call),
                "code" to "A$agentId",
                "uinfo" to shareUser(call.uid),
                "agentname" to agent.nick,
                "agentLogo" to agent.avatar
            )
        }
        // reports are kept and counted
        backend.post("stats/report") { call ->
            val payload = call.body.getAsJsonArray("payload")
            payload.forEach { state.shareReports.add(it.asJsonObject.getAsJsonObject("data")) }
            mapOf("result" to 0)
        }
    }
}
