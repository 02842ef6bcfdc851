package com.bratano.myAIApp.features.mydocs

import android.content.Context
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker
import com.bratano.myAIApp.testing.PhoneStart
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string
import java.io.File
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * My documents as a user meets them: from the real start, by taps. Text is laid out with the fonts' own
 * measures (native graphics), as on a phone, so controls take the room they take there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** A user's tap on the first control showing [text]. */
    private fun touch(text: String) = phone.touch(compose.onAllNodes(hasText(text) and hasClickAction()).onFirst())

    /** Picks today in the date sheet that the field [field] opens, paging on from the month it opens on. */
    private fun pickToday(field: String) {
        touch(field)
        phone.waitUntil { "Close sheet" in text() }
        val today = LocalDate.now()
        val months = Regex("(${Month.values().joinToString("|") { it.getDisplayName(TextStyle.FULL, Locale.US) }}) \\d{4}")
        for (i in 0 until 120) {
            val title = compose.onAllNodes(SemanticsMatcher("month") { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { months.matches(it.text) }
            }).fetchSemanticsNodes().single()
            val shown = title.config[SemanticsProperties.Text].single().text
            if (shown == today.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))) break
            // The arrow right of the month's name.
            val next = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first {
                it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.left > title.boundsInRoot.right &&
                    it.boundsInRoot.center.y in title.boundsInRoot.top..title.boundsInRoot.bottom
            }
            phone.touch(compose.onNode(SemanticsMatcher("next month") { it.id == next.id }))
            phone.waitUntil { shown !in text() }
            // The arrow takes one tap each half second.
            Thread.sleep(500)
        }
        phone.touch(compose.onAllNodes(hasText(today.dayOfMonth.toString()) and hasClickAction()).onLast())
        phone.waitUntil { "Close sheet" !in text() }
    }

    /** The card's edit icon: a clickable without text in the top row of the first card showing [country]. */
    private fun editIcon(country: String): SemanticsNodeInteraction {
        val card = compose.onAllNodes(hasText(country)).fetchSemanticsNodes().first().positionInRoot.y
        val edit = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text) == null && it.size.width == it.size.height && it.size.width in 15..40 }
            .filter { it.positionInRoot.y < card }.minBy { card - it.positionInRoot.y }
        return compose.onNode(SemanticsMatcher("edit") { it.id == edit.id })
    }

    private fun enabled(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes()
        .first().config.getOrNull(SemanticsProperties.Disabled) == null

    private fun <T> stored(block: (JsonObject) -> T): T = phone.backend.store.withData(block)

    private fun requests() = stored { data -> data.section("mydocs").objects("visaNocRequests").map { it.deepCopy() } }

    private fun documents() = stored { data -> data.section("mydocs").objects("visaNocDocuments").map { it.deepCopy() } }

    private fun downloads(): List<File> =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).walkTopDown().filter { it.isFile }.toList()

    @Test
    fun `the business visit NOC form names the approver`() {
        openRequests()
        phone.tap("New request")
        phone.tap("Business visit")
        phone.waitFor("Type of entry")
        phone.waitFor("Asha Manager")
    }

    @Test
    fun `the EELC list loaded twice keeps one background sync`() {
        openDocs()
        phone.tap("Work")
        phone.tap("EELC")
        phone.waitFor("B787 EELC")
        phone.tap("Licences")
        phone.waitFor("PASSPORT No")
        phone.tap("EELC")
        phone.waitFor("B787 EELC")
        val syncs = WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosByTag(MyDocsPdfWorker::class.java.name).get()
        assertEquals(1, syncs.count { !it.state.isFinished })
    }

    @Test
    fun `my documents opens from the bottom bar with its HR, Work and Requests tabs`() {
        openDocs()
        phone.waitUntil { text().containsAll(listOf("HR", "Work", "Requests", "Bonus letters", "Select a year")) }
        phone.tap("Work")
        phone.waitFor("Dangerous goods")
        phone.tap("Requests")
        phone.waitFor("Japan")
        assertTrue(text().containsAll(listOf("New request", "Pending", "France", "Official Visit")))
    }

    @Test
    fun `an increment letter downloads for a picked year, and Keep Both saves a second copy`() {
        openDocs()
        phone.waitFor("Select a year")
        phone.tap("Select a year", substring = true)
        // Letters are held for the years from April 2022 and April 2023.
        phone.waitFor("2022-2023")
        touch("2022-2023")
        phone.waitUntil { "2022-2023" in text() && "Close sheet" !in text() }
        phone.tap("Download")
        phone.waitUntil { downloads().any { it.name == "Increment 2023.pdf" } }
        // Downloaded again, the letter already saved is kept beside a numbered copy.
        touch("Download")
        phone.waitFor("Replace Existing items?")
        touch("Keep Both")
        phone.waitUntil { downloads().any { it.name == "Increment 2023 (1).pdf" } && "Replace Existing items?" !in text() }
    }

    @Test
    fun `work documents filter, and the competency card answers by crew id`() {
        openDocs()
        phone.tap("Work")
        phone.waitFor("Dangerous goods")
        // Filtered by a type, then also by a status no such qualification has: the Filters card stays to clear it.
        touch("Filters")
        touch("Medical")
        touch("Apply")
        phone.waitUntil { "First aid" in text() && "Dangerous goods" !in text() }
        touch("Filters")
        touch("Valid")
        touch("Apply")
        phone.waitUntil { "No qualifications" in text() && "First aid" !in text() }
        touch("Filters")
        touch("Clear")
        phone.waitUntil { "First aid" in text() && "Dangerous goods" in text() }
        phone.tap("Licences")
        phone.waitFor("PASSPORT No")
        // A ground-staff employee has no competency card.
        phone.tap("Download")
        phone.waitFor("The licence could not be downloaded")
        // Filtered to valid licences, then the passport expires: the sheet reopened on Valid applies Valid again.
        touch("Filters")
        touch("Valid")
        touch("Apply")
        phone.waitUntil { "PASSPORT No" in text() && "Apply" !in text() }
        stored { data -> data.section("mydocs").objects("licences").forEach { it.addProperty("status", "EXPIRED") } }
        touch("Filters")
        touch("Apply")
        phone.waitUntil { "PASSPORT No" !in text() }
    }

    @Test
    fun `a crew member downloads the competency card`() {
        openDocs("crew.user")
        phone.tap("Work")
        phone.tap("Licences")
        phone.waitFor("Competency Card")
        phone.tap("Download")
        phone.waitUntil { downloads().any { it.name == "100420.pdf" } }
        phone.waitFor("Document downloaded")
    }

    @Test
    fun `EELC documents filter by star, a starred one is stored and listed first, and View opens it`() {
        openDocs()
        phone.tap("Work")
        phone.waitFor("Dangerous goods")
        phone.tap("EELC")
        phone.waitFor("B787 EELC")
        // The loaded list starts the background sync, which saves each document's offline copy.
        val copies = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "myai/EELC")
        phone.waitUntil { listOf("A320", "B787").all { "($it EELC) Tj" in File(copies, "EELC-$it-1.pdf").let { f -> if (f.exists()) f.readText() else "" } } }
        val screen = text()
        assertTrue(screen.indexOf("A320 EELC") < screen.indexOf("B787 EELC"))
        /** The star of the card named [title]: the square clickable without text beside its name. */
        fun star(title: String) {
            val name = compose.onAllNodes(hasText(title)).fetchSemanticsNodes().first()
            val star = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first {
                it.config.getOrNull(SemanticsProperties.Text) == null && it.size.width == it.size.height &&
                    it.positionInRoot.x > name.positionInRoot.x && it.positionInRoot.y < name.positionInRoot.y + name.size.height &&
                    it.positionInRoot.y + it.size.height > name.positionInRoot.y
            }
            phone.touch(compose.onNode(SemanticsMatcher("star of $title") { it.id == star.id }))
        }
        fun starred(id: String) = stored { data ->
            data.section("mydocs").objects("stars").firstOrNull { it.string("employeeId") == "100245" && it.string("documentId") == id }
                ?.get("starFlag")?.asBoolean
        }
        // The EELC sheet's own choices: the starred one alone, until its star is taken off; the empty list keeps Filters.
        touch("Filters")
        touch("Starred")
        touch("Apply")
        phone.waitUntil { "A320 EELC" in text() && "B787 EELC" !in text() }
        // Reopened on Starred, Apply keeps that filter.
        touch("Filters")
        touch("Apply")
        phone.waitUntil { "Apply" !in text() }
        star("A320 EELC")
        phone.waitUntil { "A320 EELC" !in text() && "Filters" in text() }
        assertEquals(false, starred("EELC-A320-1"))
        touch("Filters")
        touch("Clear")
        phone.waitUntil { "A320 EELC" in text() && "B787 EELC" in text() }
        star("B787 EELC")
        phone.waitUntil { text().let { it.indexOf("B787 EELC") in 0 until it.indexOf("A320 EELC") } }
        assertEquals(true, starred("EELC-B787-1"))
        // View on the first card hands its PDF to a viewer.
        touch("View")
        assertTrue(phone.openedDocument().let { it.startsWith("%PDF-1.4\n") && "(B787 EELC) Tj" in it })
    }

    @Test
    fun `the request pills filter by status and an issued letter downloads`() {
        openRequests()
        phone.tap("Approved")
        phone.waitUntil { "France" in text() && "Japan" !in text() }
        phone.tap("Pending")
        phone.waitUntil { "Japan" in text() && "France" !in text() }
        phone.tap("All")
        phone.waitUntil { "Japan" in text() && "France" in text() }
        touch("Download")
        phone.waitUntil { downloads().any { it.name == "Official Visit_VN100001.pdf" } }
        phone.waitFor("Letter downloaded")
    }

    @Test
    fun `View all lists eleven requests five at a time, View More shows the sixth, and after a pull, also one finding two more approved, each shows once`() {
        // The base manager holds eleven requests, newest first; Brazil's is the sixth, Egypt's the tenth.
        val countries = listOf("Germany", "Spain", "Singapore", "Canada", "Australia", "Brazil", "Kenya", "Mexico", "Peru", "Egypt", "Chile")
        openDocs("base.manager")
        phone.tap("Requests")
        phone.waitFor("Germany")
        touch("View all")
        phone.waitUntil { "Germany" in text() && "Requests" !in text() }
        // The requests' list, the screen's one lazy list.
        val list = compose.onNode(hasScrollToIndexAction())
        list.performScrollToNode(hasText("View More"))
        assertTrue("Brazil" !in text())
        touch("View More")
        phone.waitFor("Brazil")
        list.performScrollToNode(hasText("Egypt"))
        // A pull at the list's top reloads the whole pages shown (its first card [top] back); View More then adds the
        // eleventh, and goes once the cards number the eleven held, each request among them: each shows once.
        fun pullThenViewMore(top: String) {
            list.performScrollToIndex(0)
            list.performTouchInput { swipeDown() }
            phone.waitUntil { top in text() }
            list.performScrollToNode(hasText("View More"))
            touch("View More")
            phone.waitUntil { runCatching { list.performScrollToNode(hasText("Chile")) }.isSuccess }
            assertTrue(runCatching { list.performScrollToNode(hasText("View More")) }.isFailure)
            countries.forEach { list.performScrollToNode(hasText(it)) }
        }
        pullThenViewMore("Germany")
        // Spain's and Australia's requests await a decision while View More shows the nine approved.
        fun decide(status: String) = stored { data ->
            data.section("mydocs").objects("visaNocRequests").filter { it.string("country") in setOf("Spain#ES", "Australia#AU") }.forEach { it.addProperty("status", status) }
        }
        decide("PENDING")
        touch("Approved")
        phone.waitUntil { runCatching { list.performScrollToNode(hasText("View More")) }.isSuccess }
        touch("View More")
        phone.waitUntil { runCatching { list.performScrollToNode(hasText("Chile")) }.isSuccess }
        // Both are approved; a pull reloads two whole pages, Spain's second, and View More adds the eleventh.
        decide("APPROVED")
        pullThenViewMore("Spain")
    }

    @Test
    fun `the Approved pill's View all opens the approved requests, its Rejected tab the rejected, and one resubmitted from there leaves that tab`() {
        // Nine of the base manager's eleven requests are approved; Spain's and Australia's are rejected.
        openDocs("base.manager")
        phone.tap("Requests")
        phone.waitFor("Germany")
        touch("Approved")
        phone.waitUntil { "Spain" !in text() && "View all" in text() }
        touch("View all")
        phone.waitUntil { "Germany" in text() && "Requests" !in text() }
        assertTrue("Spain" !in text())
        touch("Rejected")
        phone.waitUntil { "Spain" in text() && "Australia" in text() && "Germany" !in text() }
        // Spain's, resubmitted with new dates and a document by the form's button, awaits approval: back on View all
        // (no pull) the Rejected tab lists only Australia's.
        touch("Resubmit")
        phone.waitFor("Business visit NOC", 10_000)
        pickToday("From")
        pickToday("To")
        touch("Upload")
        phone.waitFor("Files")
        phone.tap("Files")
        phone.pickFile("approval.pdf")
        touch("Withdraw")
        phone.waitUntil { requests().single { it.string("requestId") == "VN200002" }.string("status") == "PENDING" }
        phone.waitUntil { "Australia" in text() && "Spain" !in text() }
    }

    @Test
    fun `a business visa NOC request with a document is submitted, its details open its document and its resubmit keeps it`() {
        openRequests()
        phone.tap("New request")
        phone.waitFor("Type of NOC")
        phone.tap("Business visit")
        phone.waitFor("Type of entry")
        phone.tap("France")
        pickToday("From")
        pickToday("To")
        touch("Single")
        touch("Up to 30 days")
        // Everything but the supporting document: Submit stays off.
        assertTrue(!enabled("Submit request"))
        touch("Upload")
        phone.waitFor("Files")
        phone.tap("Files")
        phone.pickFile("invitation.pdf")
        phone.waitUntil { enabled("Submit request") }
        assertTrue(text().let { "invitation.pdf" in it && "Error" !in it })
        touch("Submit request")
        phone.waitFor("Business NOC requested")
        // A new request is numbered after the thirteen held.
        fun france() = requests().single { it.string("requestId") == "VN100014" }
        assertEquals(listOf("France#FR", "Official Visit", "single", "30 days", "${LocalDate.now()}T00:00:00", "PENDING"),
            listOf("country", "typeOfVisa", "typeOfEntry", "typeOfVisit", "dateTo", "status").map { france().string(it) })
        fun files() = france().getAsJsonArray("documentIds").map { id -> documents().single { it.string("documentId") == id.asString }.string("fileName") }
        assertEquals(listOf("invitation.pdf"), files())
        // Back on the Requests tab the new request is listed first, beside the earlier one to France, with its document.
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        phone.waitUntil { text().count { it == "France" } == 2 }
        touch("View details")
        phone.waitUntil(10_000) { text().containsAll(listOf("Request details", "Single", "30 Days", "invitation.pdf")) }
        // The document opens from its row's icon.
        phone.touch(compose.onNode(hasClickAction() and hasAnyAncestor(hasText("invitation.pdf") and hasClickAction())))
        assertTrue("% invitation.pdf" in phone.openedDocument())
        touch("Done")
        phone.waitUntil { "Close sheet" !in text() }
        // Edited with one more document, the request is resubmitted with both.
        phone.touch(editIcon("France"))
        phone.waitFor("invitation.pdf", 10_000)
        touch("Upload")
        phone.waitFor("Files")
        phone.tap("Files")
        phone.pickFile("approval.pdf")
        touch("Resubmit request")
        phone.waitUntil { files().toSet() == setOf("approval.pdf", "invitation.pdf") }
        assertEquals("France#FR", france().string("country"))
    }

    @Test
    fun `a personal visa NOC request to a searched country is submitted and listed`() {
        openRequests()
        phone.tap("New request")
        phone.waitFor("Type of NOC")
        phone.tap("Business visit")
        phone.waitFor("Type of entry")
        // The empty business form keeps Submit off.
        assertTrue(!enabled("Submit request"))
        phone.tap("Personal visit")
        phone.waitFor("Personal visit NOC")
        assertTrue("Travel dates" in text())
        // The search bar opens the country search: a misspelling finds nothing, "ital" finds Italy.
        // The bar's merged node also carries its disabled text field's state, so it is tapped by its text.
        phone.tap("Search a country", field = true)
        phone.waitFor("Afghanistan")
        compose.onNode(hasSetTextAction()).performTextInput("itl")
        phone.waitFor("No results found")
        compose.onNode(hasSetTextAction()).performTextReplacement("ital")
        phone.waitUntil { "Italy" in text() && "Afghanistan" !in text() }
        touch("Italy")
        phone.waitFor("Personal visit NOC")
        touch("Submit request")
        phone.waitFor("Personal NOC requested")
        val italy = requests().single { it.string("country").orEmpty().startsWith("Italy") }
        assertEquals(listOf("Italy#IT", "Personal Visit", "PENDING"), listOf("country", "typeOfVisa", "status").map { italy.string(it) })
        // Back on the Requests tab the new request is listed.
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        phone.waitUntil { "Italy" in text() && "Japan" in text() }
    }

    @Test
    fun `a pending request's details open and it is withdrawn`() {
        openRequests()
        touch("View details")
        // The personal request's details: its travel dates.
        phone.waitFor("05 Apr 25", 10_000)
        touch("Done")
        phone.waitUntil { "Close sheet" !in text() }
        touch("Withdraw")
        phone.waitFor("Yes, withdraw")
        touch("Yes, withdraw")
        phone.waitUntil { requests().single { it.string("requestId") == "VN100002" }.string("status") == "WITHDRAWN" }
        // The refreshed card no longer offers a withdrawal.
        phone.waitUntil { "Japan" in text() && "Withdraw" !in text() }
    }

    @Test
    fun `a pending personal request is resubmitted with new dates`() {
        openRequests()
        phone.touch(editIcon("Japan"))
        // The request's own dates are read back into the form; Resubmit comes on once new dates are picked.
        phone.waitFor("Update", 10_000)
        assertTrue(text().containsAll(listOf("Japan", "05 Apr 25", "15 Apr 25")))
        assertTrue(!enabled("Resubmit request"))
        pickToday("From")
        // A new start clears the end date: Resubmit stays off.
        assertTrue(!enabled("Resubmit request"))
        pickToday("To")
        touch("Resubmit request")
        val today = "${LocalDate.now()}T00:00:00"
        phone.waitUntil { requests().single { it.string("requestId") == "VN100002" }.string("dateTo") == today }
        val japan = requests().single { it.string("requestId") == "VN100002" }
        assertEquals(listOf("Japan#JP", today, "PENDING"), listOf("country", "dateFrom", "status").map { japan.string(it) })
    }

    @Test
    fun `a rejected personal request's Resubmit opens its form with the approver and no comment`() {
        openDocs()
        // Japan's personal request is rejected without a comment.
        stored { data -> data.section("mydocs").objects("visaNocRequests").single { it.string("requestId") == "VN100002" }.addProperty("status", "REJECTED") }
        phone.tap("Requests")
        phone.waitFor("Resubmit")
        touch("Resubmit")
        phone.waitUntil(10_000) { text().containsAll(listOf("Approver comment", "Asha Manager")) }
        assertTrue("null" !in text())
    }

    @Test
    fun `the employment and address letters download once a purpose is picked`() {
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
