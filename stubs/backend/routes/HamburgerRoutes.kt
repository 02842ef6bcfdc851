// Backend stand-in (the app's servers can't be had here): sign-out from the side menu: the notification service drops the device's push registration, and the employee service ends the session.
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.collection
import stubs.backend.string

fun Router.hamburgerRoutes(store: DataStore) {
    /** Removes the signed-in user's registrations (see appDetailRoutes) that carry the given device token. */
    post("/myai-notf/v1/api/notification/inValidate-token") { call ->
        val body = call.bodyJson()
        if (!body.isJsonObject) return@post Reply.badRequest("A JSON object is expected")
        val token = body.asJsonObject.string("deviceToken")
            ?: return@post Reply.badRequest("deviceToken is required")
        val removed = store.withData { data ->
            val details = data.collection("appDetails")
            val mine = details.filter {
                it.isJsonObject && it.asJsonObject.string("user") == call.user &&
                    it.asJsonObject.entrySet().any { (_, value) -> value.isJsonPrimitive && value.asString == token }
            }
            mine.forEach { details.remove(it) }
            mine.size
        }
        Reply.data(JsonObject().apply { addProperty("invalidated", removed) })
    }

    /** Records the sign-out in "sessions"; the answer is the service's status object alone. */
    get("/myai-emp/v1/api/empProfile/logout") { call ->
        store.withData { data ->
            data.collection("sessions").add(JsonObject().apply {
                addProperty("user", call.user)
                addProperty("loggedOutAt", System.currentTimeMillis())
            })
        }
        Reply(200, JsonObject().apply {
            addProperty("code", 200)
            addProperty("message", "Logged out")
        })
    }
}
