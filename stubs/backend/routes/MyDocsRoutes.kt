// Backend stand-in (the app's servers can't be had here): the "My documents" services (HR letters, work documents, EELC stars, employment letters, visa NOC requests), answering from the "mydocs" data the server holds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.collection
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64

/**
 * "mydocs" holds, per employee ("employeeId"): "qualifications", "licences", "incrementLetters" and
 * "bonusLetters" (effectiveStartDate, fileName, fileExtension, fileContent in base64), "stars" (documentId,
 * starFlag), "visaNocRequests" (one record a request, as the service sends it, plus "employeeId") and
 * "visaNocDocuments" (documentId, fileName, fileMimeType, imgData in base64); "approvers" maps an employee id to
 * the approver the NOC service names, "selfServeRequests" keeps each employment/address letter asked for, and
 * "competencyCards" (employeeId, name, validTo) holds the crew members' competency cards.
 * Bonus letters are the signed-in user's (the service takes no id). Dates are "yyyy-MM-dd'T'HH:mm:ss".
 */
fun Router.myDocsRoutes(store: DataStore) {
    get("/myai-crew/v1/api/crew/qualificationList") { call ->
        val crewId = call.query("crewId").orEmpty()
        val status = call.query("status")
        val type = call.query("type")
        store.withData { data ->
            val all = of(data, "qualifications", crewId)
            val matching = all
                .filter { status.isNullOrEmpty() || it.string("status").equals(status, true) }
                .filter { type.isNullOrEmpty() || type.split(',').any { t -> t.trim().equals(it.string("type"), true) } }
            Reply.data(JsonObject().apply {
                addProperty("count", matching.size)
                add("qualificationData", JsonArray().apply { matching.forEach { add(outward(it)) } })
                add("statusList", distinct(all, "status"))
                add("typeList", distinct(all, "type"))
            })
        }
    }

    // Licences come as a bare list, filtered by status when one is given.
    get("/myai-ocr/v2/api/fetchDocuments") { call ->
        val status = call.query("statusFilter")
        val employeeId = employeeIdOf(store, call.user)
        store.withData { data ->
            Reply(200, JsonArray().apply {
                of(data, "licences", employeeId)
                    .filter { status.isNullOrEmpty() || it.string("status").equals(status, true) }
                    .forEach { add(outward(it)) }
            })
        }
    }

    // The card of the crew member named by crewId; a crewId without a card is not found.
    get("/myai-competency-card/competency-card/get") { call ->
        val crewId = call.query("crewId").orEmpty()
        val card = store.withData { data -> of(data, "competencyCards", crewId).firstOrNull()?.deepCopy() }
            ?: return@get Reply.notFound("No competency card for $crewId")
        Reply.file(lsbPdf(listOf("Competency card $crewId: ${card.string("name").orEmpty()}, valid to ${card.string("validTo").orEmpty()}")).toByteArray(), "application/pdf")
    }

    get("/myai-crew/crew/getStarredStatus/{employeeId}") { call ->
        store.withData { data ->
            Reply.data(JsonArray().apply { of(data, "stars", call.pathParam("employeeId")).forEach { add(outward(it)) } })
        }
    }

    post("/myai-crew/crew/postStarredStatus") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A star request is needed")
        val documentId = body.string("documentId") ?: return@post Reply.badRequest("No document id")
        val employeeId = body.string("employeeId") ?: employeeIdOf(store, call.user)
        val starred = body.get("starFlag")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
        store.withData { data ->
            val stars = data.section("mydocs").collection("stars")
            val record = stars.filter { it.isJsonObject }.map { it.asJsonObject }
                .firstOrNull { it.string("employeeId") == employeeId && it.string("documentId") == documentId }
                ?: JsonObject().apply {
                    addProperty("employeeId", employeeId)
                    addProperty("documentId", documentId)
                }.also { stars.add(it) }
            record.addProperty("starFlag", starred)
            Reply.data(outward(record))
        }
    }

    get("/myai-emp/v1/api/empProfile/{employeeId}/getIncrementLetterDates") { call ->
        store.withData { data -> Reply.data(dates(of(data, "incrementLetters", call.pathParam("employeeId")))) }
    }

    get("/myai-emp/v1/api/empProfile/{employeeId}/getIncrementLetters") { call ->
        val date = call.query("incrementDate").orEmpty()
        store.withData { data ->
            Reply.data(letters(of(data, "incrementLetters", call.pathParam("employeeId")), date))
        }
    }

    get("/myai-emp/v1/api/empProfile/getBonusLetterDates") { call ->
        val employeeId = employeeIdOf(store, call.user)
        store.withData { data -> Reply.data(dates(of(data, "bonusLetters", employeeId))) }
    }

    get("/myai-emp/v1/api/empProfile/getBonusLetter") { call ->
        val date = call.query("bonusLetterDate").orEmpty()
        val employeeId = employeeIdOf(store, call.user)
        store.withData { data -> Reply.data(letters(of(data, "bonusLetters", employeeId), date)) }
    }

    // The profile the employment and address letters are built from, out of the "employees" records.
    get("/myai-emp/v1/api/empProfile/{employeeId}/getEmpData") { call ->
        val employeeId = call.pathParam("employeeId")
        val employee = store.withData { data ->
            data.objects("employees").firstOrNull { it.string("employeeId") == employeeId }?.deepCopy()
        } ?: return@get Reply.notFound("No employee $employeeId")
        Reply.data(JsonObject().apply { add("employeeData", employeeData(employee)) })
    }

    // The letter asked for is kept, and its PDF comes back.
    post("/myai-emp/v1/api/empProfile/{employeeId}/document/retrive") { call ->
        val request = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A document request is needed")
        val employeeId = call.pathParam("employeeId")
        store.withData { data ->
            data.section("mydocs").collection("selfServeRequests").add(request.deepCopy().apply {
                addProperty("employeeId", employeeId)
                addProperty("requestedOn", LocalDateTime.now().withNano(0).format(DAY_TIME))
            })
        }
        Reply.file(lsbPdf(listOf("${request.string("documentType")} for $employeeId: ${request.string("purpose")}")).toByteArray(), "application/pdf")
    }

    get("/myai-todo/v1/api/todo/visa/noc/approver/user") { call ->
        val employeeId = employeeIdOf(store, call.user)
        val approver = store.withData { data ->
            data.section("mydocs").section("approvers").getAsJsonObject(employeeId)?.deepCopy()
        }
        Reply(200, JsonObject().apply {
            add("approvalDetail", approver?.let { found ->
                JsonObject().apply {
                    addProperty("isApproveFound", true)
                    addProperty("isAutoApprove", found.get("isAutoApprove")?.asBoolean == true)
                    add("approve", found.deepCopy().apply { remove("isAutoApprove") })
                }
            })
        })
    }

    post("/myai-todo/v1/api/todo/visa/noc/user/uploadDocument") { call ->
        val part = multipartFile(call) ?: return@post Reply.badRequest("No file in the request")
        val document = store.withData { data ->
            val documents = data.section("mydocs").collection("visaNocDocuments")
            JsonObject().apply {
                addProperty("documentId", "VND" + (100000 + documents.size() + 1))
                addProperty("fileName", part.name)
                addProperty("fileSize", part.bytes.size.toString())
                addProperty("fileMimeType", part.mimeType)
                addProperty("imgData", Base64.getEncoder().encodeToString(part.bytes))
            }.also { documents.add(it) }.deepCopy()
        }
        Reply.data(JsonObject().apply { addProperty("documentId", document.string("documentId")) })
    }

    // A new request, or the resubmission of one when requestId names an existing request of the user.
    post("/myai-todo/v1/api/todo/visa/noc/user/visaNocRequest") { call ->
        val body = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post Reply.badRequest("A visa NOC request is needed")
        val country = body.string("country") ?: return@post Reply.badRequest("No destination")
        val employeeId = employeeIdOf(store, call.user)
        val editId = body.string("requestId")?.takeIf { it.isNotEmpty() }
        val record = store.withData { data ->
            val requests = data.section("mydocs").collection("visaNocRequests")
            val record = if (editId != null) {
                requests.filter { it.isJsonObject }.map { it.asJsonObject }
                    .firstOrNull { it.string("requestId") == editId && it.string("employeeId") == employeeId }
                    ?: return@withData null
            } else {
                JsonObject().apply {
                    addProperty("employeeId", employeeId)
                    addProperty("requestId", "VN" + (100000 + requests.size() + 1))
                }.also { requests.add(it) }
            }
            val approver = data.section("mydocs").section("approvers").getAsJsonObject(employeeId)
            val autoApprove = approver?.get("isAutoApprove")?.asBoolean == true
            record.addProperty("country", country)
            listOf("dateFrom", "dateTo", "typeOfEntry", "typeOfVisit", "typeOfVisa").forEach { record.addProperty(it, body.string(it)) }
            record.add("specifyDate", body.get("specifyDate"))
            record.addProperty("submittedOn", LocalDateTime.now().withNano(0).format(DAY_TIME))
            record.addProperty("status", if (autoApprove) "AUTO_APPROVED" else "PENDING")
            record.addProperty("approverName", approver?.let { "${it.string("firstName").orEmpty()} ${it.string("lastName").orEmpty()}".trim() })
            record.addProperty("approverEmail", approver?.string("email"))
            record.add("documentIds", body.getAsJsonArray("documentIds")?.deepCopy() ?: JsonArray())
            record.deepCopy()
        } ?: return@post Reply.notFound("No request $editId")
        Reply.data(outward(record))
    }

    get("/myai-todo/v1/api/todo/visa/noc/user/allRequests/{employeeId}") { call ->
        val status = call.query("status")
        val page = call.query("pageNumber")?.toIntOrNull() ?: 0
        val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        store.withData { data ->
            val matching = of(data, "visaNocRequests", call.pathParam("employeeId"))
                .filter { status.isNullOrEmpty() || status.equals("All", true) || statusMatches(it.string("status"), status) }
                .sortedByDescending { it.string("submittedOn").orEmpty() }
            val pageItems = matching.drop(page * size).take(size)
            Reply.data(JsonObject().apply {
                addProperty("totalCount", matching.size)
                addProperty("nextPage", (page + 1) * size < matching.size)
                // The list names the visa type "visaType"; the detail names it "typeOfVisa".
                add("userVisaResponse", JsonArray().apply {
                    pageItems.forEach { add(outward(it).apply { addProperty("visaType", it.string("typeOfVisa")) }) }
                })
            })
        }
    }

    get("/myai-todo/v1/api/todo/user/getDetail/{requestId}") { call ->
        val employeeId = employeeIdOf(store, call.user)
        store.withData { data ->
            val record = of(data, "visaNocRequests", employeeId).firstOrNull { it.string("requestId") == call.pathParam("requestId") }
                ?: return@withData Reply.notFound("No request ${call.pathParam("requestId")}")
            val ids = record.getAsJsonArray("documentIds")?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()
            Reply.data(outward(record).apply {
                remove("documentIds")
                // The detail service sends its dates as "yyyy-MM-dd HH:mm:ss" (its details, edit and resubmit readers parse that).
                listOf("dateFrom", "dateTo").forEach { name ->
                    string(name)?.takeIf { it.isNotEmpty() }?.let { addProperty(name, LocalDateTime.parse(it, DAY_TIME).format(DETAIL_TIME)) }
                }
                add("documents", JsonArray().apply {
                    data.section("mydocs").objects("visaNocDocuments").filter { it.string("documentId") in ids }.forEach { document ->
                        add(JsonObject().apply {
                            addProperty("docId", document.string("documentId"))
                            addProperty("fileName", document.string("fileName"))
                            addProperty("fileSize", document.string("fileSize"))
                        })
                    }
                })
            })
        }
    }

    get("/myai-todo/v1/api/todo/getDocument/visaNoc/{documentId}") { call ->
        val document = store.withData { data ->
            data.section("mydocs").objects("visaNocDocuments").firstOrNull { it.string("documentId") == call.pathParam("documentId") }?.deepCopy()
                // The documents of the visa requests an approver sees are with the to-do requests.
                ?: data.section("todo").section("documents").getAsJsonObject(call.pathParam("documentId"))?.deepCopy()
        } ?: return@get Reply.notFound("No document ${call.pathParam("documentId")}")
        Reply.data(JsonObject().apply {
            addProperty("fileName", document.string("fileName"))
            addProperty("fileMimeType", document.string("fileMimeType"))
            addProperty("imgData", document.string("imgData"))
        })
    }

    // The NOC letter of an approved request, one base64 PDF a destination.
    get("/myai-todo/v1/api/todo/visa/noc/getVisaDocument/{requestId}") { call ->
        val employeeId = employeeIdOf(store, call.user)
        val record = store.withData { data ->
            of(data, "visaNocRequests", employeeId).firstOrNull { it.string("requestId") == call.pathParam("requestId") }?.deepCopy()
        } ?: return@get Reply.notFound("No request ${call.pathParam("requestId")}")
        if (!statusMatches(record.string("status"), "APPROVED")) return@get Reply.badRequest("The request is not approved")
        Reply.data(JsonObject().apply {
            add("fileData", JsonArray().apply {
                record.string("country").orEmpty().split(',').filter { it.isNotBlank() }.forEach { destination ->
                    add(Base64.getEncoder().encodeToString(
                        lsbPdf(listOf("NOC ${record.string("requestId")}: ${destination.substringBefore('#')}")).toByteArray(Charsets.UTF_8)
                    ))
                }
            })
        })
    }

    post("/myai-todo/v1/api/todo/visa/noc/withdraw") { call ->
        val requestId = call.bodyJson().takeIf { it.isJsonObject }?.asJsonObject?.string("requestId")
            ?: return@post Reply.badRequest("No request id")
        val employeeId = employeeIdOf(store, call.user)
        val record = store.withData { data ->
            of(data, "visaNocRequests", employeeId).firstOrNull { it.string("requestId") == requestId }?.let { record ->
                if (!statusMatches(record.string("status"), "PENDING")) return@withData JsonObject()
                record.addProperty("status", "WITHDRAWN")
                record.deepCopy()
            }
        } ?: return@post Reply.notFound("No request $requestId")
        if (record.size() == 0) return@post Reply.badRequest("Only a pending request can be withdrawn")
        Reply.data(outward(record))
    }
}

private val DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val DETAIL_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** The employee id of the signed-in user, from the "employees" records. */
private fun employeeIdOf(store: DataStore, user: String): String = store.withData { data ->
    data.objects("employees").firstOrNull { it.string("login").equals(user, ignoreCase = true) }?.string("employeeId")
}.orEmpty()

private fun of(data: JsonObject, collection: String, employeeId: String): List<JsonObject> =
    data.section("mydocs").objects(collection).filter { it.string("employeeId") == employeeId }

/** A record as the service sends it: without the owner's id. */
private fun outward(record: JsonObject): JsonObject = record.deepCopy().apply { remove("employeeId") }

private fun distinct(records: List<JsonObject>, name: String): JsonArray = JsonArray().apply {
    records.mapNotNull { it.string(name) }.distinct().forEach { add(it) }
}

private fun dates(letters: List<JsonObject>): JsonArray = JsonArray().apply {
    letters.mapNotNull { it.string("effectiveStartDate") }.distinct().sortedDescending().forEach { date ->
        add(JsonObject().apply { addProperty("effectiveStartDate", date) })
    }
}

private fun letters(letters: List<JsonObject>, date: String): JsonArray = JsonArray().apply {
    letters.filter { it.string("effectiveStartDate") == date }.forEach { add(outward(it)) }
}

/** Request statuses compare without regard to case, "_" or spaces ("Auto Approved" is "AUTO_APPROVED"). */
private fun statusMatches(status: String?, wanted: String): Boolean =
    status != null && status.replace("_", "").replace(" ", "").equals(wanted.replace("_", "").replace(" ", ""), true)

/** The "employeeData" sections the profile service sends, from an employee record. */
private fun employeeData(employee: JsonObject): JsonObject = JsonObject().apply {
    addProperty("feedbackRequired", employee.string("feedbackRequired"))
    add("profileInfo", JsonObject().apply {
        listOf("employeeId", "firstName", "middleName", "lastName", "jobTitle", "email").forEach { copy(employee, this, it) }
    })
    add("personalInfo", JsonObject().apply {
        listOf("dob", "gender", "maritalStatus", "nationality", "language", "challengeStatus").forEach { copy(employee, this, it) }
    })
    add("contactInformation", employee.getAsJsonObject("contactInformation")?.deepCopy() ?: JsonObject())
    add("employmentInfo", JsonObject().apply {
        listOf(
            "employeeId", "company", "hub", "country", "designation", "designationDesc", "dateOfJoining", "jobTitle",
            "function", "functionDesc", "department", "departmentDesc", "location", "locationDesc", "locationGroup",
            "locationGroupDesc", "role", "lastWorkingDay"
        ).forEach { copy(employee, this, it) }
    })
    add("timeInfo", employee.getAsJsonObject("timeInfo")?.deepCopy() ?: JsonObject())
}

private fun copy(from: JsonObject, to: JsonObject, name: String) {
    from.get(name)?.let { value: JsonElement -> to.add(name, value.deepCopy()) }
}
