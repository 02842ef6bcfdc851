// Backend stand-in (the app's servers can't be had here): the staff-travel service (upcoming and past PNR pages, a trip's legs and flights, passengers with their travel intent, saving an intent, passengers' contact details, boarding passes, their e-mail and wallet links), answering from the "trips" data the server holds.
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

/**
 * "trips" holds "pnrs": one record a trip, as the service lists it (headerRef, legRef, pnr, staffTravel, status,
 * origin, destination, dates, config ...) plus "staffId" (the employee it belongs to), "upcoming" (true for the
 * upcoming list, false for the past one), "legs" (the legInfo of its tabs) and "flights" (legRef -> flightDetails
 * of that leg); and "passengers": one record a passenger of a flight, with "flightId" and "headerRef" besides the
 * service's passenger fields and "boardingPass" (the pass the service issues once accepted).
 * What the app submits is stored: "intents" (saved travel intents, also written onto the passenger's
 * travelIntent), "contacts" (additional details by name, read back as the passenger's e-mail and mobile number)
 * and "mails" (boarding passes sent by e-mail). A pass's PDF is served at its link (files/boarding-pass/...).
 */
fun Router.tripsRoutes(store: DataStore) {
    get("/myai-sts/v2/api/staff-travel/pnrList/{staffId}/get/upcoming") { call -> tripsPage(store, call.pathParam("staffId"), true, call.query("pageNumber"), call.query("pageSize")) }
    get("/myai-sts/v2/api/staff-travel/pnrList/{staffId}/get/past") { call -> tripsPage(store, call.pathParam("staffId"), false, call.query("pageNumber"), call.query("pageSize")) }

    get("/myai-sts/v1/api/staff-travel/fetch-tabs-info/{headerRef}/get") { call ->
        val trip = tripsTrip(store) { it.string("headerRef") == call.pathParam("headerRef") }
            ?: return@get Reply.notFound("No trip ${call.pathParam("headerRef")}")
        Reply.data(JsonObject().apply { add("legInfo", trip.getAsJsonArray("legs") ?: JsonArray()) })
    }

    get("/myai-sts/v2/api/staff-travel/fetch-flight-detail/{legRef}/get") { call ->
        val legRef = call.pathParam("legRef")
        val trip = tripsTrip(store) { it.getAsJsonObject("flights")?.has(legRef) == true }
            ?: return@get Reply.notFound("No flights for leg $legRef")
        Reply.data(JsonObject().apply {
            addProperty("staffTravel", trip.string("staffTravel"))
            add("flightDetails", trip.getAsJsonObject("flights").get(legRef))
        })
    }

    get("/myai-sts/v2/api/staff-travel/fetch-pass-detail/get") { call ->
        val flightId = call.query("flightId") ?: return@get Reply.badRequest("No flight")
        store.withData { data ->
            val trips = data.section("trips")
            val passengers = trips.objects("passengers").filter {
                it.string("flightId") == flightId && (call.query("headerRef").isNullOrEmpty() || it.string("headerRef") == call.query("headerRef"))
            }.map { tripsWithContact(trips, it.deepCopy()) }
            Reply.data(JsonObject().apply {
                addProperty("hasPassengerData", passengers.any { !it.string("email").isNullOrEmpty() || !it.string("mobileNumber").isNullOrEmpty() })
                addProperty("userAction", if (passengers.any { it.get("travelIntent")?.asBoolean == true }) "labelModifyIntent" else "labelConfirmIntent")
                addProperty("hasConfirmedPassenger", passengers.any { it.string("passengerStatus") == "labelConfirmed" })
                addProperty("hasAcceptedPassenger", passengers.any { it.string("passengerStatus") == "labelAccepted" })
                add("passengers", JsonArray().apply { passengers.forEach { p -> p.remove("boardingPass"); add(p) } })
                add("seatAvailability", trips.objects("seatAvailability").firstOrNull { it.string("flightId") == flightId }?.getAsJsonArray("classes") ?: JsonArray())
            })
        }
    }

    post("/myai-sts/v1/api/staff-travel/save-intent") { call ->
        val requests = call.bodyJson().takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }
            ?: return@post Reply.badRequest("A list of intents is needed")
        store.withData { data ->
            val trips = data.section("trips")
            requests.forEach { request ->
                val staffId = data.objects("employees").firstOrNull { it.string("login").equals(call.user, true) }?.string("employeeId")
                trips.collection("intents").add(request.deepCopy().apply { addProperty("staffId", staffId) })
                trips.objects("passengers").filter {
                    it.string("flightId") == request.string("flightId") && it.string("passengerPrimeId") == request.string("passengerPrimeId")
                }.forEach { it.add("travelIntent", request.get("intent")) }
            }
        }
        Reply(200, JsonPrimitive(1))
    }

    post("/myai-emp/v1/api/employee/additional-details") { call ->
        val details = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("additionalDetailList")
            ?: return@post Reply.badRequest("No additional details")
        store.withData { data ->
            val contacts = data.section("trips").collection("contacts")
            details.filter { it.isJsonObject }.map { it.asJsonObject }.forEach { detail ->
                val known = (0 until contacts.size()).firstOrNull {
                    contacts[it].isJsonObject && contacts[it].asJsonObject.string("name").equals(detail.string("name"), true)
                }
                if (known != null) contacts.set(known, detail.deepCopy()) else contacts.add(detail.deepCopy())
            }
        }
        Reply.data(JsonPrimitive("Saved"))
    }

    get("/myai-sts/v2/api/staff-travel/boarding-pass/get") { call ->
        val pass = tripsPass(store, call.queryParams) ?: return@get Reply.notFound("No boarding pass for this passenger")
        // The pass's PDF is a file of this server (/files/...), linked by its address.
        pass.string("boardingPassLink")?.takeIf { !it.contains("://") }?.let { pass.addProperty("boardingPassLink", "http://${call.header("Host")}/$it") }
        Reply.data(pass)
    }

    get("/files/boarding-pass/{name}") { call ->
        val link = "files/boarding-pass/" + call.pathParam("name")
        val pass = store.withData { data ->
            data.section("trips").objects("passengers").mapNotNull { it.getAsJsonObject("boardingPass") }.firstOrNull { it.string("boardingPassLink") == link }?.deepCopy()
        } ?: return@get Reply.notFound("No boarding pass at $link")
        val name = pass.getAsJsonObject("passengerName")
        Reply.file(lsbPdf(listOf(
            "Boarding pass ${pass.string("pnr")}",
            "${name?.string("salutation").orEmpty()} ${name?.string("firstName").orEmpty()} ${name?.string("lastName").orEmpty()}",
            "${pass.string("airlineCode")} ${pass.string("flightNumber")} ${pass.getAsJsonObject("origin")?.string("airportCode")} - ${pass.getAsJsonObject("destination")?.string("airportCode")}",
            "${pass.string("departureDate")} ${pass.string("departureTime")}, gate ${pass.string("gate")}, seat ${pass.string("seatNumber")}"
        )).toByteArray(Charsets.ISO_8859_1), "application/pdf")
    }

    get("/myai-sts/v1/api/staff-travel/boarding-pass/email/notification") { call ->
        tripsPass(store, call.queryParams) ?: return@get Reply.notFound("No boarding pass for this passenger")
        store.withData { data ->
            data.section("trips").collection("mails").add(JsonObject().apply {
                addProperty("to", call.user)
                call.queryParams.forEach { (name, values) -> addProperty(name, values.firstOrNull()) }
            })
        }
        Reply.data(JsonPrimitive("Sent"))
    }

    get("/myai-sts/v1/api/staff-travel/boarding-pass/wallet/google") { call ->
        val pass = tripsPass(store, call.queryParams) ?: return@get Reply.notFound("No boarding pass for this passenger")
        Reply(200, JsonObject().apply {
            add("walletData", JsonObject().apply {
                addProperty("url", "https://pay.google.com/gp/v/save/" + pass.string("pnr") + "-" + pass.string("sequenceNumber"))
                addProperty("id", pass.string("ticketNumber"))
                addProperty("timestamp", System.currentTimeMillis().toString())
                addProperty("provider", "google")
            })
        })
    }
}

private fun tripsPage(store: DataStore, staffId: String, upcoming: Boolean, pageNumber: String?, pageSize: String?): Reply {
    val page = pageNumber?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = pageSize?.toIntOrNull()?.coerceAtLeast(1) ?: 5
    return store.withData { data ->
        val trips = data.section("trips").objects("pnrs")
            .filter { it.string("staffId") == staffId && (it.get("upcoming")?.asBoolean ?: true) == upcoming }
            .sortedBy { it.string("departureDateTime").orEmpty() }
            .let { if (upcoming) it else it.reversed() }
        val chunk = trips.drop((page - 1) * size).take(size)
        Reply.data(JsonObject().apply {
            add("trips", JsonArray().apply {
                chunk.forEach { trip -> add(trip.deepCopy().apply { remove("legs"); remove("flights"); remove("staffId"); remove("upcoming") }) }
            })
            addProperty("totalCount", trips.size)
            addProperty("startRecord", page)
            addProperty("endRecord", (page - 1) * size + chunk.size)
            addProperty("hasNext", page * size < trips.size)
        })
    }
}

private fun tripsTrip(store: DataStore, keep: (JsonObject) -> Boolean): JsonObject? =
    store.withData { data -> data.section("trips").objects("pnrs").firstOrNull(keep)?.deepCopy() }

// A passenger's stored contact details (matched by "first last" name) replace the ones the seed holds.
private fun tripsWithContact(trips: JsonObject, passenger: JsonObject): JsonObject {
    val name = passenger.getAsJsonObject("passengerName")?.let { "${it.string("firstName").orEmpty()} ${it.string("lastName").orEmpty()}" }
    trips.objects("contacts").lastOrNull { it.string("name").equals(name, true) }?.let { contact ->
        contact.string("email")?.let { passenger.addProperty("email", it) }
        // The app sends the number after its dial code; the service gives them back apart.
        contact.string("phoneNumber")?.let { phone ->
            val dialCode = passenger.string("dialCode").orEmpty()
            passenger.addProperty("mobileNumber", if (dialCode.isNotEmpty() && phone.startsWith(dialCode)) phone.removePrefix(dialCode) else phone)
        }
    }
    return passenger
}

private fun tripsPass(store: DataStore, query: Map<String, List<String>>): JsonObject? {
    fun q(name: String) = query[name]?.firstOrNull()?.trim().orEmpty()
    return store.withData { data ->
        data.section("trips").objects("passengers").firstOrNull {
            val name = it.getAsJsonObject("passengerName")
            it.string("flightId") == q("flightId") && it.string("headerRef") == q("headerRef") &&
                name?.string("firstName").equals(q("passFirstName"), true) && name?.string("lastName").equals(q("passLastName"), true)
        }?.getAsJsonObject("boardingPass")?.deepCopy()
    }
}
