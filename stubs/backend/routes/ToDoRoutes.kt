// Backend stand-in (the app's servers can't be had here): the approvals ("to-do") service, answering from the "todo" requests the server holds for each approver and storing what an approver approves or rejects.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import stubs.backend.Call
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string

/**
 * "todo.requests" holds one record per request an approver has to act on: "category" (leave, visaNoc,
 * personalVisaNoc, learning, ood), "approverId", "status" (PENDING until acted on, then APPROVED or REJECTED) and
 * the fields the app reads for that category, list and detail alike. "todo.team" lists the approvers' team members
 * (id, names, "managerId"), "todo.acm" the ACM travel requests a base manager decides ("baseManagerId",
 * "generatedRequestNo", "status": PENDING, then APPROVED or DECLINED), "todo.documents" the documents by id, "todo.picklists" the pick lists.
 *
 * The signed-in user (the employee whose "login" is the caller) is the approver every action is taken for.
 */
fun Router.toDoRoutes(store: DataStore) {
    val base = "/myai-todo/v1/api/todo"

    get("$base/approvalStatus") { call ->
        val approverId = call.query("employeeId").orEmpty()
        val pending = call.query("requestCategory").equals("pending", ignoreCase = true)
        store.withData { data ->
            val mine = approverRequests(data, approverId, pending)
            val requests = JsonArray()
            var total = 0
            for ((category, titleKey) in TITLE_KEYS) {
                val count = mine.getValue(category).size
                total += count
                requests.add(JsonObject().apply {
                    addProperty("titleKey", titleKey)
                    addProperty("count", count)
                    addProperty("status", true)
                })
            }
            Reply.data(JsonObject().apply {
                addProperty("count", total)
                add("requests", requests)
                addProperty("status", true)
            })
        }
    }

    for ((category, listKey) in LIST_KEYS) {
        get("$base/pendingTodos/$category") { call -> list(store, call, category, listKey, pending = true) }
        get("$base/history/$category") { call -> list(store, call, category, listKey, pending = false) }
    }

    for (category in listOf("leave", "visaNoc", "personalVisaNoc", "ood")) {
        get("$base/viewDetail/$category/{requestId}") { call ->
            store.withData { data ->
                request(data, category, call.pathParam("requestId"))?.let { Reply.data(visaDates(it.deepCopy(), category)) }
                    ?: Reply.notFound("No $category request ${call.pathParam("requestId")}")
            }
        }
    }

    get("$base/viewDetail/learning/{courseId}") { call ->
        val courseId = call.pathParam("courseId")
        val employeeId = call.query("employeeId")
        store.withData { data ->
            val course = requests(data).filter { it.string("category") == "learning" && it.string("courseId") == courseId }
            val record = course.firstOrNull { employeeId == null || it.string("employeeId") == employeeId }
                ?: return@withData Reply.notFound("No learning request for course $courseId")
            val detail = record.deepCopy()
            // The others of the same approver who asked for the same course.
            val team = JsonArray()
            course.filter { it !== record && it.string("approverId") == record.string("approverId") }.forEach {
                team.add(JsonObject().apply {
                    addProperty("employeeId", it.string("employeeId")?.toIntOrNull())
                    addProperty("firstName", it.string("firstName"))
                    addProperty("middleName", it.string("middleName"))
                    addProperty("lastName", it.string("lastName"))
                    addProperty("approvalStatus", it.string("status"))
                    addProperty("dateOfRegistration", it.string("submittedDate"))
                })
            }
            detail.add("teamWithSameCourse", team)
            detail.addProperty("teamRequestCount", team.size())
            Reply.data(detail)
        }
    }

    for (category in listOf("leave", "visaNoc", "personalVisaNoc", "learning", "ood")) {
        post("$base/$category/approve") { call -> decide(store, call, category, "APPROVED") }
        post("$base/$category/reject") { call -> decide(store, call, category, "REJECTED") }
    }

    post("$base/teamAbsenceCount") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A team absence request needs a body")
        val managerId = body.string("managerId").orEmpty()
        store.withData { data ->
            val leaves = requests(data).filter { it.string("category") == "leave" && it.string("status") != "REJECTED" }
            val counts = JsonArray()
            body.getAsJsonArray("reportees")?.filter { it.isJsonObject }?.map { it.asJsonObject }?.forEach { reportee ->
                val reporteeId = reportee.string("reporteeId")
                val start = day(reportee.string("startDate"))
                val end = day(reportee.string("endDate")) ?: start
                // Other members of the same manager's team away on any of the days asked for.
                val away = leaves.filter {
                    it.string("approverId") == managerId && it.string("employeeId") != reporteeId &&
                        overlaps(day(it.string("startDate")), day(it.string("endDate")), start, end)
                }.mapNotNull { it.string("employeeId") }.toSet()
                counts.add(JsonObject().apply {
                    addProperty("requestId", reportee.string("requestId"))
                    addProperty("reporteeId", reporteeId)
                    addProperty("teamAbsenceCount", away.size)
                })
            }
            Reply.data(JsonObject().apply { add("teamAbsence", counts) })
        }
    }

    post("$base/returnToWorkDate") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A return-to-work request needs a body")
        val dates = JsonArray()
        body.getAsJsonArray("returnDateTodoList")?.filter { it.isJsonObject }?.map { it.asJsonObject }?.forEach { item ->
            val start = day(item.string("startDate"))
            val end = day(item.string("endDate")) ?: start
            dates.add(JsonObject().apply {
                addProperty("requestId", item.string("requestId"))
                if (end != null) {
                    addProperty("returnDate", nextWorkingDay(end).atStartOfDay().format(ISO))
                    if (start != null) addProperty("duration", ChronoUnit.DAYS.between(start, end).toInt() + 1)
                }
            })
        }
        Reply.data(dates)
    }

    get("$base/getTeamAbsenceList/{managerId}") { call ->
        val managerId = call.pathParam("managerId")
        val reporteeId = call.query("reporteeId")
        val search = call.query("searchString").orEmpty()
        val page = call.query("pageNumber")?.toIntOrNull() ?: 0
        val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val from = day(call.query("startDate"))
        val to = day(call.query("endDate")) ?: from
        store.withData { data ->
            val team = data.section("todo").objects("team").filter {
                it.string("managerId") == managerId && matches(it, search, "id", "firstName", "middleName", "lastName")
            }
            val pageOf = team.drop(page * size).take(size)
            val resources = JsonArray()
            pageOf.forEach { member ->
                resources.add(JsonObject().apply {
                    listOf("id", "firstName", "middleName", "lastName").forEach { addProperty(it, member.string(it)) }
                    addProperty("userType", if (member.string("id") == reporteeId) "SELF" else "DR")
                })
            }
            val ids = pageOf.mapNotNull { it.string("id") }.toSet()
            val absences = JsonArray()
            requests(data).filter {
                it.string("category") == "leave" && it.string("status") != "REJECTED" &&
                    it.string("employeeId") in ids &&
                    overlaps(day(it.string("startDate")), day(it.string("endDate")), from, to)
            }.forEach { leave ->
                absences.add(JsonObject().apply {
                    add("resourceIds", JsonArray().apply { add(leave.string("employeeId")) })
                    addProperty("start", leave.string("startDate"))
                    addProperty("end", leave.string("endDate"))
                    addProperty("title", leave.string("leaveDescription"))
                    add("extendedProps", JsonObject().apply {
                        addProperty("name", leave.string("leaveDescription"))
                        addProperty("duration", leave.string("duration"))
                        addProperty("status", leave.string("status"))
                    })
                })
            }
            Reply.data(JsonObject().apply {
                add("resourceData", resources)
                add("teamLeavesHolidayData", absences)
                addProperty("totalRecords", team.size)
                addProperty("viewMore", (page + 1) * size < team.size)
            })
        }
    }

    get("$base/appliedLeaveTypes") { call ->
        val requestId = call.query("requestId").orEmpty()
        store.withData { data ->
            val record = requests(data).firstOrNull { it.string("requestId") == requestId }
                ?: return@withData Reply.notFound("No request $requestId")
            Reply.data(record.getAsJsonObject("appliedLeaveTypes")?.deepCopy()
                ?: JsonObject().apply { add("leaveTypes", JsonArray()); add("leaveTypeCodes", JsonArray()) })
        }
    }

    // A visa request's documents are answered by the my-documents route of the same path, which finds these too.
    get("$base/getDocument/leave/{docId}") { call -> toDoDocument(store, call.pathParam("docId")) }

    get("$base/searchGlobal") { call ->
        val approverId = call.query("employeeId").orEmpty()
        val search = call.query("searchString").orEmpty()
        val category = SCREEN_CATEGORIES[call.query("screen").orEmpty().lowercase()]
        store.withData { data ->
            val found = JsonArray()
            requests(data).filter {
                it.string("approverId") == approverId && (category == null || it.string("category") == category)
            }.map { person(it) }.filter { matches(it, search, "employeeId", "employeeFirstName", "employeeMiddleName", "employeeLastName", "employeeEmail") }
                .distinctBy { it.string("employeeId") }
                .forEach { found.add(it) }
            Reply.data(JsonObject().apply {
                addProperty("totalCount", found.size())
                add("employeeDetail", found)
            })
        }
    }

    get("$base/overview/outOfOfficeDuty/{sapId}") { call ->
        val sapId = call.pathParam("sapId")
        val today = LocalDate.now()
        store.withData { data ->
            val days = requests(data).filter { it.string("category") == "ood" && it.string("employeeId") == sapId }
                .mapNotNull { day(it.string("startDate")) }
            Reply.data(JsonObject().apply {
                addProperty("currentMonthRequestCount", days.count { it.year == today.year && it.month == today.month })
                addProperty("currentYearRequestCount", days.count { it.year == today.year })
            })
        }
    }

    get("$base/history/ood/{sapId}") { call ->
        val sapId = call.pathParam("sapId")
        val exclude = call.query("requestId")
        val status = call.query("status").orEmpty()
        val page = call.query("pageNumber")?.toIntOrNull() ?: 0
        val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        store.withData { data ->
            val own = requests(data).filter { it.string("category") == "ood" && it.string("employeeId") == sapId }
            val list = own.filter {
                it.string("requestId") != exclude &&
                    (status.isEmpty() || status.equals("ALL", true) || it.string("status").equals(status, true))
            }
            val items = JsonArray()
            list.drop(page * size).take(size).forEach { item ->
                items.add(JsonObject().apply {
                    listOf("requestId", "startDate", "endDate", "submittedDate", "status").forEach { addProperty(it, item.string(it)) }
                    add("duration", item.get("duration") ?: JsonNull.INSTANCE)
                })
            }
            val first = own.firstOrNull()
            Reply.data(JsonObject().apply {
                addProperty("nextPage", (page + 1) * size < list.size)
                addProperty("totalCount", list.size)
                addProperty("employeeId", sapId)
                addProperty("employeeName", first?.string("name"))
                addProperty("employeeEmail", first?.string("email"))
                add("outOfOfficeDutyRequestList", items)
            })
        }
    }

    post("/myai-emp/v1/api/picklists") { call ->
        val ids = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("picklistId")
            ?.map { it.asString }.orEmpty()
        store.withData { data ->
            val lists = JsonArray()
            // A request naming no lists (the to-do screens send none) gets every list.
            data.section("todo").objects("picklists").filter { ids.isEmpty() || it.string("picklistId") in ids }.forEach { lists.add(it.deepCopy()) }
            Reply(200, lists)
        }
    }

    acmRoutes(store)
}

/** The base manager's side of ACM travel requests: the lists, the counts, the decision, the documents. */
private fun Router.acmRoutes(store: DataStore) {
    get("/myai-acm/getAcmBaseManagerRequests") { call -> acmList(store, call, pendingOnly = true) }
    get("/myai-acm/v2/acm/requests/baseManager/retrieve") { call -> acmList(store, call, pendingOnly = false) }

    get("/myai-acm/getAcmDataCount") { call ->
        store.withData { data ->
            val managerId = employeeId(data, call)
            val counts = JsonArray()
            data.section("todo").objects("acm").filter { it.string("baseManagerId") == managerId }
                .groupBy { it.string("empId") }
                .forEach { (_, byEmployee) ->
                    val first = byEmployee.first()
                    counts.add(JsonObject().apply {
                        addProperty("empId", first.string("empId")?.toIntOrNull() ?: 0)
                        listOf("firstName", "middleName", "lastName").forEach { addProperty(it, first.string(it).orEmpty()) }
                        addProperty("totalCount", byEmployee.size)
                        addProperty("pendingCount", byEmployee.count { isPending(it) })
                        addProperty("approvedCount", byEmployee.count { it.string("status") == "APPROVED" })
                        addProperty("declinedCount", byEmployee.count { it.string("status") == "DECLINED" })
                    })
                }
            Reply.data(counts)
        }
    }

    post("/myai-acm/updateStatus") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A status update needs a body")
        val requestNo = body.string("requestNo").orEmpty()
        val approve = body.get("approve")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: return@post Reply.badRequest("approve is required")
        store.withData { data ->
            val managerId = employeeId(data, call)
            val record = data.section("todo").objects("acm").firstOrNull {
                it.string("generatedRequestNo") == requestNo && it.string("baseManagerId") == managerId
            } ?: return@withData Reply.notFound("No ACM request $requestNo")
            if (!isPending(record)) return@withData Reply(403, JsonObject().apply {
                add("status", JsonObject().apply {
                    addProperty("code", 403)
                    addProperty("message", "Request $requestNo is already ${record.string("status")}")
                })
            })
            record.addProperty("status", if (approve) "APPROVED" else "DECLINED")
            record.addProperty("comment", body.string("comment"))
            record.addProperty("lastUpdatedDate", LocalDateTime.now().format(ISO) + ".000000")
            Reply.data(JsonNull.INSTANCE, message = "Request $requestNo ${if (approve) "approved" else "rejected"}")
        }
    }

    get("/myai-acm/getDocument") { call -> toDoDocument(store, call.query("docNo").orEmpty()) }
}

private fun acmList(store: DataStore, call: Call, pendingOnly: Boolean): Reply {
    val offset = call.query("offset")?.toIntOrNull() ?: 0
    val limit = call.query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
    val filter = call.query("baseManagerId").orEmpty()
    val search = call.query("searchKeyword").orEmpty()
    return store.withData { data ->
        val managerId = employeeId(data, call)
        // The signed-in base manager's requests; a baseManagerId naming one of the requesters (a chip) narrows
        // them to that requester.
        val list = data.section("todo").objects("acm").filter {
            it.string("baseManagerId") == managerId &&
                (if (pendingOnly) isPending(it) else !isPending(it)) &&
                (filter.isEmpty() || filter == managerId || it.string("empId") == filter) &&
                matches(it, search, "generatedRequestNo", "empId", "firstName", "middleName", "lastName")
        }
        val page = JsonArray()
        // offset counts pages, as the app's paging sources send it.
        list.drop(offset * limit).take(limit).forEach { page.add(it.deepCopy().apply { remove("baseManagerId") }) }
        Reply.data(JsonObject().apply { add("acmList", page) })
    }
}

private fun list(store: DataStore, call: Call, category: String, listKey: String, pending: Boolean): Reply {
    val approverId = call.query("employeeId").orEmpty()
    val search = call.query("searchString").orEmpty()
    val page = call.query("pageNumber")?.toIntOrNull() ?: 0
    val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
    val leaveSpecified = call.query("isLeaveSpecified")?.toBooleanStrictOrNull()
    return store.withData { data ->
        val list = requests(data).filter {
            it.string("category") == category && it.string("approverId") == approverId && isPending(it) == pending &&
                (leaveSpecified == null || (it.get("specifyDate")?.takeIf { v -> v.isJsonPrimitive }?.asBoolean ?: false) == leaveSpecified) &&
                matches(it, search, *SEARCH_FIELDS)
        }
        val items = JsonArray()
        list.drop(page * size).take(size).forEach { item ->
            val copy = item.deepCopy().apply { remove("approverId"); remove("category") }
            items.add(if (pending) copy else historyDates(copy, category))
        }
        Reply.data(JsonObject().apply {
            add(listKey, items)
            addProperty("nextPage", (page + 1) * size < list.size)
            addProperty("totalCount", list.size)
        })
    }
}

/** Approves or rejects a pending request of the signed-in approver and keeps the comment with it. */
private fun decide(store: DataStore, call: Call, category: String, outcome: String): Reply {
    val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
        ?: return Reply.badRequest("An approval needs a body")
    val requestId = body.string("requestId") ?: return Reply.badRequest("requestId is required")
    return store.withData { data ->
        val approverId = employeeId(data, call)
        // A learning decision names the course as its requestId, with the requester's employeeId.
        val record = (request(data, category, requestId) ?: requests(data).firstOrNull {
            category == "learning" && it.string("category") == category && it.string("courseId") == requestId &&
                it.string("employeeId") == body.string("employeeId")
        })?.takeIf { it.string("approverId") == approverId }
            ?: return@withData Reply.notFound("No $category request $requestId for approver $approverId")
        if (!isPending(record)) {
            return@withData Reply.badRequest("Request $requestId is already ${record.string("status")}")
        }
        record.addProperty("status", outcome)
        body.string("comment")?.let { record.addProperty(if (category == "ood") "approverComment" else "comment", it) }
        // In the form the record's own dates have: leave and visa records write the date and time apart.
        val now = LocalDateTime.now().format(ISO).let { if (record.string("submittedOn")?.contains(' ') == true) it.replace('T', ' ') else it }
        record.addProperty("lastModifiedDateTime", now)
        record.addProperty("lastModifiedDate", now)
        record.addProperty("commentedOn", now)
        val name = record.string("name")
            ?: listOfNotNull(record.string("employeeFirstName") ?: record.string("firstName"),
                record.string("employeeLastName") ?: record.string("lastName")).joinToString(" ")
        Reply.data(JsonNull.INSTANCE, message = "Request of $name ${outcome.lowercase()}")
    }
}

/** A document of the to-do requests ("todo.documents"), answered as held. */
internal fun toDoDocument(store: DataStore, docId: String): Reply = store.withData { data ->
    data.section("todo").section("documents").getAsJsonObject(docId)?.let { Reply.data(it.deepCopy()) }
        ?: Reply.notFound("No document $docId")
}

/**
 * A visa request's travel dates as its detail answer gives them, the date and time apart
 * ("2027-01-10 00:00:00"); the pending lists give them with a 'T', as held.
 */
private fun visaDates(record: JsonObject, category: String): JsonObject = record.apply {
    if (category == "visaNoc" || category == "personalVisaNoc") {
        listOf("dateFrom", "dateTo").forEach { name -> string(name)?.let { addProperty(name, it.replace('T', ' ')) } }
    }
}

/** A visa request's dates as the history lists give them, the date and time joined by a 'T' ("2026-12-02T09:00:00"). */
private fun historyDates(record: JsonObject, category: String): JsonObject = record.apply {
    if (category == "visaNoc" || category == "personalVisaNoc") {
        listOf("submittedOn", "lastModifiedDateTime", "dateFrom", "dateTo").forEach { name -> string(name)?.let { addProperty(name, it.replace(' ', 'T')) } }
    }
}

private fun requests(data: JsonObject): List<JsonObject> = data.section("todo").objects("requests")

/**
 * An approver's requests by category (as TITLE_KEYS), waiting (pending) or decided, as the approvals landing counts them:
 * the to-do requests, and under "acm" the ACM requests they decide as base manager.
 */
internal fun approverRequests(data: JsonObject, approverId: String, pending: Boolean): Map<String, List<JsonObject>> =
    TITLE_KEYS.associate { (category, _) ->
        category to (if (category == "acm") data.section("todo").objects("acm").filter { it.string("baseManagerId") == approverId }
            else requests(data).filter { it.string("approverId") == approverId && it.string("category") == category })
            .filter { isPending(it) == pending }
    }

private fun request(data: JsonObject, category: String, requestId: String): JsonObject? =
    requests(data).firstOrNull { it.string("category") == category && it.string("requestId") == requestId }

/** The employee id of the signed-in caller, from the profiles the server holds. */
private fun employeeId(data: JsonObject, call: Call): String? =
    data.objects("employees").firstOrNull { it.string("login").equals(call.user, ignoreCase = true) }?.string("employeeId")

private fun isPending(record: JsonObject): Boolean = record.string("status").equals("PENDING", ignoreCase = true)

private fun person(record: JsonObject): JsonObject = JsonObject().apply {
    addProperty("employeeId", record.string("employeeId"))
    addProperty("employeeFirstName", record.string("employeeFirstName") ?: record.string("firstName") ?: record.string("name"))
    addProperty("employeeMiddleName", record.string("employeeMiddleName") ?: record.string("middleName"))
    addProperty("employeeLastName", record.string("employeeLastName") ?: record.string("lastName"))
    addProperty("employeeEmail", record.string("employeeEmail") ?: record.string("email"))
}

private fun matches(record: JsonObject, search: String, vararg fields: String): Boolean =
    search.isBlank() || fields.any { record.string(it)?.contains(search.trim(), ignoreCase = true) == true }

private fun day(value: String?): LocalDate? =
    value?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }

private fun overlaps(start: LocalDate?, end: LocalDate?, from: LocalDate?, to: LocalDate?): Boolean {
    if (start == null) return false
    val last = end ?: start
    return (from == null || !last.isBefore(from)) && (to == null || !start.isAfter(to))
}

private val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

private val LIST_KEYS = listOf(
    "leave" to "LeaveListResponse",
    "visaNoc" to "approverVisaList",
    "personalVisaNoc" to "approverVisaList",
    "learning" to "data",
    "ood" to "oodListResponses",
)

private val TITLE_KEYS = listOf(
    "leave" to "leaveRequestApproval",
    "learning" to "learningApprovals",
    "visaNoc" to "businessVisaNocApproval",
    "personalVisaNoc" to "personalVisaNocApproval",
    "ood" to "outOfOfficeDuty",
    "acm" to "acmTravel",
)

private val SCREEN_CATEGORIES = mapOf(
    "leave requests" to "leave",
    "business visa requests" to "visaNoc",
    "personal visa requests" to "personalVisaNoc",
    "learning requests" to "learning",
    "ood request" to "ood",
)

private val SEARCH_FIELDS = arrayOf(
    "requestId", "employeeId", "name", "email", "employeeFirstName", "employeeMiddleName", "employeeLastName",
    "employeeEmail", "firstName", "middleName", "lastName", "courseName",
)
