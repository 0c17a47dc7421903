// Stand-in for the app's servers (not available here): one HTTPS server in the JVM that answers the
// paths of the app's Retrofit interfaces from in-memory state, seeded by stubs/backend/data.json and
// changed by the requests. The app reaches it through settings only: -Djdk.net.hosts.file maps its
// host names to 127.0.0.1 and -Djavax.net.ssl.trustStore trusts the certificate made at build time.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * A failed answer: the error envelope {errcode, errmsg} that the app's converter reads, with HTTP
 * 200 as the app's servers send it, or 401 when the session is gone.
 */
class ApiError(val code: Int, message: String, val status: Int = 200) : RuntimeException(message)

/** One request, as the handlers read it. */
class Call(val request: RecordedRequest, private val state: State) {
    private val url = request.requestUrl!!
    val body: JsonObject by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonObject() else JsonParser().parse(text).asJsonObject
    }

    fun query(name: String): String? = url.queryParameter(name)

    fun queryOr(name: String, default: String) = query(name) ?: default

    fun queryInt(name: String, default: Int = 0) = query(name)?.toIntOrNull() ?: default

    /** A value from the query, else from the JSON body. */
    fun param(name: String): String? = query(name) ?: body.get(name)?.takeIf { !it.isJsonNull }?.asString

    fun require(name: String): String = param(name)?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "$name missing")

    fun header(name: String): String? = request.getHeader(name)

    /** Headers to send with the answer. */
    val responseHeaders = HashMap<String, String>()

    /**
     * The signed-in user, by the X-Auth-Token header; 401 without a live session. An old session is
     * renewed: the answer carries the new token.
     */
    val uid: Long
        get() {
            val token = header("X-Auth-Token") ?: ""
            val session = state.sessions[token] ?: throw ApiError(401, "token expired", 401)
            val age = System.currentTimeMillis() - session.issuedAt
            if (age > Session.EXPIRE_AFTER) {
                state.sessions.remove(token)
                throw ApiError(401, "token expired", 401)
            }
            if (age > Session.REFRESH_AFTER) {
                val renewed = session.renewedTo ?: state.newSession(session.uid).also { session.renewedTo = it }
                responseHeaders["X-Auth-Token"] = renewed
            }
            return session.uid
        }

    val user: User get() = state.user(uid)
}

class Backend private constructor(val state: State) {
    private val server = MockWebServer()
    /** Plain HTTP on port 80, for the object storage SDK, which uploads over http. */
    private val plainServer = MockWebServer()
    private val routes = HashMap<String, (Call) -> Any?>()
    val gson: Gson = GsonBuilder().serializeNulls().create()

    init {
        UserEndpoints.install(this)
        ShareEndpoints.install(this)
        AccountEndpoints.install(this)
        AddressEndpoints.install(this)
        SettingsEndpoints.install(this)
        CertifyEndpoints.install(this)
        AgentEndpoints.install(this)
        GoodsEndpoints.install(this)
        CartEndpoints.install(this)
        FavoriteEndpoints.install(this)
        NoticeIncomeInviteEndpoints.install(this)
        CouponEndpoints.install(this)
        MarketEndpoints.install(this)
        SeedingEndpoints.install(this)
        SearchEndpoints.install(this)
        SellerEndpoints.install(this)
        OrderEndpoints.install(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        plainServer.dispatcher = server.dispatcher
    }

    fun get(path: String, handler: (Call) -> Any?) {
        routes["GET $path"] = handler
    }

    fun post(path: String, handler: (Call) -> Any?) {
        routes["POST $path"] = handler
    }

    /** Every path on one host (an object store, where the path is the object's name). */
    fun putObject(host: String, handler: (Call) -> Any?) {
        routes["PUT $host/*"] = handler
    }

    /** Requests answered so far, oldest first; a test may read them while the app sends more. */
    val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    private fun handle(request: RecordedRequest): MockResponse {
        requests.add(request)
        val path = request.requestUrl!!.encodedPath().removePrefix("/").removePrefix("api/")
        val handler = routes["${request.method} $path"] ?: routes["${request.method} ${request.getHeader("Host")?.substringBefore(':')}/*"]
            ?: return error(ApiError(404, "no api ${request.method} $path"))
        return try {
            val call = Call(request, state)
            val result = synchronized(state) { handler(call) }
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody(if (result == null) "{}" else gson.toJson(result))
                .also { response -> call.responseHeaders.forEach { (name, value) -> response.setHeader(name, value) } }
        } catch (e: ApiError) {
            error(e)
        } catch (e: RuntimeException) {
            error(ApiError(400, e.toString()))
        }
    }

    private fun error(e: ApiError): MockResponse {
        val body = JsonObject().apply {
            addProperty("errcode", e.code)
            addProperty("errmsg", e.message)
        }
        return MockResponse().setResponseCode(e.status).setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    fun stop() {
        server.shutdown()
        plainServer.shutdown()
    }

    companion object {
        /**
         * Starts on 127.0.0.1:443, and :80 for plain http (or the address backend.address, with a hosts file that points
         * the names there) with the key store that the build made (system property
         * backend.keystore) and the seed data (backend.data).
         */
        fun start(): Backend {
            val seed = File(System.getProperty("backend.data", "stubs/backend/data.json")).readText()
            val backend = Backend(State(Gson().fromJson(seed, Seed::class.java)))
            val password = "changeit".toCharArray()
            val keyStore = KeyStore.getInstance("PKCS12")
            FileInputStream(System.getProperty("backend.keystore", "target/backend-tls.p12")).use { keyStore.load(it, password) }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(keyStore, password)
            val ssl = SSLContext.getInstance("TLS")
            ssl.init(kmf.keyManagers, null, null)
            backend.server.useHttps(ssl.socketFactory, false)
            backend.server.start(InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1")), 443)
            backend.plainServer.start(InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1")), 80)
            return backend
        }
    }
}
