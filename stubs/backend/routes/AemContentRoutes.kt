// Backend stand-in (the app's servers can't be had here): the content server's JSON servlets and GraphQL persisted queries, answering from the "aem" entries the server holds, and the images its entries link to.
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.Call
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.section
import java.io.File

/**
 * "aem" maps a path (as the app asks for it, without the leading '/', e.g.
 * "content/servlet/default.headerSling.json" or "graphql/execute.json/project/query") to a list of entries
 * `{"when": {param: value}, "body": {...}}`. A request gets the body of the entry whose "when" values all equal
 * its parameters (query parameters, and a persisted query's `;name=value` parameters), letter case ignored;
 * a "*" or an absent "when" matches anything, and of several entries that match, the one with the most exact
 * values wins. The body of a ".pdf" path is the file's text, answered as the file.
 */
fun Router.aemContentRoutes(store: DataStore) {
    get("/content/{path...}") { call -> answer(store, "content/" + call.pathParam("path"), emptyMap(), call) }
    get("/graphql/execute.json/{path...}") { call ->
        val path = call.pathParam("path")
        val parameters = path.split(';').drop(1).associate { it.substringBefore('=') to it.substringAfter('=', "") }
        answer(store, "graphql/execute.json/" + path.substringBefore(';'), parameters, call)
    }
    // An image an entry names by link ("files/images/<name>"), one of the data folder's files/images.
    get("/files/images/{name}") { call ->
        val image = File(DataStore.defaultFile(), "files/images/" + File(call.pathParam("name")).name)
        if (!image.isFile) return@get Reply.notFound("No image at files/images/${call.pathParam("name")}")
        Reply.file(image.readBytes(), if (image.extension == "png") "image/png" else "image/jpeg")
    }
}

private fun answer(store: DataStore, key: String, pathParameters: Map<String, String>, call: Call): Reply {
    val parameters = call.queryParams.mapValues { it.value.firstOrNull().orEmpty() } + pathParameters
    val body = store.withData { data ->
        data.section("aem").getAsJsonArray(key)?.let { entries ->
            entries.filter { it.isJsonObject }.map { it.asJsonObject }
                .mapNotNull { entry -> score(entry.getAsJsonObject("when"), parameters)?.let { it to entry } }
                .maxByOrNull { it.first }
                ?.second?.get("body")?.deepCopy()
        }
    } ?: return Reply.notFound("No content at $key for $parameters")
    return if (key.endsWith(".pdf")) Reply.file(body.asString.toByteArray(), "application/pdf") else Reply(200, body)
}

/** The number of exact matches, or null when a condition fails. */
private fun score(condition: JsonObject?, parameters: Map<String, String>): Int? {
    var exact = 0
    for ((name, expected) in condition?.entrySet().orEmpty()) {
        val wanted = expected.asString
        if (wanted == "*") continue
        if (!wanted.equals(parameters[name], ignoreCase = true)) return null
        exact++
    }
    return exact
}
