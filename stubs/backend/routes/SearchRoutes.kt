// Backend stand-in (the app's servers can't be had here): global search: the employee directory and org chart over the "employees" the server holds, and the content search over its "searchItems".
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.string

/**
 * Employee search matches the input against names, e-mail and employee id (letter case ignored) and answers
 * page pageNumber (from 0) of pageSize records. The org chart of an employee
 * holds the employee, their manager and their direct reportees. Content search keeps the "searchItems" of the
 * list named by each item's "list" whose title, keywords or description contain every word of the keyword
 * (the app joins words with commas), and whose "personas" and "locale", when set, include the request's.
 */
fun Router.searchRoutes(store: DataStore) {
    get("/myai-emp/v2/api/empProfile/{searchInput}/getSearchData") { call ->
        val input = call.pathParam("searchInput").trim()
        val pageNumber = call.query("pageNumber")?.toIntOrNull() ?: 0
        val size = call.query("pageSize")?.toIntOrNull() ?: 10
        val matches = store.withData { data ->
            data.objects("employees").filter { employee ->
                val name = listOf("firstName", "middleName", "lastName").mapNotNull { employee.string(it) }.joinToString(" ")
                listOf(name, employee.string("email"), employee.string("employeeId"))
                    .any { it != null && it.contains(input, ignoreCase = true) }
            }.map { it.deepCopy() }
        }
        val page = matches.drop(pageNumber.coerceAtLeast(0) * size.coerceAtLeast(0)).take(size.coerceAtLeast(0)).map { searchDetail(it) }
        Reply.data(JsonObject().apply {
            add("SearchDetails", JsonArray().apply { page.forEach { add(it) } })
            addProperty("totalRecords", matches.size)
        })
    }

    get("/myai-emp/v1/api/empProfile/getEmpOrgChart") { call ->
        val userId = call.query("userId") ?: return@get Reply.badRequest("userId is required")
        val chart = store.withData { data ->
            val employees = data.objects("employees")
            val employee = employees.firstOrNull { it.string("employeeId") == userId } ?: return@withData null
            val reportees = employees.filter { it.string("managerId") == userId }
            fun reporteeCount(id: String?) = employees.count { it.string("managerId") == id }
            val manager = employees.firstOrNull { it.string("employeeId") == employee.string("managerId") }
            JsonObject().apply {
                addProperty("dateOfJoining", employee.string("dateOfJoining"))
                addProperty("department", employee.string("department"))
                addProperty("departmentDesc", employee.string("departmentDesc"))
                addProperty("function", employee.string("function"))
                addProperty("functionDesc", employee.string("functionDesc"))
                add("educationInfo", employee.get("educationInfo")?.deepCopy() ?: JsonNull.INSTANCE)
                add("employeeDetails", orgNode(employee, reporteeCount(userId)))
                add("managerDetails", manager?.let { orgNode(it, reporteeCount(it.string("employeeId"))) } ?: JsonNull.INSTANCE)
                add("reporteeDetails", JsonArray().apply {
                    reportees.forEach { add(orgNode(it, reporteeCount(it.string("employeeId")))) }
                })
            }
        } ?: return@get Reply.notFound("No employee $userId")
        Reply.data(chart)
    }

    get("/content/servlet/default.searchInfo.json") { call ->
        val words = call.query("keyword").orEmpty().split(',', ' ').map { it.trim() }.filter { it.isNotEmpty() }
        val persona = call.query("persona")
        val locale = call.query("locale")
        val found = store.withData { data ->
            data.objects("searchItems").filter { item ->
                // A benefit gives its title and description as categoryTitle and categoryShortDesc.
                val text = listOf(
                    item.string("cardTitle") ?: item.string("categoryTitle"),
                    item.getAsJsonObject("searchKeywords")?.string("plaintext"),
                    (item.getAsJsonObject("cardDesc") ?: item.getAsJsonObject("categoryShortDesc"))?.string("plaintext")
                ).filterNotNull().joinToString(" ")
                words.isNotEmpty() && words.all { text.contains(it, ignoreCase = true) } &&
                    allows(item.get("personas"), persona) &&
                    (item.string("locale") == null || item.string("locale").equals(locale, ignoreCase = true))
            }.map { it.deepCopy() }
        }
        val lists = JsonObject()
        for (name in listOf("PdfList", "actionToolList", "aiPolicyCfModelList", "benefitsCfModelList")) {
            val items = found.filter { it.string("list") == name }.onEach { it.remove("list"); it.remove("personas") }
            lists.add(name, JsonObject().apply { add("items", JsonArray().apply { items.forEach { add(it) } }) })
        }
        Reply(200, JsonObject().apply { add("data", lists) })
    }
}

private fun searchDetail(employee: JsonObject) = JsonObject().apply {
    for (name in listOf("department", "departmentDesc", "email", "employeeId", "firstName", "function",
        "functionDesc", "jobTitle", "lastName", "middleName", "dateOfJoining")) {
        add(name, employee.get(name)?.deepCopy() ?: JsonNull.INSTANCE)
    }
    addProperty("type", "Employee")
}

private fun orgNode(employee: JsonObject, directReportees: Int) = JsonObject().apply {
    addProperty("directReporteeCount", directReportees)
    addProperty("totalReporteeCount", directReportees)
    add("employeeBasicDetails", JsonObject().apply {
        addProperty("country", employee.string("country"))
        addProperty("location", employee.string("location"))
        addProperty("locationDesc", employee.string("locationDesc"))
        addProperty("locationGroupDesc", employee.string("locationGroupDesc"))
        add("profileInfo", JsonObject().apply {
            for (name in listOf("dateOfJoining", "email", "firstName", "jobCode", "jobTitle", "lastName",
                "lastWorkingDay", "middleName")) {
                add(name, employee.get(name)?.deepCopy() ?: JsonNull.INSTANCE)
            }
            addProperty("employeeId", employee.string("employeeId")?.toLongOrNull())
        })
    })
}

/** True when [allowed] is absent or an array holding [value] (letter case ignored). */
private fun allows(allowed: JsonElement?, value: String?): Boolean =
    allowed == null || !allowed.isJsonArray ||
        allowed.asJsonArray.any { it.isJsonPrimitive && it.asString.equals(value, ignoreCase = true) }
