// Backend stand-in (the app's servers can't be had here): the notification service's device registration, storing the app's push token per user in "appDetails".
package stubs.backend.routes

import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.collection
import stubs.backend.string

/** Keeps one registration per user: the body the app sent, its device model header, and the user. */
fun Router.appDetailRoutes(store: DataStore) {
    post("/myai-notf/v1/api/notification/app-detail") { call ->
        val body = call.bodyJson()
        if (!body.isJsonObject) return@post Reply.badRequest("A JSON object is expected")
        val registration = body.asJsonObject.deepCopy().apply {
            addProperty("user", call.user)
            call.header("DeviceModel")?.let { addProperty("deviceModel", it) }
        }
        store.withData { data ->
            val details = data.collection("appDetails")
            details.removeAll { it.isJsonObject && it.asJsonObject.string("user") == call.user }
            details.add(registration)
        }
        Reply.data(registration.deepCopy())
    }
}
