// Backend stand-in (the app's servers can't be had here): a local HTTP server on 127.0.0.1 (port 8089 by default, the app's base URL) that answers the app's services from the data it holds, and refuses any request without a bearer token of one of the sign-in stand-in's users (but for the files it hands out by link and the content's files).
package stubs.backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import stubs.signin.SignInUser
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubBackend(
    val store: DataStore,
    private val signInUsers: List<SignInUser>,
    private val requestedPort: Int = DEFAULT_PORT
) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val router = Router().also { router -> routeSets.forEach { it(router, store) } }
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The port listened on (the one chosen by the system when started with port 0). */
    val port: Int get() = server?.address?.port ?: requestedPort

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StubBackend {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        val pool = Executors.newCachedThreadPool()
        httpServer.executor = pool
        httpServer.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        httpServer.start()
        server = httpServer
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            answer(exchange)
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        val bytes = reply.raw ?: reply.body?.let { gson.toJson(it).toByteArray(Charsets.UTF_8) } ?: ByteArray(0)
        if (reply.status == 401) exchange.responseHeaders.add("WWW-Authenticate", "Bearer")
        exchange.responseHeaders.add("Content-Type", reply.contentType ?: "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange): Reply {
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        val uri = exchange.requestURI
        // A path that starts with "//" (a data path that starts with '/' after the base URL) reads as an authority.
        val rawPath = if (uri.scheme == null && uri.rawAuthority != null) "//" + uri.rawAuthority + uri.rawPath else uri.rawPath
        // Files under /files/ are handed out by link (as a file host's links are), and the content's files (its
        // icons, images and videos under /content/dam/, the partner logos under /images/partners/) as a content
        // server's are, without a token.
        val signInUser = signInUsers.firstOrNull { authorization == "Bearer ${it.accessToken}" }
            ?: if (Regex("^/+(files|content/dam|images/partners)/").containsMatchIn(rawPath)) null
            else return Reply.error(401, "Sign in first: no valid bearer token")
        val method = exchange.requestMethod.uppercase()
        val (handler, pathParams) = router.find(method, rawPath)
            ?: return Reply.notFound("No service at $method $rawPath")
        val call = Call(
            method = method,
            path = rawPath,
            pathParams = pathParams,
            queryParams = parseQuery(uri.rawQuery),
            headers = exchange.requestHeaders,
            body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) },
            user = signInUser?.user.orEmpty()
        )
        return handler(call)
    }

    private fun parseQuery(rawQuery: String?): Map<String, List<String>> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map { pair ->
            val name = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }.groupBy({ it.first }, { it.second })

    companion object {
        const val DEFAULT_PORT = 8089

        /** Starts a server on [port] with the data and sign-in files (by default those in stubs/). */
        fun start(
            port: Int = DEFAULT_PORT,
            dataFile: File = DataStore.defaultFile(),
            signInFile: File = SignInUser.defaultFile()
        ): StubBackend = StubBackend(DataStore.load(dataFile), SignInUser.loadAll(signInFile), port).start()
    }
}

/** Starts the backend stand-in: `[port]`, with -Dstubs.data and -Dstubs.signin naming other files. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: StubBackend.DEFAULT_PORT
    val backend = StubBackend.start(port)
    println("Backend stand-in listening on ${backend.baseUrl} (Ctrl-C stops it)")
}
