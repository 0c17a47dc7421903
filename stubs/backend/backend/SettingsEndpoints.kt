// Part of the backend stand-in (see Backend.kt): what the settings screen asks of the servers: the
// seeding account status of the signed-in user (the log upload goes through the object
// store of AccountEndpoints.kt).
package backend

data class SeedingAccount(val uid: Long, val status: Int)

object SettingsEndpoints {
    fun install(backend: Backend) {
        val state = backend.state

        backend.get("udb/zcaccountstatus") { call -> mapOf("status" to (state.seedingAccounts[call.uid] ?: -1)) }
    }
}
