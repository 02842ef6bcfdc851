// Backend stand-in (the app's servers can't be had here): the leave service (balance, leave list and details, duration, apply/edit, withdraw, attachments, return-to-work dates, approver comments) and the holiday calendars it shares with the holiday calendar screen, answering from the "leave" data the server holds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubs.backend.Call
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
 * "leave" holds "balances" (per "employeeId": the "leaveTypes" with their balance and "until"), "leaveTypes"
 * (code and description), "leaves" (one record a request, as the leave list sends it, plus "employeeId" and
 * "approverComment"), "attachments" (id, name, MIME type, base64 content) and "holidayCalendars" (per calendar
 * code, its country and holidays). Dates are "yyyy-MM-dd'T'HH:mm:ss", as the app sends them.
 */
fun Router.leaveRoutes(store: DataStore) {
    get("/myai-lms/v1/api/leave/employee/{employeeId}/balance") { call ->
        val employeeId = call.pathParam("employeeId")
        val balance = store.withData { data ->
            data.section("leave").objects("balances").firstOrNull { it.string("employeeId") == employeeId }?.deepCopy()
        } ?: return@get Reply.notFound("No leave balance for $employeeId")
        balance.remove("employeeId")
        Reply.data(balance)
    }

    get("/myai-lms/v2/api/leave/employee/{employeeId}/getLeaveListData") { call ->
        val employeeId = call.pathParam("employeeId")
        val from = call.query("startDate")?.let(::parseDay)
        val to = call.query("endDate")?.let(::parseDay)
        store.withData { data ->
            val leave = data.section("leave")
            val leaves = JsonArray()
            leave.objects("leaves")
                .filter { it.string("employeeId") == employeeId }
                // A leave is listed when it overlaps the asked range.
                .filter { record ->
                    val start = record.string("startDate")?.let(::parseDay)
                    val end = record.string("endDate")?.let(::parseDay) ?: start
                    (to == null || start == null || !start.isAfter(to)) && (from == null || end == null || !end.isBefore(from))
                }
                .sortedByDescending { it.string("submittedDate").orEmpty() }
                .forEach { leaves.add(outwardLeave(it)) }
            Reply.data(JsonObject().apply {
                add("leave_data", leaves)
                add("leaveTypes", leave.collection("leaveTypes").deepCopy())
            })
        }
    }

    get("/myai-lms/v2/api/leave/{leaveId}/employee/{employeeId}/getLeaveDetailsV2") { call ->
        val record = findLeave(store, call.pathParam("leaveId"), call.pathParam("employeeId"))
            ?: return@get Reply.notFound("No leave ${call.pathParam("leaveId")}")
        val attachment = record.string("attachmentId")?.let { id ->
            store.withData { data -> data.section("leave").objects("attachments").firstOrNull { it.string("attachmentId") == id }?.deepCopy() }
        }
        Reply.data(outwardLeave(record).apply {
            addProperty("managerComment", record.string("approverComment"))
            attachment?.let {
                addProperty("supportedDocumentFileName", it.string("fileName"))
                // The size in whole KB, as the form writes a new attachment's ("3Kb").
                addProperty("fileSize", "${Base64.getDecoder().decode(it.string("fileContent").orEmpty()).size / 1024}Kb")
            }
        })
    }

    get("/myai-lms/v2/api/leave/employee/{employeeId}/getHolidayCalenderData") { call ->
        val code = call.query("holidayCalendarCode")
        val from = call.query("calenderHolidayStartDate")?.let(::parseDay)
        store.withData { data ->
            val calendars = data.section("leave").objects("holidayCalendars")
            // Without a code the employee's country calendar is used, else the first one.
            val calendar = calendars.firstOrNull { code != null && it.string("calendarCode").equals(code, true) }
                ?: calendars.firstOrNull { it.string("employeeIds")?.split(',')?.contains(call.pathParam("employeeId")) == true }
                ?: calendars.firstOrNull()
            val holidays = JsonArray()
            calendar?.collection("holidays")?.filter { it.isJsonObject }?.map { it.asJsonObject }
                ?.filter { from == null || (it.string("start")?.let(::parseDay)?.isBefore(from) != true) }
                ?.forEach { holidays.add(it.deepCopy()) }
            Reply.data(JsonObject().apply { add("upcomingHolidayLeavesCalendarView", holidays) })
        }
    }

    get("/myai-lms/v1/api/holiday-calendarData") { _ ->
        store.withData { data ->
            // Calendars grouped by country, as the region search lists them.
            val byCountry = linkedMapOf<String, JsonObject>()
            for (calendar in data.section("leave").objects("holidayCalendars")) {
                val country = calendar.string("countryCode").orEmpty()
                val entry = byCountry.getOrPut(country) {
                    JsonObject().apply {
                        addProperty("countryCode", country)
                        addProperty("countryCodeA2", calendar.string("countryCodeA2"))
                        add("calendarList", JsonArray())
                    }
                }
                entry.getAsJsonArray("calendarList").add(JsonObject().apply {
                    addProperty("calendarName", calendar.string("calendarName"))
                    addProperty("calendarCode", calendar.string("calendarCode"))
                })
            }
            Reply.data(JsonObject().apply { add("calenderData", JsonArray().apply { byCountry.values.forEach { add(it) } }) })
        }
    }

    post("/myai-lms/v1/api/leave/employee/{employeeId}/duration") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A leave code, start and end date are needed")
        val start = body.string("startDate")?.let(::parseDay) ?: return@post Reply.badRequest("No start date")
        val end = body.string("endDate")?.let(::parseDay) ?: return@post Reply.badRequest("No end date")
        if (end.isBefore(start)) return@post Reply.badRequest("The end date is before the start date")
        Reply.data(JsonObject().apply {
            addProperty("duration", workingDays(start, end))
            addProperty("returningToWorkDate", nextWorkingDay(end).format(SHORT_DAY))
        })
    }

    post("/myai-lms/v2/api/leave/employee/{employeeId}/submit") { call ->
        val employeeId = call.pathParam("employeeId")
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A leave request is needed")
        val start = body.string("startDate")?.let(::parseDay) ?: return@post Reply.badRequest("No start date")
        val end = body.string("endDate")?.let(::parseDay) ?: start
        val record = store.withData { data ->
            val leaves = data.section("leave").collection("leaves")
            val id = "LV" + (100000 + leaves.size() + 1)
            JsonObject().apply {
                addProperty("employeeId", employeeId)
                addProperty("leaveId", id)
                addProperty("leaveCode", body.string("leaveCode"))
                addProperty("startDate", start.atStartOfDay().format(DAY_TIME))
                addProperty("endDate", end.atStartOfDay().format(DAY_TIME))
                addProperty("duration", body.string("leaveDuration")?.toDoubleOrNull() ?: workingDays(start, end).toDouble())
                addProperty("leaveReason", body.string("leaveReason"))
                addProperty("attachmentId", body.string("attachmentId"))
                addProperty("fractionQuantity", body.string("fractionQuantity"))
                // The other leave types' date (or child age), as the leave details send it back.
                for (name in listOf("dateOfDelivery", "employeeChildAge", "dateOfRelocation", "expectedDateOfDelivery", "childDateOfBirth", "compoffDate", "miscarriageMedicalDate")) {
                    body.string(name)?.let { addProperty(name, it) }
                }
                addProperty("returningToWorkDate", nextWorkingDay(end).toString())
                addProperty("status", "Pending")
                addProperty("submittedDate", LocalDateTime.now().withNano(0).format(DAY_TIME))
            }.also { leaves.add(it) }
        }
        Reply.data(applyLeaveData(record))
    }

    put("/myai-lms/v2/api/leave/employee/{employeeId}/submit") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@put Reply.badRequest("An edit request is needed")
        val leaveId = body.string("leaveId") ?: return@put Reply.badRequest("No leave id")
        val details = body.getAsJsonObject("updatedLeaveDetails") ?: JsonObject()
        val record = store.withData {
            findLeaveLocked(it, leaveId, call.pathParam("employeeId"))?.apply {
                for (name in listOf("leaveCode", "startDate", "endDate", "leaveReason", "fractionQuantity")) {
                    details.string(name)?.let { value -> addProperty(name, value) }
                }
                string("endDate")?.let(::parseDay)?.let { addProperty("returningToWorkDate", nextWorkingDay(it).toString()) }
                details.get("duration")?.takeIf { it.isJsonPrimitive }?.let { add("duration", it) }
                details.string("newAttachmentId")?.let { addProperty("attachmentId", it) }
                addProperty("status", "Pending")
            }
        } ?: return@put Reply.notFound("No leave $leaveId")
        Reply.data(applyLeaveData(record))
    }

    post("/myai-lms/v1/api/leave/employee/{employeeId}/leave/{leaveId}/cancel") { call ->
        store.withData { findLeaveLocked(it, call.pathParam("leaveId"), call.pathParam("employeeId"))?.addProperty("status", "Withdrawn") }
            ?: return@post Reply.notFound("No leave ${call.pathParam("leaveId")}")
        Reply.error(200, "Leave withdrawn")
    }

    delete("/myai-lms/v1/api/leave/deleteLeave/{leaveId}") { call ->
        val removed = store.withData { data ->
            val leaves = data.section("leave").collection("leaves")
            val index = leaves.indexOfFirst { it.isJsonObject && it.asJsonObject.string("leaveId") == call.pathParam("leaveId") }
            if (index >= 0) leaves.remove(index)
            index >= 0
        }
        if (removed) Reply.error(200, "Leave deleted") else Reply.notFound("No leave ${call.pathParam("leaveId")}")
    }

    post("/myai-lms/v1/api/leave/employee/{employeeId}/attachment/submit") { call ->
        val part = multipartFile(call) ?: return@post Reply.badRequest("No file in the request")
        val id = store.withData { data ->
            val attachments = data.section("leave").collection("attachments")
            ("AT" + (100000 + attachments.size() + 1)).also { id ->
                attachments.add(JsonObject().apply {
                    addProperty("attachmentId", id)
                    addProperty("fileName", part.name)
                    addProperty("fileMimeType", part.mimeType)
                    addProperty("fileContent", Base64.getEncoder().encodeToString(part.bytes))
                })
            }
        }
        Reply.data(JsonObject().apply { addProperty("attachmentId", id) })
    }

    get("/myai-lms/v1/api/leave/employee/attachment/{attachmentId}") { call ->
        val attachment = store.withData { data ->
            data.section("leave").objects("attachments").firstOrNull { it.string("attachmentId") == call.pathParam("attachmentId") }?.deepCopy()
        } ?: return@get Reply.notFound("No attachment ${call.pathParam("attachmentId")}")
        attachment.remove("attachmentId")
        attachment.addProperty("imgData", attachment.string("fileContent"))
        Reply.data(attachment)
    }

    post("/myai-lms/v1/api/leave/getReturnToWorkList") { call ->
        val requests = call.bodyJson().takeIf { it.isJsonArray }?.asJsonArray
            ?: return@post Reply.badRequest("A list of leaves is needed")
        val dates = JsonArray()
        for (request in requests.filter { it.isJsonObject }.map { it.asJsonObject }) {
            val end = request.string("endDate")?.let(::parseDay) ?: continue
            dates.add(JsonObject().apply {
                addProperty("leaveId", request.string("leaveId"))
                addProperty("returnToWorkDate", nextWorkingDay(end).toString())
            })
        }
        Reply.data(JsonObject().apply { add("returnToWorkData", dates) })
    }

    get("/myai-lms/v1/api/leave/getApproverComment/{leaveId}") { call ->
        val record = store.withData { data ->
            data.section("leave").objects("leaves").firstOrNull { it.string("leaveId") == call.pathParam("leaveId") }?.deepCopy()
        } ?: return@get Reply.notFound("No leave ${call.pathParam("leaveId")}")
        Reply.data(JsonObject().apply { addProperty("approverComment", record.string("approverComment")) })
    }
}

private val DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** "05 Mar 25", the form the apply screen shows and reads the duration's return-to-work date in. */
private val SHORT_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yy", java.util.Locale.ENGLISH)

/** The day of "2025-03-05", "2025-03-05T00:00:00" or "05 Mar 25". */
internal fun parseDay(text: String): LocalDate? =
    runCatching { LocalDate.parse(text.take(10)) }.getOrNull()
        ?: runCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern("dd MMM yy", java.util.Locale.US)) }.getOrNull()

/** Days from [start] to [end], both counted, Saturdays and Sundays left out. */
internal fun workingDays(start: LocalDate, end: LocalDate): Int =
    generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
        .count { it.dayOfWeek.value < 6 }

internal fun nextWorkingDay(day: LocalDate): LocalDate =
    generateSequence(day.plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }

private fun findLeave(store: DataStore, leaveId: String, employeeId: String): JsonObject? =
    store.withData { findLeaveLocked(it, leaveId, employeeId)?.deepCopy() }

private fun findLeaveLocked(data: JsonObject, leaveId: String, employeeId: String): JsonObject? =
    data.section("leave").objects("leaves").firstOrNull { it.string("leaveId") == leaveId && it.string("employeeId") == employeeId }

/** A leave as the service sends it: the attachment as supportedDocument, without the owner and comment. */
private fun outwardLeave(record: JsonObject): JsonObject = record.deepCopy().apply {
    remove("employeeId")
    remove("approverComment")
    record.string("attachmentId")?.let { addProperty("supportedDocument", it) }
}

private fun applyLeaveData(record: JsonObject): JsonElement = JsonObject().apply {
    addProperty("leaveExternalId", record.string("leaveId"))
    addProperty("leaveType", record.string("leaveCode"))
    addProperty("startDate", record.string("startDate"))
    addProperty("endDate", record.string("endDate"))
    addProperty("leaveDuration", record.get("duration")?.asString)
    addProperty("leaveReason", record.string("leaveReason"))
    addProperty("returningToWorkDate", record.string("returningToWorkDate")?.let(::parseDay)?.atStartOfDay()?.format(DAY_TIME))
}

internal class FilePart(val name: String, val mimeType: String, val bytes: ByteArray)

/** The first file part of a multipart body: its file name, content type and bytes. */
internal fun multipartFile(call: Call): FilePart? {
    val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: return null
    // The frame hands the body over as text, so the part's bytes are its text again.
    val part = call.body.split("--$boundary").firstOrNull { "filename=" in it } ?: return null
    val headers = part.substringBefore("\r\n\r\n")
    val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
    val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
    val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
    return FilePart(name, type, content.toByteArray(Charsets.UTF_8))
}
