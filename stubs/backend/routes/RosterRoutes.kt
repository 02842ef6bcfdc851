// Backend stand-in (the app's servers can't be had here): the crew roster service (activities of a period, crew of a flight, roster by e-mail and download), answering from the "roster" data the server holds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.collection
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string
import java.time.LocalDate

/**
 * "roster" holds "activities" (one record an activity, as the list view sends it, plus "employeeId"), "crew"
 * (per flight: "flightId", "departureDate", "originAirportCode", "destinationAirportCode", "crewtype" and its
 * "members") and "emails" (every roster the app asked to be mailed).
 */
fun Router.rosterRoutes(store: DataStore) {
    get("/myai-crew/v2/api/listView") { call ->
        val employeeId = call.query("employeeId")
        val from = call.query("startDate")?.let(::parseDay) ?: return@get Reply.badRequest("No start date")
        val to = call.query("endDate")?.let(::parseDay) ?: from
        Reply.data(activities(store, employeeId, from, to))
    }

    get("/myai-crew/v2/api/crewDetailView") { call ->
        val day = call.query("departureDate")?.let(::parseDay)
        val members = store.withData { data ->
            data.section("roster").objects("crew").firstOrNull { flight ->
                flight.string("flightId").equals(call.query("flightId"), true) &&
                    flight.string("originAirportCode").equals(call.query("originAirportCode"), true) &&
                    flight.string("destinationAirportCode").equals(call.query("destinationAirportCode"), true) &&
                    (day == null || flight.string("departureDate")?.let(::parseDay) == day)
            }?.collection("members")?.deepCopy()
        } ?: return@get Reply.notFound("No crew for flight ${call.query("flightId")}")
        // "crewtype" narrows the list to one kind of crew (e.g. "Pilot" or "Cabin-Crew"); empty lists everyone.
        val type = call.query("crewtype").orEmpty()
        val chosen = JsonArray().apply {
            members.filter { it.isJsonObject }.map { it.asJsonObject }
                .filter { type.isEmpty() || it.string("role").equals(type, true) }
                .forEach { add(it) }
        }
        Reply.data(chosen)
    }

    get("/myai-crew/v2/api/generateRosterOnEmail") { call ->
        val employeeId = call.query("employeeId") ?: return@get Reply.badRequest("No employee id")
        val from = call.query("startDate")?.let(::parseDay) ?: return@get Reply.badRequest("No start date")
        val to = call.query("endDate")?.let(::parseDay) ?: from
        val count = activities(store, employeeId, from, to).size()
        store.withData { data ->
            data.section("roster").collection("emails").add(JsonObject().apply {
                addProperty("employeeId", employeeId)
                addProperty("startDate", from.toString())
                addProperty("endDate", to.toString())
                addProperty("timeZone", call.query("timeZone"))
                addProperty("activities", count)
            })
        }
        Reply(200, JsonObject().apply { addProperty("message", "Roster from $from to $to sent by e-mail ($count activities)") })
    }

    get("/myai-crew/v1/api/roster/download") { call ->
        val employeeId = call.query("employeeId") ?: return@get Reply.badRequest("No employee id")
        val from = call.query("startDate")?.let(::parseDay) ?: return@get Reply.badRequest("No start date")
        val to = call.query("endDate")?.let(::parseDay) ?: from
        // The frame answers JSON only: the roster comes as the text of its lines.
        val lines = activities(store, employeeId, from, to).filter { it.isJsonObject }.map { it.asJsonObject }
            .joinToString("\n") { "${it.string("activityStartDate")} ${it.string("activityName")}" }
        Reply(200, JsonPrimitive("Roster $employeeId $from to $to\n$lines"))
    }
}

private fun activities(store: DataStore, employeeId: String?, from: LocalDate, to: LocalDate): JsonArray =
    store.withData { data ->
        JsonArray().apply {
            data.section("roster").objects("activities")
                .filter { employeeId == null || it.string("employeeId") == employeeId }
                .filter { activity ->
                    val start = activity.string("activityStartDate")?.let(::parseDay) ?: return@filter false
                    !start.isBefore(from) && !start.isAfter(to)
                }
                .sortedBy { it.string("activityStartDate").orEmpty() }
                .forEach { add(it.deepCopy().apply { remove("employeeId") }) }
        }
    }
