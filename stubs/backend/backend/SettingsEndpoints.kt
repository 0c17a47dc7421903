// Part of the backend stand-in (see Backend.kt): what the settings screen asks of the servers: the
// seeding account and agent status of the signed-in user (the log upload goes through the object
// store of AccountEndpoints.kt).
package backend

data class SeedingAccount(val uid: Long, val status: Int)

/** A user's agent; state as the app reads it (18 approved, above 20 running, 50 rejected). */
data class Agent(
    val uid: Long, val agentid: String, val showid: String, var name: String, val wx: String,
    var icon: String, var desc: String, var state: Int, val statestarttime: String
)

object SettingsEndpoints {
    fun install(backend: Backend) {
        val state = backend.state

        backend.get("udb/zcaccountstatus") { call -> mapOf("status" to (state.seedingAccounts[call.uid] ?: -1)) }

        // result 2 with the agent for a user who has one
        backend.get("agent/getagentinfo") { call ->
            val agent = state.agents[call.uid] ?: return@get mapOf("result" to 1, "info" to null, "wx" to "")
            val info = mapOf(
                "agentid" to agent.agentid, "showid" to agent.showid, "ownerid" to agent.uid.toString(),
                "name" to agent.name, "wx" to agent.wx, "icon" to agent.icon, "desc" to agent.desc,
                "state" to agent.state, "statestarttime" to agent.statestarttime
            )
            mapOf("result" to 2, "info" to info, "wx" to agent.wx)
        }
    }
}
