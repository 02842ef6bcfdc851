package com.bratano.myAIApp.features.mydocs

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.content.FileProvider
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.PhoneStart
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.DataStore
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string
import java.io.File
import java.time.LocalDate

/** My documents (jobs 56-63) as a user meets them: from the real start, by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyDocsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = PhoneStart(compose)

    @After
    fun stop() = phone.stop()

    private fun text() = phone.screenText()

    private fun openDocs(user: String = "test.user") {
        phone.signIn(user)
        phone.waitUntil { compose.onAllNodes(hasText("My Documents") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        phone.tap("My Documents")
        phone.waitFor("Increment letters")
    }

    private fun openRequests() {
        openDocs()
        phone.tap("Requests")
        phone.waitFor("Japan")
    }

    /**
     * A click on a control by its text through its click action (as accessibility services do): the request
     * cards' buttons and the form fields under the pinned Submit bar lie outside what a touch here reaches.
     */
    private fun press(text: String) {
        phone.waitUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun enabled(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes()
        .first().config.getOrNull(SemanticsProperties.Disabled) == null

    private fun <T> stored(block: (JsonObject) -> T): T = phone.backend.store.withData(block)

    private fun requests() = stored { data -> data.section("mydocs").objects("visaNocRequests").map { it.deepCopy() } }

    private fun documents() = stored { data -> data.section("mydocs").objects("visaNocDocuments").map { it.deepCopy() } }

    private fun downloads(): List<File> =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).walkTopDown().filter { it.isFile }.toList()

    @Test
    fun `job 56 my documents opens from the bottom bar with its HR, Work and Requests tabs`() {
        openDocs()
        phone.waitUntil { text().containsAll(listOf("HR", "Work", "Requests", "Bonus letters", "Select a year")) }
        phone.tap("Work")
        phone.waitFor("Dangerous goods")
        phone.tap("Requests")
        phone.waitFor("Japan")
        assertTrue(text().containsAll(listOf("New request", "Pending", "France", "Official Visit")))
    }

    @Test
    fun `job 57 an increment letter downloads for a picked year`() {
        openDocs()
        phone.waitFor("Select a year")
        phone.tap("Select a year", substring = true)
        // Letters are held for the years from April 2022 and April 2023.
        phone.waitFor("2022-2023")
        press("2022-2023")
        phone.waitUntil { "2022-2023" in text() && "Close sheet" !in text() }
        phone.tap("Download")
        phone.waitUntil { downloads().any { it.name == "Increment 2023.pdf" } }
    }

    @Test
    fun `job 58 work documents filter, and the competency card answers by crew id`() {
        openDocs()
        phone.tap("Work")
        phone.waitFor("Dangerous goods")
        phone.tap("Licences")
        phone.waitFor("PASSPORT No")
        // A ground-staff employee has no competency card.
        phone.tap("Download")
        phone.waitFor("The licence could not be downloaded")
    }

    @Test
    fun `job 58 a crew member downloads the competency card`() {
        openDocs("crew.user")
        phone.tap("Work")
        phone.tap("Licences")
        phone.waitFor("Competency Card")
        phone.tap("Download")
        phone.waitUntil { downloads().any { it.name == "100420.pdf" } }
        phone.waitFor("Document downloaded")
    }

    @Test
    fun `job 59 an EELC document is starred, stored and listed first`() {
        openDocs()
        phone.tap("Work")
        phone.waitFor("Dangerous goods")
        phone.tap("EELC")
        phone.waitFor("B787 EELC")
        val screen = text()
        assertTrue(screen.indexOf("A320 EELC") < screen.indexOf("B787 EELC"))
        // The star of each card: its one 20dp clickable without text, in card order.
        val stars = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text) == null && it.size.width == it.size.height && it.size.width in 15..30 }
        fun star(i: Int) = compose.onNode(SemanticsMatcher("star $i") { it.id == stars[i].id }).performSemanticsAction(SemanticsActions.OnClick)
        fun starred(id: String) = stored { data ->
            data.section("mydocs").objects("stars").firstOrNull { it.string("employeeId") == "100245" && it.string("documentId") == id }
                ?.get("starFlag")?.asBoolean
        }
        star(1)
        phone.waitUntil { starred("EELC-B787-1") == true }
        star(0)
        phone.waitUntil { starred("EELC-A320-1") == false }
        phone.waitUntil { text().let { it.indexOf("B787 EELC") in 0 until it.indexOf("A320 EELC") } }
    }

    @Test
    fun `job 60 the request pills filter by status and an issued letter downloads`() {
        openRequests()
        phone.tap("Approved")
        phone.waitUntil { "France" in text() && "Japan" !in text() }
        phone.tap("Pending")
        phone.waitUntil { "Japan" in text() && "France" !in text() }
        phone.tap("All")
        phone.waitUntil { "Japan" in text() && "France" in text() }
        press("Download")
        phone.waitUntil { downloads().any { it.name == "Official Visit_VN100001.pdf" } }
        phone.waitFor("Letter downloaded")
    }

    @Test
    fun `job 61 a business visa NOC request with a document is submitted, stored and listed`() {
        openRequests()
        phone.tap("New request")
        phone.waitFor("Type of NOC")
        phone.tap("Business visit")
        phone.waitFor("Type of entry")
        phone.tap("France")
        val today = LocalDate.now()
        fun pickToday(field: String) {
            press(field)
            phone.waitUntil { "Close sheet" in text() }
            compose.onAllNodes(hasText(today.dayOfMonth.toString()) and hasClickAction()).onLast()
                .performSemanticsAction(SemanticsActions.OnClick)
            phone.waitUntil { "Close sheet" !in text() }
        }
        pickToday("From")
        pickToday("To")
        press("Single")
        press("Up to 30 days")
        // Everything but the supporting document: Submit stays off.
        assertTrue(!enabled("Submit request"))
        press("Upload")
        phone.waitFor("Files")
        phone.tap("Files")
        phone.pickFile("invitation.pdf")
        phone.waitUntil { enabled("Submit request") }
        assertTrue(text().let { "invitation.pdf" in it && "Error" !in it })
        press("Submit request")
        phone.waitFor("Business NOC requested")
        val france = requests().single { it.string("requestId") == "VN100003" }
        assertEquals(listOf("France#FR", "Official Visit", "single", "30 days", "${today}T00:00:00", "PENDING"),
            listOf("country", "typeOfVisa", "typeOfEntry", "typeOfVisit", "dateTo", "status").map { france.string(it) })
        val documentId = france.getAsJsonArray("documentIds").single().asString
        assertEquals("invitation.pdf", documents().single { it.string("documentId") == documentId }.string("fileName"))
        // Back on the Requests tab the new request is listed first, beside the earlier one to France, with its document.
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        phone.waitUntil { text().count { it == "France" } == 2 }
        press("View details")
        phone.waitUntil(10_000) { text().containsAll(listOf("Request details", "Single", "30 Days", "invitation.pdf")) }
    }

    @Test
    fun `job 61 a personal visa NOC request is submitted and listed`() {
        openRequests()
        phone.tap("New request")
        phone.waitFor("Type of NOC")
        phone.tap("Business visit")
        phone.waitFor("Type of entry")
        // The empty business form keeps Submit off.
        assertTrue(!enabled("Submit request"))
        phone.tap("Personal visit")
        phone.waitFor("Personal visit NOC")
        phone.tap("Germany")
        phone.waitUntil { enabled("Submit request") }
        press("Submit request")
        phone.waitFor("Personal NOC requested")
        val germany = requests().single { it.string("country").orEmpty().startsWith("Germany") }
        assertEquals("Personal Visit", germany.string("typeOfVisa"))
        assertEquals("PENDING", germany.string("status"))
        // Back on the Requests tab the new request is listed.
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        phone.waitUntil { "Germany" in text() && "Japan" in text() }
    }

    @Test
    fun `job 62 a pending request's details open and it is withdrawn`() {
        openRequests()
        press("View details")
        // The personal request's details: its travel dates.
        phone.waitFor("05 Apr 25", 10_000)
        press("Done")
        phone.waitUntil { "Close sheet" !in text() }
        press("Withdraw")
        phone.waitFor("Yes, withdraw")
        press("Yes, withdraw")
        phone.waitUntil { requests().single { it.string("requestId") == "VN100002" }.string("status") == "WITHDRAWN" }
        // The refreshed card no longer offers a withdrawal.
        phone.waitUntil { "Japan" in text() && "Withdraw" !in text() }
    }

    @Test
    fun `job 62 a pending personal request is edited and saved back`() {
        openRequests()
        // The card's edit icon: a 24dp clickable without text in the Japan card's top row.
        val japan = compose.onAllNodes(hasText("Japan")).fetchSemanticsNodes().first().boundsInRoot
        val edit = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text) == null && it.size.width == it.size.height && it.size.width in 15..40 }
            .filter { it.boundsInRoot.top < japan.top }.minBy { japan.top - it.boundsInRoot.top }
        compose.onNode(SemanticsMatcher("edit") { it.id == edit.id }).performSemanticsAction(SemanticsActions.OnClick)
        // The request's own dates are read back into the form.
        phone.waitFor("Update", 10_000)
        assertTrue(text().containsAll(listOf("Japan", "05 Apr 25", "15 Apr 25")))
        // The personal edit form keeps its destination; Resubmit sends it again under the same request.
        press("Resubmit request")
        phone.waitUntil { requests().single { it.string("requestId") == "VN100002" }.string("submittedOn").orEmpty() > "2026" }
        assertEquals("2025-04-05T00:00:00", requests().single { it.string("requestId") == "VN100002" }.string("dateFrom"))
    }

    @Test
    fun `job 63 the employment and address letters download once a purpose is picked`() {
        openRequests()
        phone.tap("New request")
        phone.waitFor("Type of NOC")
        phone.tap("Employment verification")
        phone.waitFor("A letter confirming your employment")
        assertTrue(!enabled("Download"))
        phone.tap("Visa")
        phone.waitUntil { enabled("Download") }
        phone.tap("Download")
        phone.waitFor("Letter downloaded")
        phone.tap("Proof of address")
        phone.waitFor("A letter confirming your address")
        assertTrue("No current address" !in text())
        phone.tap("Rental")
        phone.tap("Current")
        phone.waitUntil { enabled("Download") }
        phone.tap("Download")
        phone.waitUntil {
            stored { data -> data.section("mydocs").objects("selfServeRequests").size } == 2
        }
        val asked = stored { data -> data.section("mydocs").objects("selfServeRequests").map { it.deepCopy() } }
        assertEquals(listOf("visa", "rental"), asked.map { it.string("purpose") })
        assertEquals("current", asked[1].string("addressType"))
    }
}
