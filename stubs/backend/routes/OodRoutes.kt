// Backend stand-in (the app's servers can't be had here): the out-of-office duty service (overview, apply/edit, requests by status and year, withdraw, documents, return-to-office dates), answering from the "ood" data the server holds.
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
 * "ood" holds "requests" (one record a request, as the service sends it, plus "login": the signed-in user it
 * belongs to) and "documents" (id, name, MIME type, base64 content). Dates are "yyyy-MM-dd'T'HH:mm:ss".
 */
fun Router.oodRoutes(store: DataStore) {
    get("/myai-work-mgmt/v1/api/outOfOfficeDuty/overview") { call ->
        val today = LocalDate.now()
        store.withData { data ->
            val approved = mine(data, call.user).filter { it.string("status").equals("Approved", true) }
            fun daysIn(predicate: (LocalDate) -> Boolean) = approved.sumOf { request ->
                val start = request.string("startDate")?.let(::parseDay) ?: return@sumOf 0
                val end = request.string("endDate")?.let(::parseDay) ?: start
                generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.count(predicate)
            }
            // The financial year runs April to March.
            val fyStart = LocalDate.of(if (today.monthValue >= 4) today.year else today.year - 1, 4, 1)
            Reply.data(JsonObject().apply {
                addProperty("currentMonthRequestCount", daysIn { it.year == today.year && it.month == today.month })
                addProperty("currentYearRequestCount", daysIn { !it.isBefore(fyStart) && it.isBefore(fyStart.plusYears(1)) })
            })
        }
    }

    post("/myai-work-mgmt/v1/api/outOfOfficeDuty/save") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("An out-of-office request is needed")
        val start = body.string("startDate")?.let(::parseDay) ?: return@post Reply.badRequest("No start date")
        val end = body.string("endDate")?.let(::parseDay) ?: start
        if (end.isBefore(start)) return@post Reply.badRequest("The end date is before the start date")
        val editId = call.query("requestId")
        val record = store.withData { data ->
            val requests = data.section("ood").collection("requests")
            val record = if (editId != null) {
                requests.filter { it.isJsonObject }.map { it.asJsonObject }
                    .firstOrNull { it.string("requestId") == editId && it.string("login") == call.user }
                    ?: return@withData null
            } else {
                JsonObject().apply {
                    addProperty("login", call.user)
                    addProperty("requestId", "OOD" + (100000 + requests.size() + 1))
                    addProperty("submittedDate", LocalDateTime.now().withNano(0).format(OOD_DAY_TIME))
                }.also { requests.add(it) }
            }
            record.addProperty("startDate", start.atStartOfDay().format(OOD_DAY_TIME))
            record.addProperty("endDate", end.atStartOfDay().format(OOD_DAY_TIME))
            record.addProperty("duration", body.string("duration")?.toDoubleOrNull()?.toInt() ?: workingDays(start, end))
            record.addProperty("reason", body.string("reason"))
            record.addProperty("returnToOffice", body.string("returnToOffice") ?: nextWorkingDay(end).toString())
            record.addProperty("status", "Pending")
            record.addProperty("lastModifiedDate", LocalDateTime.now().withNano(0).format(OOD_DAY_TIME))
            val ids = body.getAsJsonArray("documentId")?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()
            record.add("documents", documentsFor(data, ids))
            record.deepCopy()
        } ?: return@post Reply.notFound("No request $editId")
        Reply.data(outward(record))
    }

    get("/myai-work-mgmt/v1/api/outOfOfficeDuty/user/requests") { call ->
        val status = call.query("status").orEmpty()
        val startYear = call.query("startYear")?.toIntOrNull()
        val upcoming = call.query("screen").equals("UPCOMING", true)
        val page = call.query("pageNumber")?.toIntOrNull() ?: 0
        val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        store.withData { data ->
            val matching = mine(data, call.user)
                .filter { status.isEmpty() || status.equals("All", true) || it.string("status").equals(status, true) }
                .filter { request ->
                    // The landing (screen=UPCOMING) asks from the calendar year startYear onward; the history asks
                    // by April-March financial year, startYear its first year.
                    val start = request.string("startDate")?.let(::parseDay)
                    startYear == null || start == null || if (upcoming) start.year >= startYear else
                        (!start.isBefore(LocalDate.of(startYear, 4, 1)) && start.isBefore(LocalDate.of(startYear + 1, 4, 1)))
                }
                .sortedByDescending { it.string("submittedDate").orEmpty() }
            val pageItems = matching.drop(page * size).take(size)
            Reply.data(JsonObject().apply {
                addProperty("totalCount", matching.size)
                addProperty("nextPage", (page + 1) * size < matching.size)
                add("awayFromOfficeDataList", JsonArray().apply {
                    pageItems.forEach { request ->
                        val pending = request.string("status").equals("Pending", true)
                        add(outward(request).apply {
                            addProperty("isWithdrawEnabled", pending)
                            addProperty("isEditEnabled", pending)
                            addProperty("isViewDocumentEnabled", request.getAsJsonArray("documents")?.size()?.let { it > 0 } == true)
                        })
                    }
                })
            })
        }
    }

    get("/myai-work-mgmt/v1/api/outOfOfficeDuty/{reqId}") { call ->
        val record = store.withData { data ->
            mine(data, call.user).firstOrNull { it.string("requestId") == call.pathParam("reqId") }?.deepCopy()
        } ?: return@get Reply.notFound("No request ${call.pathParam("reqId")}")
        Reply.data(outward(record))
    }

    post("/myai-work-mgmt/v1/api/outOfOfficeDuty/uploadDocument") { call ->
        val part = multipartFile(call) ?: return@post Reply.badRequest("No file in the request")
        val document = store.withData { data ->
            val documents = data.section("ood").collection("documents")
            JsonObject().apply {
                addProperty("documentId", "DOC" + (100000 + documents.size() + 1))
                addProperty("documentName", part.name)
                addProperty("documentSize", part.bytes.size.toString())
                addProperty("documentMimeType", part.mimeType)
                addProperty("content", Base64.getEncoder().encodeToString(part.bytes))
            }.also { documents.add(it) }.deepCopy()
        }
        document.remove("content")
        Reply.data(document)
    }

    post("/myai-work-mgmt/v1/api/outOfOfficeDuty/withdraw") { call ->
        val requestId = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject?.string("requestId")
            ?: return@post Reply.badRequest("No request id")
        val record = store.withData { data ->
            mine(data, call.user).firstOrNull { it.string("requestId") == requestId }?.apply {
                addProperty("status", "Withdrawn")
                addProperty("actionDate", LocalDateTime.now().withNano(0).format(OOD_DAY_TIME))
            }?.deepCopy()
        } ?: return@post Reply.notFound("No request $requestId")
        Reply.data(outward(record))
    }

    post("/myai-work-mgmt/v1/api/outOfOfficeDuty/returnToOffice") { call ->
        val requests = call.bodyJson().takeIf { it.isJsonArray }?.asJsonArray
            ?: return@post Reply.badRequest("A list of requests is needed")
        val answers = JsonArray()
        for (request in requests.filter { it.isJsonObject }.map { it.asJsonObject }) {
            val start = request.string("startDate")?.let(::parseDay) ?: continue
            val end = request.string("endDate")?.let(::parseDay) ?: start
            answers.add(JsonObject().apply {
                addProperty("requestId", request.string("requestId"))
                addProperty("duration", workingDays(start, end))
                addProperty("returnDate", nextWorkingDay(end).toString())
            })
        }
        Reply.data(answers)
    }

    get("/myai-ocr/v1/api/getDocument/{attachmentId}") { call ->
        // The attachments of the OOD requests an approver sees are with the to-do requests, in the form this answer has.
        val document = store.withData { data ->
            data.section("ood").objects("documents").firstOrNull { it.string("documentId") == call.pathParam("attachmentId") }?.deepCopy()
        } ?: return@get toDoDocument(store, call.pathParam("attachmentId"))
        Reply.data(JsonObject().apply {
            addProperty("fileName", document.string("documentName"))
            addProperty("fileMimeType", document.string("documentMimeType"))
            addProperty("fileContent", document.string("content"))
            addProperty("imgData", document.string("content"))
        })
    }
}

private val OOD_DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

private fun mine(data: JsonObject, user: String): List<JsonObject> =
    data.section("ood").objects("requests").filter { it.string("login").equals(user, ignoreCase = true) }

private fun documentsFor(data: JsonObject, ids: List<String>): JsonArray = JsonArray().apply {
    data.section("ood").objects("documents").filter { it.string("documentId") in ids }.forEach { document ->
        add(document.deepCopy().apply { remove("content") })
    }
}

/** A request as the service sends it: without the owner's login, its documents as docId, docName, docMimeType, fileSize. */
private fun outward(record: JsonObject): JsonObject = record.deepCopy().apply {
    remove("login")
    add("documents", JsonArray().apply {
        objects("documents").forEach { document ->
            add(JsonObject().apply {
                addProperty("docId", document.string("documentId"))
                addProperty("docName", document.string("documentName"))
                addProperty("docMimeType", document.string("documentMimeType"))
                addProperty("fileSize", document.string("documentSize")?.toLongOrNull() ?: 0)
            })
        }
    })
}
