// Backend stand-in (the app's servers can't be had here): the crew bidding service (landing data, bids saved, updated and deleted, flight list and matches, bid reports, crew activity), answering from the "lifestyleBidding" data the server holds.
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
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * "lifestyleBidding" holds "crews" (login, crewId, crewGroups, eligibleLayovers, recentSearchedLayover),
 * "biddingWindows" (id, crewGroupName, bidding window and bidding period start/end), "bids" (one record a bid,
 * as the service sends it; "empNo" is the crew id it belongs to), "flights" (scheduled flights with their
 * layovers, with the "crewGroupName" that flies them) and "crewActivities" (crewId, activity, start, end).
 * Times are "yyyy-MM-dd'T'HH:mm:ss" in GMT, as the app reads them; a trailing offset in a request ("+0000") is ignored.
 * "periodMonth" ("yyyy-MM") is the month the seed's open window bids for: on start every time of the data is moved by
 * whole months (in India time, a month's last day staying its last day) so that the open window bids for the month
 * after the current one, the month the app's bidding calendar shows.
 */
fun Router.lifestyleBidRoutes(store: DataStore) {
    store.withData { data -> lsbMoveToNextMonth(data.section("lifestyleBidding")) }
    get("/myai-crew/v2/crew/{empId}") { call ->
        val empId = call.pathParam("empId")
        store.withData { data ->
            val bidding = data.section("lifestyleBidding")
            val crew = bidding.objects("crews").firstOrNull { it.string("crewId") == empId }
                ?: return@withData Reply.notFound("No crew $empId")
            val group = crew.getAsJsonArray("crewGroups")?.firstOrNull()?.asJsonObject?.string("name")
            val windows = lsbWindowsOf(bidding, group)
            val now = LocalDateTime.now(ZoneOffset.UTC)
            val active = windows.firstOrNull { lsbWithin(now, it.string("biddingWindowStartTime"), it.string("biddingWindowEndTime")) }
                ?: windows.filter { lsbTime(it.string("biddingWindowStartTime"))?.isAfter(now) == true }
                    .minByOrNull { it.string("biddingWindowStartTime").orEmpty() }
                ?: windows.maxByOrNull { it.string("biddingWindowStartTime").orEmpty() }
            Reply(200, JsonObject().apply {
                add("activeBiddingWindow", active?.let { lsbWindowOut(it, now) })
                add("biddingWindowList", JsonArray().apply { windows.forEach { add(lsbWindowOut(it, now)) } })
                add("crewGroups", crew.get("crewGroups")?.deepCopy() ?: JsonArray())
                addProperty("crewId", empId)
                add("eligibleLayovers", crew.get("eligibleLayovers")?.deepCopy() ?: JsonArray())
                add("existingBids", JsonArray().apply {
                    bidding.objects("bids").filter {
                        it.string("empNo") == empId &&
                            (active == null || lsbSameTime(it.string("biddingWindowStartTime"), active.string("biddingWindowStartTime")))
                    }.forEach { add(it.deepCopy()) }
                })
                add("recentSearchedLayover", crew.get("recentSearchedLayover")?.deepCopy() ?: JsonArray())
            })
        }
    }

    post("/myai-crew/bid/save") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A bid is needed")
        if (body.string("empNo").isNullOrBlank()) return@post Reply.badRequest("No crew id")
        if (body.string("sType").isNullOrBlank()) return@post Reply.badRequest("No bid type")
        store.withData { data ->
            val bids = data.section("lifestyleBidding").collection("bids")
            // A save naming a held bid by its id is for that bid; the placeholder the app saves under a preference's id
            // (dates of 1 Jan 1986) is the reset of that preference, which drops it.
            val named = body.string("id")?.let { lsbBid(data, it, body.string("empNo")) }
            if (named != null && body.string("abs1").orEmpty().startsWith("1986-")) {
                bids.remove(named)
                return@withData Reply(200, named.deepCopy())
            }
            // A crew member holds one preference of a kind (number of bids, rule relaxation, night stop, lifestyle)
            // in a window, which the app saves again on each change: that save replaces it, keeping its id.
            val held = named ?: bids.filter { it.isJsonObject }.map { it.asJsonObject }.firstOrNull {
                body.string("sType") !in listOf("TimeOff", "FlightNumber") && it.string("sType") == body.string("sType") &&
                    it.string("empNo") == body.string("empNo") && lsbSameTime(it.string("biddingWindowStartTime"), body.string("biddingWindowStartTime"))
            }
            val nextId = held?.string("id")?.toIntOrNull()
                ?: ((bids.filter { it.isJsonObject }.mapNotNull { it.asJsonObject.string("id")?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
            val record = body.deepCopy().apply { addProperty("id", nextId) }
            if (held != null) bids.remove(held)
            bids.add(record)
            Reply(200, record.deepCopy())
        }
    }

    post("/myai-crew/bid/update") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A bid is needed")
        val id = body.string("id") ?: return@post Reply.badRequest("No bid id")
        store.withData { data ->
            val record = lsbBid(data, id, body.string("empNo")) ?: return@withData Reply.badRequest("No bid $id")
            for ((name, value) in body.entrySet()) if (name != "id") record.add(name, value.deepCopy())
            Reply(200, record.deepCopy())
        }
    }

    post("/myai-crew/bid/delete") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A bid is needed")
        val id = body.string("id") ?: return@post Reply.badRequest("No bid id")
        store.withData { data ->
            val record = lsbBid(data, id, body.string("empNo")) ?: return@withData Reply.badRequest("No bid $id")
            data.section("lifestyleBidding").collection("bids").remove(record)
            Reply(200, record.deepCopy())
        }
    }

    post("/myai-crew/v1/api/bidding/flight/list") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val flights = store.withData { data -> lsbFlights(data, body.string("crewGroupName"), body.string("biddingWindowStartTime"), body.string("biddingWindowEndTime")) }
        Reply(200, JsonObject().apply {
            add("data", JsonObject().apply {
                add("flights", JsonArray().apply {
                    flights.distinctBy { it.string("airlineCode") + " " + it.string("flightId") }.forEach { flight ->
                        add(JsonObject().apply {
                            addProperty("airlineCode", flight.string("airlineCode"))
                            addProperty("flightId", flight.string("flightId"))
                        })
                    }
                })
            })
        })
    }

    post("/myai-crew/v1/api/bidding/flight/match") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val airline = body.string("airlineCode").orEmpty()
        val flightId = body.string("flightId").orEmpty()
        val matches = store.withData { data ->
            lsbFlights(data, body.string("crewGroupName"), body.string("biddingWindowStartTime"), body.string("biddingWindowEndTime"))
                .filter { airline.isEmpty() || it.string("airlineCode").equals(airline, true) }
                .filter { flightId.isEmpty() || it.string("flightId") == flightId }
                .filter {
                    body.string("startDate").isNullOrEmpty() ||
                        lsbWithin(lsbTime(it.string("departureDate")), body.string("startDate"), body.string("endDate"))
                }
                .map { it.deepCopy().apply { remove("crewGroupName") } }
        }
        Reply.data(JsonArray().apply { matches.forEach { add(it) } })
    }

    get("/myai-crew/v1/api/report") { call ->
        val staffId = call.query("staffId") ?: return@get Reply.badRequest("No staff id")
        val year = call.query("year")
        store.withData { data ->
            val bidding = data.section("lifestyleBidding")
            val group = lsbGroupOf(bidding, staffId)
            val bids = bidding.objects("bids").filter { it.string("empNo") == staffId }
            Reply.data(JsonObject().apply {
                add("biddingWindowInfoWithCountList", JsonArray().apply {
                    lsbWindowsOf(bidding, group)
                        .filter { year == null || it.string("biddingWindowStartTime").orEmpty().startsWith(year) }
                        .forEach { window ->
                            add(window.deepCopy().apply {
                                remove("crewGroupName")
                                // The report service gives its times with a fraction of a second.
                                listOf("biddingWindowStartTime", "biddingWindowEndTime", "biddingPeriodStartTime", "biddingPeriodEndTime")
                                    .forEach { name -> string(name)?.let { addProperty(name, "$it.0") } }
                                addProperty("countOfBidInWindow", bids.count { lsbSameTime(it.string("biddingWindowStartTime"), window.string("biddingWindowStartTime")) })
                            })
                        }
                })
            })
        }
    }

    // The bid report of one window, a PDF.
    get("/myai-crew/bid/report/get") { call ->
        val crewId = call.query("crewId") ?: return@get Reply.badRequest("No crew id")
        val window = call.query("bidWindow")?.let { URLDecoder.decode(it, Charsets.UTF_8) }
            ?: return@get Reply.badRequest("No bidding window")
        val bids = store.withData { data ->
            data.section("lifestyleBidding").objects("bids")
                .filter { it.string("empNo") == crewId && lsbSameTime(it.string("biddingWindowStartTime"), window) }
                .map { it.deepCopy() }
        }
        if (bids.isEmpty()) return@get Reply.notFound("No bids of $crewId in the window $window")
        Reply.file(lsbPdf(listOf("Bid report $crewId, window $window") + bids.map {
            "${it.string("seqNo")}. ${it.string("sType")} ${it.string("abs1").orEmpty()} - ${it.string("abs2").orEmpty()} ${it.string("str1").orEmpty()}"
        }).toByteArray(Charsets.ISO_8859_1), "application/pdf")
    }

    get("/myai-crew/crewActivity/{empId}") { call ->
        val empId = call.pathParam("empId")
        store.withData { data ->
            Reply(200, JsonArray().apply {
                data.section("lifestyleBidding").objects("crewActivities")
                    .filter { it.string("crewId") == empId }
                    .forEach { add(it.deepCopy()) }
            })
        }
    }
}

private fun lsbMoveToNextMonth(bidding: JsonObject) {
    val period = bidding.remove("periodMonth")?.asString?.let { YearMonth.parse(it) } ?: return
    val india = ZoneOffset.ofHoursMinutes(5, 30)
    val months = ChronoUnit.MONTHS.between(period, YearMonth.now(india).plusMonths(1))
    fun move(text: String): String {
        val local = lsbTime(text)?.atOffset(ZoneOffset.UTC)?.withOffsetSameInstant(india)?.toLocalDateTime() ?: return text
        var moved = local.plusMonths(months)
        if (local.dayOfMonth == local.toLocalDate().lengthOfMonth()) moved = moved.withDayOfMonth(moved.toLocalDate().lengthOfMonth())
        return moved.atOffset(india).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
    }
    fun walk(element: com.google.gson.JsonElement) {
        when {
            element.isJsonArray -> element.asJsonArray.let { array ->
                for (i in 0 until array.size()) {
                    val item = array[i]
                    if (item.isJsonPrimitive && item.asJsonPrimitive.isString) array.set(i, JsonPrimitive(move(item.asString))) else walk(item)
                }
            }
            element.isJsonObject -> element.asJsonObject.entrySet().forEach { entry ->
                val value = entry.value
                if (value.isJsonPrimitive && value.asJsonPrimitive.isString) entry.setValue(JsonPrimitive(move(value.asString))) else walk(value)
            }
        }
    }
    walk(bidding)
}

private fun lsbTime(text: String?): LocalDateTime? =
    text?.takeIf { it.length >= 16 }?.let { runCatching { LocalDateTime.parse(it.take(19).let { t -> if (t.length == 16) "$t:00" else t }) }.getOrNull() }

private fun lsbWithin(time: LocalDateTime?, start: String?, end: String?): Boolean {
    val from = lsbTime(start) ?: return false
    val to = lsbTime(end) ?: return false
    return time != null && !time.isBefore(from) && !time.isAfter(to)
}

private fun lsbSameTime(a: String?, b: String?): Boolean = lsbTime(a) != null && lsbTime(a) == lsbTime(b)

private fun lsbGroupOf(bidding: JsonObject, crewId: String): String? =
    bidding.objects("crews").firstOrNull { it.string("crewId") == crewId }
        ?.getAsJsonArray("crewGroups")?.firstOrNull()?.asJsonObject?.string("name")

private fun lsbWindowsOf(bidding: JsonObject, group: String?): List<JsonObject> =
    bidding.objects("biddingWindows").filter { group == null || it.string("crewGroupName") == null || it.string("crewGroupName") == group }

private fun lsbWindowOut(window: JsonObject, now: LocalDateTime): JsonObject = window.deepCopy().apply {
    remove("crewGroupName")
    addProperty("isBidInTime", lsbWithin(now, window.string("biddingWindowStartTime"), window.string("biddingWindowEndTime")))
}

private fun lsbBid(data: JsonObject, id: String, empNo: String?): JsonObject? =
    data.section("lifestyleBidding").objects("bids")
        .firstOrNull { it.string("id") == id && (empNo == null || it.string("empNo") == empNo) }

/**
 * Flights of the crew group departing inside the bidding period given (either bound may be absent); where [start] is
 * the start of a window of the group (as the app asks for a window's flights), inside the bidding period of that window.
 */
private fun lsbFlights(data: JsonObject, group: String?, start: String?, end: String?): List<JsonObject> {
    val window = lsbWindowsOf(data.section("lifestyleBidding"), group).firstOrNull { lsbSameTime(it.string("biddingWindowStartTime"), start) }
    val from = lsbTime(window?.string("biddingPeriodStartTime") ?: start)
    val to = lsbTime(window?.string("biddingPeriodEndTime") ?: end)
    return data.section("lifestyleBidding").objects("flights").filter { flight ->
        val departure = lsbTime(flight.string("departureDate"))
        (group == null || flight.string("crewGroupName") == group) &&
            (from == null || (departure != null && !departure.isBefore(from))) &&
            (to == null || (departure != null && !departure.isAfter(to)))
    }
}

/** A one-page PDF holding the lines given. */
internal fun lsbPdf(lines: List<String>): String {
    val text = lines.mapIndexed { i, line ->
        "BT /F1 11 Tf 50 ${780 - i * 16} Td (" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET"
    }.joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString()
}
