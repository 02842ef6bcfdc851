// Backend stand-in (the app's servers can't be had here): the crew roster service (activities of a period, crew of a flight, roster by e-mail and download), answering from the "roster" data the server holds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
 * (per flight: "flightId", "departureDate", "originAirportCode", "destinationAirportCode" and its "members",
 * each with its "role") and "emails" (every roster the app asked to be mailed). The seed is written for the day
 * "seedDay": when the server starts, every date of the activities and crews moves by the days from it to today,
 * so that the roster stays current.
 */
fun Router.rosterRoutes(store: DataStore) {
    store.withData { data ->
        val roster = data.section("roster")
        val seedDay = roster.string("seedDay")?.let(::parseDay) ?: return@withData
        val days = java.time.temporal.ChronoUnit.DAYS.between(seedDay, LocalDate.now())
        roster.addProperty("seedDay", LocalDate.now().toString())
        if (days != 0L) (roster.objects("activities") + roster.objects("crew")).forEach { shiftDates(it, days) }
    }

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
        // "crewtype" narrows the list to one kind of crew, as the app asks: "COCKPIT" (pilots) or "CABIN" (cabin
        // crew); empty lists everyone.
        val role = when (call.query("crewtype").orEmpty().uppercase()) {
            "COCKPIT" -> "Pilot"
            "CABIN" -> "Cabin-Crew"
            else -> ""
        }
        val chosen = JsonArray().apply {
            members.filter { it.isJsonObject }.map { it.asJsonObject }
                .filter { role.isEmpty() || it.string("role").equals(role, true) }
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
        // The roster comes as a PDF of its lines.
        val lines = activities(store, employeeId, from, to).filter { it.isJsonObject }.map { it.asJsonObject }
            .map { "${it.string("activityStartDate")} ${it.string("activityName")}" }
        Reply.file(lsbPdf(listOf("Roster $employeeId $from to $to") + lines).toByteArray(), "application/pdf")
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

/** Moves every "yyyy-MM-dd..." text under [element] by [days], keeping the rest of the text (the time). */
private fun shiftDates(element: com.google.gson.JsonElement, days: Long) {
    when {
        element.isJsonObject -> element.asJsonObject.entrySet().toList().forEach { (name, value) ->
            val text = value.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString
            val day = text?.takeIf { Regex("^\\d{4}-\\d{2}-\\d{2}").containsMatchIn(it) }?.take(10)?.let(::parseDay)
            if (day != null) element.asJsonObject.addProperty(name, day.plusDays(days).toString() + text.drop(10))
            else shiftDates(value, days)
        }
        element.isJsonArray -> element.asJsonArray.forEach { shiftDates(it, days) }
    }
}
