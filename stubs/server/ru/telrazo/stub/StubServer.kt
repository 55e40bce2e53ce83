// Stands in for the operator's backend (REST under /api/v1/ and /api/v2/, the chat REST host at the
// root, later the chat WebSocket at /chat/WebSocket): okhttp's MockWebServer on 127.0.0.1 with a
// dispatcher that routes each request to a small handler computing the answer from the request and the
// in-memory state (StubData, seeded from stubs/backend.json). Used by the start command and the tests.
//   start: StubServer().start() ; the app then gets System property telrazo.server = server.url
//   alone: mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
//          java -cp target/test-classes:target/classes:$(cat target/test-classpath.txt) ru.telrazo.stub.StubServerKt 8080 [data file]
package ru.telrazo.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CountDownLatch

/** A handler throws this to answer `status {"error": message}`. */
class HttpError(val status: Int, message: String) : Exception(message)

/** One request as a handler sees it; `params` are the values of the route's {placeholders}. */
class Call(val request: RecordedRequest, val params: List<String>) {
    val body: String by lazy { request.body.clone().readUtf8() }
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
    /** The JSON body as an object (empty for no body); 400 when it is no JSON object. */
    val json: JsonObject by lazy {
        if (body.isBlank()) JsonObject() else
            runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { throw HttpError(400, "JSON object expected") }
    }
    fun string(name: String): String? = json.get(name)?.takeIf { !it.isJsonNull }?.asString
}

class StubServer(dataFile: File = defaultDataFile()) {
    private class Route(val method: String, val key: String, val regex: Regex, val handler: (Call) -> MockResponse)

    private val routes = mutableListOf<Route>()
    private val server = MockWebServer()
    private val gson = Gson()
    /** The state: read and change it inside edit { } (the server answers on its own threads). */
    var data: StubData = StubData.load(dataFile); private set
    var log: (String) -> Unit = { println(it) }
    val url: String get() = "http://127.0.0.1:${server.port}"

    init {
        startRoutes()
        simRoutes()
        authRoutes()
        infoRoutes()
        mainRoutes()
        otpRoutes()
        paymentRoutes()
        deliveryRoutes()
        historyRoutes()
        settingsRoutes()
        roamingRoutes()
        tariffRoutes()
        mnpRoutes()
        partnersRoutes()
        chatRoutes()
        servicesRoutes()
        bannerRoutes()
        promotionsRoutes()
        premiumNumbersRoutes()
    }

    /** A route under /api/v1/ and /api/v2/; `path` as the app's Retrofit interface writes it, e.g. "lists/regions/{id}/". */
    fun api(method: String, path: String, handler: (Call) -> MockResponse) = add(method, path, "/api/v[12]/", handler)
    /** A route from the server root (the chat host), e.g. "/webChat/init". */
    fun root(method: String, path: String, handler: (Call) -> MockResponse) = add(method, path, "/", handler)

    private fun add(method: String, path: String, prefix: String, handler: (Call) -> MockResponse) {
        val pattern = path.trim('/').split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) }
        routes += Route(method, path, Regex("$prefix$pattern/?"), handler)
    }

    fun json(body: Any?, status: Int = 200): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    fun error(status: Int, text: String) = json(mapOf("error" to text), status)

    fun <T> edit(block: StubData.() -> T): T = synchronized(this) { data.block() }

    fun load(file: File) = synchronized(this) { data = StubData.load(file) }

    private fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val path = request.requestUrl?.encodedPath ?: "/"
        var match: MatchResult? = null
        val route = routes.firstOrNull { r -> r.method == request.method && r.regex.matchEntire(path)?.also { match = it } != null }
        val call = Call(request, match?.groupValues?.drop(1) ?: emptyList())
        val response = try {
            when {
                route == null -> error(404, "not found")
                else -> data.errors[route.key]?.takeIf { it.phone == null || it.phone == phoneOf(call) }
                    ?.also { f -> f.times?.let { if (it <= 1) data.errors.remove(route.key) else f.times = it - 1 } }
                    ?.let { error(it.status, it.error) } ?: route.handler(call)
            }
        } catch (e: HttpError) {
            error(e.status, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace(); error(500, e.toString())
        }
        val out = response.getBody()?.clone()?.readUtf8() ?: ""
        log("stub: ${request.method} ${request.path} ${call.body.take(200)} -> ${response.status.substringAfter(' ')} ${out.take(300)}")
        response
    }

    fun start(port: Int = 0): StubServer {
        server.dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = this@StubServer.dispatch(request) }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun stop() = server.shutdown()

    companion object {
        fun defaultDataFile() = File(System.getProperty("telrazo.data") ?: "stubs/backend.json")
    }
}

/** args: [port (8080)] [data file (stubs/backend.json)] */
fun main(args: Array<String>) {
    val server = StubServer(args.getOrNull(1)?.let(::File) ?: StubServer.defaultDataFile()).start(args.getOrNull(0)?.toInt() ?: 8080)
    println("stub server: ${server.url}  (the app: -Dtelrazo.server=${server.url})")
    CountDownLatch(1).await()
}
