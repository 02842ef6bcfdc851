// Backend stand-in (the app's servers can't be had here): the employee service's app feedback, kept in "feedback".
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.collection

/** Stores the submitted feedback with the employee id of the path and the time it came in. */
fun Router.feedbackRoutes(store: DataStore) {
    post("/myai-emp/v1/api/empProfile/{empId}/addEmpFeedback") { call ->
        val body = call.bodyJson()
        if (!body.isJsonObject) return@post Reply.badRequest("A JSON object is expected")
        val rating = body.asJsonObject.get("rating")?.takeIf { it.isJsonPrimitive }?.asInt
            ?: return@post Reply.badRequest("rating is required")
        val entry: JsonObject = body.asJsonObject.deepCopy().apply {
            addProperty("empId", call.pathParam("empId"))
            addProperty("rating", rating)
            addProperty("submittedAt", System.currentTimeMillis())
        }
        store.withData { data -> data.collection("feedback").add(entry) }
        Reply.data(entry.deepCopy(), message = "Feedback submitted")
    }
}
