// Backend stand-in (the app's servers can't be had here): the payroll service (years and months with documents, tax form names, payslips and off-cycle payslips, Form 16 / 12BB files), answering from the "payroll" documents the server holds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale

/**
 * "payroll" holds "documents": one record a file, with "login" (the signed-in user it belongs to), "type"
 * (SALARY_SLIP, OFF_CYCLE_SLIP, FORM_16, FORM_12BB), "financialYear" (e.g. "2024-2025"), "year" and "month" (e.g.
 * "2025", "March": the app reads a month's full name) for slips, "formName" for tax forms, and "fileName". Each file's
 * PDF ("byteArray", base64, under the name the app reads it by) is built from its record and the employee's.
 * "latestMonth" ("yyyy-MM") is the newest month the seed's slips are for: on start the slips are moved by whole months
 * (month, year, financial year and the month in the file name) so that it is the month before the current one, the
 * newest month the app's "last 3 / 6 months" downloads ask for.
 */
fun Router.payrollRoutes(store: DataStore) {
    store.withData { data -> payrollMoveToLastMonth(data.section("payroll")) }
    get("/myai-payroll/v1/api/getFinancialYearAndMonthList") { call ->
        val type = call.query("type") ?: return@get Reply.badRequest("No document type")
        val documents = documents(store, call.user) { it.string("type").equals(type, true) }
        val years = JsonArray().apply {
            documents.mapNotNull { it.string("financialYear") }.distinct().sortedDescending()
                .forEach { add(JsonObject().apply { addProperty("financialYear", it) }) }
        }
        val yearMonths = JsonArray().apply {
            documents.filter { it.string("year") != null }.groupBy { it.string("year")!! }.toSortedMap(reverseOrder())
                .forEach { (year, slips) ->
                    add(JsonObject().apply {
                        addProperty("year", year)
                        add("monthList", JsonArray().apply {
                            // Newest month first, as the app takes the first for the month it shows.
                            slips.mapNotNull { it.string("month") }.distinct().sortedByDescending { payrollMonth(it)?.value ?: 0 }
                                .forEach { add(JsonObject().apply { addProperty("name", it) }) }
                        })
                    })
                }
        }
        Reply.data(JsonObject().apply {
            add("yearMonthList", yearMonths)
            add("financialYearList", years)
        })
    }

    get("/myai-payroll/v1/api/getFileName") { call ->
        val documents = documents(store, call.user) {
            it.string("type").equals(call.query("type"), true) && it.string("financialYear") == call.query("financialYear")
        }
        Reply.data(JsonObject().apply {
            add("form16List", JsonArray().apply {
                documents.mapNotNull { it.string("formName") }.distinct()
                    .forEach { add(JsonObject().apply { addProperty("slipName", it) }) }
            })
        })
    }

    get("/myai-payroll/v1/api/getPayslipAndOffCyclePayslip") { call ->
        val documents = documents(store, call.user) {
            it.string("type").equals(call.query("type"), true) &&
                (call.query("financialYear") == null || it.string("financialYear") == call.query("financialYear") ||
                    it.string("year") == call.query("financialYear")) &&
                payrollMonth(it.string("month")) == payrollMonth(call.query("month"))
        }
        files(store, documents, "No ${call.query("type")} for ${call.query("month")} ${call.query("financialYear")}")
    }

    get("/myai-payroll/v1/api/getForm16AndForm12BB") { call ->
        val formName = call.query("formName")
        val documents = documents(store, call.user) {
            it.string("type").equals(call.query("type"), true) && it.string("financialYear") == call.query("financialYear") &&
                (formName.isNullOrEmpty() || it.string("formName") == formName)
        }
        files(store, documents, "No ${call.query("type")} for ${call.query("financialYear")}")
    }
}

private fun payrollMoveToLastMonth(payroll: JsonObject) {
    val latest = payroll.remove("latestMonth")?.asString?.let { YearMonth.parse(it) } ?: return
    val months = ChronoUnit.MONTHS.between(latest, YearMonth.now().minusMonths(1))
    fun short(month: YearMonth) = month.month.getDisplayName(TextStyle.SHORT, Locale.US)
    payroll.objects("documents").forEach { slip ->
        val month = payrollMonth(slip.string("month")) ?: return@forEach
        val from = YearMonth.of(slip.string("year")?.toIntOrNull() ?: return@forEach, month)
        val to = from.plusMonths(months)
        val fiscal = if (to.monthValue >= 4) to.year else to.year - 1
        slip.addProperty("year", to.year.toString())
        slip.addProperty("month", to.month.getDisplayName(TextStyle.FULL, Locale.US))
        slip.addProperty("financialYear", "$fiscal-${fiscal + 1}")
        slip.string("fileName")?.let { slip.addProperty("fileName", it.replace("${short(from)}_${from.year}", "${short(to)}_${to.year}")) }
    }
}

/** The month of a full name as the service gives it ("March") or a short one as the app asks for it ("MAR"). */
private fun payrollMonth(name: String?): Month? = Month.values().firstOrNull {
    it.getDisplayName(TextStyle.FULL, Locale.US).equals(name, true) || it.getDisplayName(TextStyle.SHORT, Locale.US).equals(name, true)
}

private fun documents(store: DataStore, user: String, keep: (JsonObject) -> Boolean): List<JsonObject> =
    store.withData { data ->
        data.section("payroll").objects("documents")
            .filter { it.string("login").equals(user, ignoreCase = true) && keep(it) }
            .map { it.deepCopy() }
    }

private fun files(store: DataStore, documents: List<JsonObject>, missing: String): Reply {
    if (documents.isEmpty()) return Reply.error(400, missing)
    return Reply.data(JsonObject().apply {
        add("fileName", JsonArray().apply { documents.forEach { add(it.string("fileName")) } })
        add("byteArray", JsonArray().apply { documents.forEach { add(payrollPdf(store, it)) } })
    })
}

/** A document's PDF (base64): the slip and its month and year, or the form and its financial year, and the employee. */
private fun payrollPdf(store: DataStore, document: JsonObject): String {
    val employee = store.withData { data -> data.objects("employees").firstOrNull { it.string("login").equals(document.string("login"), true) }?.deepCopy() }
    val title = document.string("formName")?.let { "${it.removeSuffix(".pdf")}, financial year ${document.string("financialYear")}" }
        ?: "${if (document.string("type") == "OFF_CYCLE_SLIP") "Off-cycle payslip" else "Payslip"} ${document.string("month")} ${document.string("year")}"
    val pdf = lsbPdf(listOf(title, "${employee?.string("firstName")} ${employee?.string("lastName")}, employee ${employee?.string("employeeId")}"))
    return Base64.getEncoder().encodeToString(pdf.toByteArray(Charsets.ISO_8859_1))
}
