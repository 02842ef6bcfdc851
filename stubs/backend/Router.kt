// Backend stand-in (the app's servers can't be had here): the routes of the local HTTP server, one handler per method and path pattern, over the request it is given.
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

/**
 * A request as a handler sees it. [user] is the signed-in user the bearer token belongs to (the part of the
 * address before '@').
 */
class Call(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val queryParams: Map<String, List<String>>,
    private val headers: Map<String, List<String>>,
    val body: String,
    val user: String
) {
    fun pathParam(name: String): String = pathParams.getValue(name)

    fun query(name: String): String? = queryParams[name]?.firstOrNull()

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** The body parsed as JSON; an empty body is JSON null. */
    fun bodyJson(): JsonElement = if (body.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(body)
}

/** An answer: a status and a JSON body, or a file's bytes ([raw]) of [contentType]. */
class Reply(val status: Int, val body: JsonElement?, val raw: ByteArray? = null, val contentType: String? = null) {
    companion object {
        fun file(bytes: ByteArray, contentType: String) = Reply(200, null, bytes, contentType)

        /** The services' envelope: a status object and the data. */
        fun data(data: JsonElement?, code: Int = 200, message: String = "Success"): Reply =
            Reply(code, JsonObject().apply {
                add("status", status(code, message))
                add("data", data ?: JsonNull.INSTANCE)
            })

        fun error(code: Int, message: String): Reply =
            Reply(code, JsonObject().apply { add("status", status(code, message)) })

        fun notFound(message: String) = error(404, message)

        fun badRequest(message: String) = error(400, message)

        private fun status(code: Int, message: String) = JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        }
    }
}

/**
 * Routes by method and path. A pattern's segment `{name}` takes one path segment, and a last segment `{name...}`
 * takes the rest of the path; both are decoded into [Call.pathParams].
 */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: (Call) -> Reply) = add("GET", pattern, handler)

    fun post(pattern: String, handler: (Call) -> Reply) = add("POST", pattern, handler)

    fun put(pattern: String, handler: (Call) -> Reply) = add("PUT", pattern, handler)

    fun delete(pattern: String, handler: (Call) -> Reply) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, split(pattern), handler)
    }

    /** The handler and path parameters for a method and raw (still encoded) path, or null when no route takes it. */
    fun find(method: String, rawPath: String): Pair<(Call) -> Reply, Map<String, String>>? {
        val path = split(rawPath)
        for (route in routes) {
            if (route.method != method) continue
            val params = match(route.segments, path) ?: continue
            return route.handler to params
        }
        return null
    }

    private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
        val params = mutableMapOf<String, String>()
        for ((i, segment) in pattern.withIndex()) {
            if (segment.startsWith("{") && segment.endsWith("...}")) {
                if (i >= path.size) return null
                params[segment.substring(1, segment.length - 4)] = path.subList(i, path.size).joinToString("/") { decode(it) }
                return params
            }
            if (i >= path.size) return null
            if (segment.startsWith("{") && segment.endsWith("}")) {
                params[segment.substring(1, segment.length - 1)] = decode(path[i])
            } else if (segment != path[i]) {
                return null
            }
        }
        return if (pattern.size == path.size) params else null
    }

    private fun split(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

    companion object {
        fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)
    }
}
