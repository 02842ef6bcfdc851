// Backend stand-in (the app's servers can't be had here): the to-do service's pending-request count for the dashboard badge, counted as the approvals landing counts what waits for the approver ("todo" / "requests", and "todo" / "acm" for a base manager).
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router

/** A request counts for an approver while its "status" is "PENDING" (letter case ignored), as on the approvals landing. */
fun Router.dashboardRoutes(store: DataStore) {
    get("/myai-todo/v2/api/todo/todoCount/{employeeId}") { call ->
        val employeeId = call.pathParam("employeeId")
        val pending = store.withData { data -> approverRequests(data, employeeId, pending = true).values.flatten().map { it.deepCopy() } }
        Reply.data(JsonObject().apply {
            addProperty("count", pending.size)
            add("requests", JsonArray().apply { pending.forEach { add(it) } })
        })
    }
}
