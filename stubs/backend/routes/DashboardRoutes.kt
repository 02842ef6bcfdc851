// Backend stand-in (the app's servers can't be had here): the to-do service's pending-request count for the dashboard badge, counted from the to-do requests the server holds ("todo" / "requests").
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string

/** A to-do request counts for an approver while its "status" is "PENDING" (letter case ignored). */
fun Router.dashboardRoutes(store: DataStore) {
    get("/myai-todo/v2/api/todo/todoCount/{employeeId}") { call ->
        val employeeId = call.pathParam("employeeId")
        val pending = store.withData { data ->
            data.section("todo").objects("requests").filter {
                it.string("approverId") == employeeId && it.string("status").equals("PENDING", ignoreCase = true)
            }.map { it.deepCopy() }
        }
        Reply.data(JsonObject().apply {
            addProperty("count", pending.size)
            add("requests", JsonArray().apply { pending.forEach { add(it) } })
        })
    }
}
