// Backend stand-in (the app's servers can't be had here): the to-do service's upcoming events for the home screen, gathered from the leave, out-of-office, ACM, staff-travel and roster records the server holds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string
import java.time.LocalDate

/** Statuses of requests that no longer stand (a withdrawn leave leaves the list). */
private val ENDED = setOf("withdrawn", "rejected", "declined", "cancelled")

/**
 * The signed-in user's leaves, out-of-office duties, ACM requests, upcoming staff-travel trips and roster activities
 * that run on a day from today to today plus "duration" days, earliest first, each as `{"eventType", "eventJson"}`
 * (LEAVE, OOD, ACM, STAFF, ROSTER) with its dates in the forms the app's home mappers parse.
 */
fun Router.homeRoutes(store: DataStore) {
    get("/myai-todo/v1/api/todo/upcoming/event") { call ->
        val duration = call.query("duration")?.toLongOrNull()
            ?: return@get Reply.badRequest("duration is required")
        val from = LocalDate.now()
        val to = from.plusDays(duration)
        fun day(value: String?) = value?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        fun runs(start: String?, end: String? = start): LocalDate? {
            val first = day(start) ?: return null
            val last = day(end) ?: first
            return first.takeIf { !last.isBefore(from) && !first.isAfter(to) }
        }
        fun standing(record: JsonObject) = record.string("status")?.lowercase() !in ENDED
        val events = store.withData { data ->
            val employeeId = data.objects("employees").firstOrNull { it.string("login").equals(call.user, true) }
                ?.string("employeeId")
            val found = mutableListOf<Pair<LocalDate, JsonObject>>()
            fun add(date: LocalDate?, type: String, json: JsonObject) {
                if (date != null) found += date to JsonObject().apply { addProperty("eventType", type); add("eventJson", json) }
            }
            data.section("leave").objects("leaves").filter { it.string("employeeId") == employeeId && standing(it) }.forEach {
                add(runs(it.string("startDate"), it.string("endDate")), "LEAVE", JsonObject().apply {
                    listOf("leaveId", "leaveCode", "status", "approverComment").forEach { name -> add(name, it.get(name)) }
                    listOf("startDate", "endDate", "submittedDate").forEach { name -> addProperty(name, it.string(name)?.replace('T', ' ')) }
                    add("duration", it.get("duration"))
                    addProperty("reason", it.string("leaveReason"))
                    addProperty("leaveReason", it.string("leaveReason"))
                    addProperty("returnToWork", it.string("returningToWorkDate"))
                })
            }
            data.section("ood").objects("requests").filter { it.string("login").equals(call.user, true) && standing(it) }.forEach {
                val pending = it.string("status").equals("Pending", true)
                add(runs(it.string("startDate"), it.string("endDate")), "OOD", JsonObject().apply {
                    listOf("requestId", "duration", "reason", "status", "approverComment").forEach { name -> add(name, it.get(name)) }
                    listOf("startDate", "endDate", "submittedDate", "actionDate").forEach { name ->
                        it.string(name)?.let { value -> addProperty(name, value.replace('T', ' ') + ".000000") }
                    }
                    addProperty("returnToWork", it.string("returnToOffice"))
                    addProperty("isWithdrawEnabled", pending || it.string("status").equals("Approved", true))
                    addProperty("isEditEnabled", pending)
                    addProperty("isViewDocumentEnabled", it.getAsJsonArray("documents")?.size()?.let { size -> size > 0 } ?: false)
                })
            }
            data.section("acm").objects("requests").filter { it.string("login").equals(call.user, true) && standing(it) }.forEach {
                val pending = it.string("status").equals("Pending", true)
                val departure = it.getAsJsonArray("trips")?.firstOrNull()?.asJsonObject?.getAsJsonObject("primary")?.string("departureDate")
                add(runs(departure), "ACM", it.deepCopy().apply {
                    remove("login")
                    addProperty("isWithdrawEnabled", pending)
                    addProperty("isEditEnabled", pending)
                })
            }
            data.section("trips").objects("pnrs").filter { it.string("staffId") == employeeId && it.get("upcoming")?.asBoolean != false }.forEach {
                add(runs(it.string("departureDate"), it.string("arrivalDate")), "STAFF", it.deepCopy().apply {
                    listOf("legs", "flights", "staffId", "upcoming").forEach { name -> remove(name) }
                })
            }
            data.section("roster").objects("activities").filter { it.string("employeeId") == employeeId }.forEach {
                add(runs(it.string("activityStartDate"), it.string("activityEndDate")), "ROSTER", it.deepCopy().apply { remove("employeeId") })
            }
            found.sortedBy { it.first }.map { it.second }
        }
        Reply.data(JsonObject().apply { add("upcomingDataList", JsonArray().apply { events.forEach { add(it) } }) })
    }
}
