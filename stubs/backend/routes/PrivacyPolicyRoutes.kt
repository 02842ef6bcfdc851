// Backend stand-in (the app's servers can't be had here): the employee service's privacy-policy consent, saved on the signed-in employee's record, where the profile (getEmpHomePageData) shows it.
package stubs.backend.routes

import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.string
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun Router.privacyPolicyRoutes(store: DataStore) {
    post("/myai-emp/v2/api/privacyPolicyConsent/save") { call ->
        val body = call.bodyJson()
        if (!body.isJsonObject) return@post Reply.badRequest("A JSON object is expected")
        val request = body.asJsonObject
        val version = request.string("version")?.takeIf { it.isNotBlank() }
            ?: return@post Reply.badRequest("version is required")
        val now = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        val saved = store.withData { data ->
            val employee = data.objects("employees")
                .firstOrNull { it.string("login").equals(call.user, ignoreCase = true) }
                ?: return@withData null
            val previous = employee.getAsJsonObject("privacyPolicy")
            val consent = JsonObject().apply {
                addProperty("employeeId", employee.string("employeeId"))
                addProperty("version", version)
                addProperty("consent", request.get("consent")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true)
                addProperty("channel", request.string("channel"))
                addProperty("createdDate", previous?.string("createdDate") ?: now)
                addProperty("lastUpdatedDate", now)
            }
            employee.add("privacyPolicy", consent)
            consent.deepCopy()
        } ?: return@post Reply.notFound("No employee record for ${call.user}")
        Reply.data(saved)
    }
}
