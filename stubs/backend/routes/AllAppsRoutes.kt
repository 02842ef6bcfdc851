// Backend stand-in (the app's servers can't be had here): the employee service's app-usage analytics, counting each app an employee opens in "appUsage".
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.collection
import stubs.backend.objects
import stubs.backend.string

/**
 * A usage record is `{"employeeId", "appId", "count", "lastUsed"}`. Most used: by count, then most recent;
 * recently used: by last use. Both hold at most [MAX_APPS] app ids.
 */
fun Router.allAppsRoutes(store: DataStore) {
    put("/myai-emp/v1/api/analytics/employee/{employeeId}/addAppCounter") { call ->
        val employeeId = call.pathParam("employeeId")
        val body = call.bodyJson()
        if (!body.isJsonObject) return@put Reply.badRequest("A JSON object is expected")
        val appId = body.asJsonObject.string("azureADAppID")
        if (appId.isNullOrBlank()) return@put Reply.badRequest("azureADAppID is required")
        val record = store.withData { data ->
            val usage = data.collection("appUsage")
            val existing = usage.filter { it.isJsonObject }.map { it.asJsonObject }
                .firstOrNull { it.string("employeeId") == employeeId && it.string("appId") == appId }
            val entry = existing ?: JsonObject().apply {
                addProperty("employeeId", employeeId)
                addProperty("appId", appId)
                addProperty("count", 0)
                usage.add(this)
            }
            entry.addProperty("count", (entry.get("count")?.asInt ?: 0) + 1)
            entry.addProperty("lastUsed", System.currentTimeMillis())
            entry.deepCopy()
        }
        Reply.data(record)
    }

    get("/myai-emp/v1/api/analytics/employee/{employeeId}/analyzeApp") { call ->
        val employeeId = call.pathParam("employeeId")
        val usage = store.withData { data ->
            data.objects("appUsage").filter { it.string("employeeId") == employeeId }.map { it.deepCopy() }
        }
        fun count(o: JsonObject) = o.get("count")?.asInt ?: 0
        fun lastUsed(o: JsonObject) = o.get("lastUsed")?.asLong ?: 0L
        val mostUsed = usage.sortedWith(compareByDescending<JsonObject> { count(it) }.thenByDescending { lastUsed(it) })
            .take(MAX_APPS).mapNotNull { it.string("appId") }
        val recent = usage.sortedByDescending { lastUsed(it) }.take(MAX_APPS).mapNotNull { it.string("appId") }
        Reply.data(JsonObject().apply {
            add("mostUsedApps", JsonArray().apply { mostUsed.forEach { add(it) } })
            add("recentUsedApps", JsonArray().apply { recent.forEach { add(it) } })
        })
    }
}

private const val MAX_APPS = 12
