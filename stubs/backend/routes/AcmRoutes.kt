// Backend stand-in (the app's servers can't be had here): the crew travel (ACM) request service (airports, flight search, requests by status or journey type, one request, save/update/withdraw, documents), answering from the "acm" data the server holds.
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
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64

/**
 * "acm" holds "airports" (as the airport service sends them), "flights" (a timetable: one entry a route and
 * flight, with "HH:mm" times and the arrival's "dayOffset"), "requests" (one record a request, as the service
 * sends it, plus "login": the user it belongs to) and "documents" (documentNo, name, MIME type, base64 content).
 */
fun Router.acmTravelRoutes(store: DataStore) {
    get("/myai-crew/v1/getAirportDetailsData") { _ ->
        Reply.data(store.withData { data -> data.section("acm").collection("airports").deepCopy() })
    }

    get("/myai-acm/v2/acm/flights/search") { call ->
        val day = call.query("departureDateTime")?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: return@get Reply.badRequest("A departure date is needed")
        val origin = call.query("originLocationCode").orEmpty()
        val destination = call.query("destinationLocationCode").orEmpty()
        val flights = store.withData { data ->
            data.section("acm").objects("flights")
                .filter { it.string("originLocationCode").equals(origin, true) && it.string("destinationLocationCode").equals(destination, true) }
                .map { acmFlightOn(it, day) }
        }
        Reply.data(JsonArray().apply { flights.forEach { add(it) } })
    }

    get("/myai-acm/v2/acm/requests/retrieve") { call ->
        val status = call.query("status")
        val journeyType = call.query("journeyType")
        // The app's own ACM screens send history=true or false, an approver's view of a requester's history=1.
        val history = call.query("history")?.let { it == "1" || it.toBoolean() }
        val userId = call.query("userId")?.takeIf { it.isNotEmpty() }
        val page = call.query("offset")?.toIntOrNull() ?: 0
        val size = call.query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val today = LocalDate.now()
        store.withData { data ->
            // An approver names the requester (userId: their employee id); without one, the signed-in user's own.
            val matching = (userId?.let { id -> data.section("acm").objects("requests").filter { it.string("empId") == id } } ?: acmMine(data, call.user))
                .filter { status.isNullOrEmpty() || status.equals("All", true) || it.string("status").equals(status, true) }
                .filter { journeyType.isNullOrEmpty() || it.string("journeyType").equals(journeyType, true) }
                // History asks for the trips already flown: the last leg departed before today.
                .filter { history == null || (acmLastDeparture(it)?.isBefore(today) ?: false) == history }
                .sortedByDescending { it.string("createdDate").orEmpty() }
            val pageItems = matching.drop(page * size).take(size)
            Reply.data(JsonObject().apply {
                addProperty("isViewMore", (page + 1) * size < matching.size)
                addProperty("totalCount", matching.size)
                add("acmList", JsonArray().apply { pageItems.forEach { add(acmOutward(it)) } })
            })
        }
    }

    get("/myai-acm/v2/acm/request/retrieve") { call ->
        val requestNo = call.query("requestNo").orEmpty()
        val record = store.withData { data ->
            // A base manager reads the requests awaiting their approval (the to-do records naming them),
            // and the own requests of those requesters (a trip of an approval's History).
            val managerId = data.objects("employees").firstOrNull { it.string("login").equals(call.user, ignoreCase = true) }?.string("employeeId")
            val decided = data.section("todo").objects("acm").filter { managerId != null && it.string("baseManagerId") == managerId }
            acmMine(data, call.user).firstOrNull { it.string("generatedRequestNo") == requestNo }?.let(::acmOutward)
                ?: decided.firstOrNull { it.string("generatedRequestNo") == requestNo }?.deepCopy()?.apply { remove("baseManagerId") }
                ?: data.section("acm").objects("requests")
                    .firstOrNull { request -> request.string("generatedRequestNo") == requestNo && decided.any { it.string("empId") == request.string("empId") } }
                    ?.let(::acmOutward)
        } ?: return@get Reply.notFound("No request $requestNo")
        Reply.data(record)
    }

    post("/myai-acm/v2/acm/request/save") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("An ACM request is needed")
        if ((body.getAsJsonArray("trips")?.size() ?: 0) == 0) return@post Reply.badRequest("No flights in the request")
        val requestNo = store.withData { data ->
            val requests = data.section("acm").collection("requests")
            val requestNo = "ACM" + (100000 + requests.size() + 1)
            requests.add(JsonObject().apply {
                addProperty("login", call.user)
                addProperty("generatedRequestNo", requestNo)
                addProperty("empId", call.user)
                addProperty("createdDate", LocalDateTime.now().withNano(0).format(ACM_DAY_TIME))
                acmFill(data, this, body)
            })
            requestNo
        }
        Reply.data(JsonObject().apply { addProperty("requestNo", requestNo) })
    }

    put("/myai-acm/v2/acm/request/update") { call ->
        val requestNo = call.query("requestNo").orEmpty()
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@put Reply.badRequest("An ACM request is needed")
        val updated = store.withData { data ->
            acmMine(data, call.user).firstOrNull { it.string("generatedRequestNo") == requestNo }
                ?.takeIf { it.string("status").equals("Pending", true) }
                ?.also { acmFill(data, it, body) } != null
        }
        if (!updated) return@put Reply.notFound("No pending request $requestNo")
        Reply.data(JsonObject().apply { addProperty("requestNo", requestNo) })
    }

    post("/myai-acm/v2/acm/request/withdraw") { call ->
        val requestNo = call.query("requestNo").orEmpty()
        val withdrawn = store.withData { data ->
            acmMine(data, call.user).firstOrNull { it.string("generatedRequestNo") == requestNo }
                ?.takeIf { it.string("status").equals("Pending", true) }
                ?.also {
                    it.addProperty("status", "WITHDRAWN")
                    it.addProperty("lastUpdatedDate", LocalDateTime.now().withNano(0).format(ACM_DAY_TIME))
                } != null
        }
        if (!withdrawn) return@post Reply.notFound("No pending request $requestNo")
        val message = "Request $requestNo withdrawn"
        Reply.data(JsonObject().apply { add("data", JsonObject().apply { addProperty("message", message) }) }, message = message)
    }

    post("/myai-acm/v2/acm/document/upload") { call ->
        val part = multipartFile(call) ?: return@post Reply.badRequest("No file in the request")
        val documentNo = store.withData { data ->
            val documents = data.section("acm").collection("documents")
            val documentNo = "ACMDOC" + (100000 + documents.size() + 1)
            documents.add(JsonObject().apply {
                addProperty("documentNo", documentNo)
                addProperty("login", call.user)
                addProperty("name", part.name)
                addProperty("mimeType", part.mimeType)
                addProperty("content", Base64.getEncoder().encodeToString(part.bytes))
            })
            documentNo
        }
        Reply.data(JsonObject().apply { addProperty("documentNo", documentNo) })
    }

    get("/myai-acm/v2/acm/pdf/retrieve") { call ->
        val requestNo = call.query("requestNo").orEmpty()
        val record = store.withData { data -> acmMine(data, call.user).firstOrNull { it.string("generatedRequestNo") == requestNo }?.deepCopy() }
            ?: return@get Reply.notFound("No request $requestNo")
        Reply.file(acmPdfText("ACM request $requestNo (${record.string("tripType")}): ${record.string("status")}").toByteArray(), "application/pdf")
    }

    get("/myai-acm/v2/acm/document/retrieve") { call ->
        val docNo = call.query("docNo").orEmpty()
        val document = store.withData { data ->
            data.section("acm").objects("documents").firstOrNull { it.string("documentNo") == docNo }?.deepCopy()
        } ?: return@get Reply.notFound("No document $docNo")
        Reply.data(JsonObject().apply {
            addProperty("imgData", document.string("content"))
            addProperty("docMimeType", document.string("mimeType"))
        })
    }
}

private val ACM_DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

private fun acmMine(data: JsonObject, user: String): List<JsonObject> =
    data.section("acm").objects("requests").filter { it.string("login").equals(user, ignoreCase = true) }

/** A request as the service sends it: without the owner's login; only a pending one can be withdrawn or edited. */
private fun acmOutward(record: JsonObject): JsonObject = record.deepCopy().apply {
    remove("login")
    val pending = record.string("status").equals("Pending", true)
    addProperty("isWithdrawEnabled", pending)
    addProperty("isEditEnabled", pending)
}

private fun acmLastDeparture(record: JsonObject): LocalDate? =
    record.getAsJsonArray("trips")?.filter { it.isJsonObject }
        ?.mapNotNull { it.asJsonObject.getAsJsonObject("primary")?.string("departureDate")?.take(10) }
        ?.mapNotNull { runCatching { LocalDate.parse(it) }.getOrNull() }
        ?.maxOrNull()

/**
 * Writes a saved or updated request from the body the app sends: its flights (each with "primary" true or
 * false, legs told apart by "journeyKey") become trips of a primary and an alternative flight; a request stays
 * "DOMESTIC" only while every leg stays in one country.
 */
private fun acmFill(data: JsonObject, record: JsonObject, body: JsonObject) {
    for (name in listOf("tripType", "firstName", "middleName", "lastName", "designation", "requesterComment")) {
        record.add(name, body.get(name)?.deepCopy())
    }
    val flights = body.getAsJsonArray("trips")?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
    val legs = flights.groupBy { it.string("journeyKey").orEmpty() }
    record.add("trips", JsonArray().apply {
        legs.values.forEach { leg ->
            add(JsonObject().apply {
                leg.firstOrNull { it.get("primary")?.asBoolean != false }?.let { add("primary", acmFlightDetails(it)) }
                leg.firstOrNull { it.get("primary")?.asBoolean == false }?.let { add("alternative", acmFlightDetails(it)) }
            })
        }
    })
    val domestic = flights.all { it.string("fromCountry").equals(it.string("toCountry"), true) }
    record.addProperty("journeyType", if (domestic) "DOMESTIC" else "INTERNATIONAL")
    val ids = body.getAsJsonArray("documentIds")?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()
    record.add("documents", JsonArray().apply {
        data.section("acm").objects("documents").filter { it.string("documentNo") in ids }.forEach { document ->
            add(JsonObject().apply {
                addProperty("docId", document.string("documentNo"))
                addProperty("originalFileName", document.string("name"))
                addProperty("docMimeType", document.string("mimeType"))
            })
        }
    })
    record.addProperty("status", "PENDING")
    record.addProperty("lastUpdatedDate", LocalDateTime.now().withNano(0).format(ACM_DAY_TIME))
}

/** One flight as the request service keeps it, from the flight the app sends. */
private fun acmFlightDetails(flight: JsonObject): JsonObject = JsonObject().apply {
    for (name in listOf("journeyKey", "fromStationCode", "fromStationName", "fromStationCity", "fromTerminal", "fromCountry",
        "toStationCode", "toStationName", "toStationCity", "toTerminal", "toCountry", "flightNo", "stops", "stopStations", "flightType", "primary")) {
        flight.get(name)?.let { add(name, it.deepCopy()) }
    }
    // The service keeps each end's day and time apart, and the whole moment as its timetable ("amadeus") writes it.
    flight.string("departureDateTime")?.let {
        addProperty("amadeusDepartureDate", it.take(19) + ".000000")
        addProperty("departureDate", it.take(10))
        addProperty("departureTime", it.substringAfter('T', "").take(5))
    }
    flight.string("arrivalDateTime")?.let {
        addProperty("amadeusArrivalDate", it.take(19) + ".000000")
        addProperty("arrivalDate", it.take(10))
        addProperty("arrivalTime", it.substringAfter('T', "").take(5))
    }
    // The app sends the duration as it shows it, hours and minutes ("02:10"); the service keeps it in minutes (130).
    flight.string("flyingDuration")?.split(':')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
        ?.let { parts -> addProperty("flyingDurationInMinutes", parts.fold(0) { total, part -> total * 60 + part }) }
    addProperty("approved", false)
}

/** A timetable entry as the search answers it for one day: its segments get that day's date and times (yyyy-MM-ddTHH:mm:ss.SSS). */
private fun acmFlightOn(entry: JsonObject, day: LocalDate): JsonObject = entry.deepCopy().apply {
    getAsJsonArray("segments")?.filter { it.isJsonObject }?.forEach { element ->
        val segment = element.asJsonObject
        listOf("departure", "arrival").forEach { end ->
            segment.getAsJsonObject(end)?.let { point ->
                val offset = point.get("dayOffset")?.asLong ?: 0L
                val time = point.string("time") ?: "00:00"
                point.addProperty("dateTime", "${day.plusDays(offset)}T$time:00.000")
                point.remove("time")
                point.remove("dayOffset")
            }
        }
    }
}

/** A one-page PDF carrying [text], as the request's PDF is sent. */
private fun acmPdfText(text: String): String {
    val safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val stream = "BT /F1 14 Tf 72 720 Td ($safe) Tj ET"
    return "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
        "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n" +
        "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R " +
        "/Resources << /Font << /F1 5 0 R >> >> >> endobj\n" +
        "4 0 obj << /Length ${stream.length} >> stream\n$stream\nendstream endobj\n" +
        "5 0 obj << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
}
