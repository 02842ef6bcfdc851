/*
 * Drives the ACM request screens and the crew roster in Compose under Robolectric on a 411 by 891
 * dp screen, through PhoneStart. PhoneStart signs users in against a stub backend and exposes that
 * backend's store. Each test navigates by tapping visible text and waits on the screen's text. It
 * then checks the outcome on screen, in the records the backend holds (read through stored), or in
 * files written under the public Downloads folder. Helpers wrap the repeated steps: pressing a
 * clickable text, filtering by status, uploading and submitting, and opening the roster header's
 * menu and month sheet. phone.stop() runs after every test.
 */
package com.bratano.myAIApp.features.acm

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.PhoneStart
import org.junit.After
import android.os.Environment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The qualifiers fix the screen size. LazyApplication ON lets Robolectric defer creating
 * MyAIApplication until it is first needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AcmJobsTest {
    /**
     * The empty rule launches no activity itself; the screen under test is reached through phone.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = PhoneStart(compose)

    @After
    fun stop() = phone.stop()

    /** A user's tap on the first clickable node showing [text] (the whole text), once it shows and is enabled. */
    private fun press(text: String) {
        // Waiting on the fetched node list, instead of asserting on a node, lets a slow screen
        // keep loading. Matching needs the whole text and a click action, so plain labels with the
        // same words are skipped.
        phone.waitUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        phone.touch(compose.onAllNodes(hasText(text) and hasClickAction()).onFirst())
    }

    /**
     * Used with in, indexOf, count and any, so each element is one text shown on screen. A check
     * passes only when a whole element equals the searched string, unless the check uses any with
     * a substring test.
     */
    private fun text() = phone.screenText()

    /** Taps the Approved pill until only approved requests show, as a user taps again when nothing happens (three times at most). */
    private fun approvedOnly() {
        // AI 2984 showing with AI 2983 gone is the sign that the Approved filter applied.
        val filtered = { "AI 2984" in text() && "AI 2983" !in text() }
        repeat(3) {
            phone.tap("Approved")
            // A failed wait is caught, so the loop taps again instead of failing the test on the
            // first miss.
            if (runCatching { phone.waitUntil(10_000, filtered) }.isSuccess) return
        }
        // After three missed tries this last wait, with its default limit, lets the test fail
        // through waitUntil's own error.
        phone.waitUntil(condition = filtered)
    }

    /** One record of the backend's stored data, by its collection path and a member's value. */
    private fun stored(section: String, collection: String, key: String, value: String): com.google.gson.JsonObject? {
        // The lookup returns null when the section, the collection or a matching record is
        // missing, and the first match wins. deepCopy detaches the result from the store, so later
        // changes by the app don't alter what the test holds.
        return phone.backend.store.withData { data ->
            data.getAsJsonObject(section)?.getAsJsonArray(collection)?.map { it.asJsonObject }
                ?.firstOrNull { it.get(key)?.asString == value }?.deepCopy()
        }
    }

    /** Signs in as the ground-staff user and opens ACM requests from the Quick Links tab. */
    private fun openAcm() {
        phone.signIn("test.user")
        // Each tap follows a wait for its text, because tap needs the target composed on screen.
        phone.waitFor("Quick Links")
        phone.tap("Quick Links")
        phone.waitFor("ACM Requests")
        phone.tap("ACM Requests")
        phone.waitFor("REQUEST STATUS")
        // The requests list has loaded (a status pill tapped before would be overwritten by it).
        phone.waitFor("AI 2984")
    }

    @Test
    fun `ACM requests open from the quick links, filter by status, and View all lists them`() {
        openAcm()
        // Passing the screen text as the message prints what was shown when the check fails.
        assertTrue(text().toString(), listOf("New ACM Request", "Past Trips", "View All").all { it in text() })
        approvedOnly()
        // Going back to All should bring AI 2983 back into the list.
        phone.tap("All")
        phone.waitFor("AI 2983")
        press("View All")
        // The View All screen is told apart from the landing list by its missing New ACM Request
        // button and a request's date.
        phone.waitUntil { "New ACM Request" !in text() && "28 Feb 27" in text() }
        assertTrue(text().toString(), "Edit Request" in text() && "View Details" in text())
    }

    @Test
    fun `a request's details show its flights and comment, and Withdraw (confirmed) withdraws it`() {
        openAcm()
        phone.waitFor("28 Feb 27")
        press("View Details")
        phone.waitFor("Request Details")
        assertTrue(text().toString(), "Positioning for a duty" in text() && "Comments" in text())
        press("Withdraw")
        phone.waitFor("Are you sure you want to withdraw this request?")
        // The details page's own Withdraw button also matches. The confirmation dialog's button
        // comes later in the tree, so onLast picks it.
        phone.touch(compose.onAllNodes(hasText("Withdraw") and hasClickAction()).onLast())
        // The stored record ACM100006 is expected to be the one whose details were opened, and its
        // status must reach WITHDRAWN.
        phone.waitUntil { stored("acm", "requests", "generatedRequestNo", "ACM100006")?.get("status")?.asString == "WITHDRAWN" }
        // Withdrawn, the request leaves the list, so the 28 Feb 27 date goes and the next
        // request's 28 Jan 27 shows.
        phone.waitUntil { "Request Details" !in text() && "28 Feb 27" !in text() && "28 Jan 27" in text() }
    }

    /** Types [value] into the first editable field, after clearing it. */
    private fun type(value: String) {
        // The field is cleared first, so each query replaces the last one instead of adding to it.
        val field = compose.onAllNodes(hasSetTextAction()).onFirst()
        field.performTextClearance()
        field.performTextInput(value)
    }

    @Test
    fun `a new one-way request, airports searched, flights picked, reviewed with a document and submitted`() {
        openAcm()
        press("New ACM Request")
        phone.waitFor("NEW ACM REQUEST")
        phone.tap("From")
        phone.waitFor("SELECT DEPARTURE CITY")
        // A query that matches no airport must empty the list before the real query is typed. This
        // shows that the list follows the typed text.
        type("Zzz")
        phone.waitUntil { "New Delhi" !in text() && "Mumbai" !in text() }
        type("Del")
        phone.waitUntil { "New Delhi" in text() && "Mumbai" !in text() }
        press("New Delhi")
        phone.waitFor("NEW ACM REQUEST")
        phone.tap("To")
        phone.waitFor("SELECT DESTINATION CITY")
        type("Mum")
        phone.waitFor("Mumbai")
        press("Mumbai")
        // Both ends are chosen once their airport codes show on the form.
        phone.waitUntil { "DEL" in text() && "BOM" in text() }
        searchToday()
        phone.waitUntil { "Proceed" in text() && "AI 2983" in text() && "AI 2957" in text() }
        // Flight rows hold more than the flight number, hence substring. The review checks below
        // expect the first flight tapped to become Primary and the second Alternate.
        phone.touch(compose.onAllNodes(hasText("AI 2983", substring = true) and hasClickAction()).onFirst())
        phone.touch(compose.onAllNodes(hasText("AI 2957", substring = true) and hasClickAction()).onLast())
        phone.tap("Proceed")
        phone.waitFor("REVIEW YOUR REQUEST")
        val review = text()
        val day = java.time.LocalDate.now()
        // Today's date as "dd MMM yy" and its English weekday name, the two forms the review is
        // expected to show the travel day in.
        val dates = listOf("dd MMM yy", "EEEE").map { day.format(java.time.format.DateTimeFormatter.ofPattern(it, java.util.Locale.ENGLISH)) }
        // The order of the indexes checks Primary, AI 2983, Alternate and AI 2957 in that
        // sequence. Exactly 10 texts must equal one of the two date forms. Times must show as
        // 18:30, and no raw "T06:00" timestamp text may appear.
        assertTrue(review.toString(), review.indexOf("Primary") < review.indexOf("AI 2983") && review.indexOf("AI 2983") < review.indexOf("Alternate") &&
            review.indexOf("Alternate") < review.indexOf("AI 2957") && review.count { it in dates } == 10 && "18:30" in review && review.none { "T06:00" in it })
        upload("duty-roster.pdf")
        val saved = submit("Positioning for the Mumbai base", "I confirm the travel is for official duty")
        // The record stores the flight number without the space shown on screen, so the alternate
        // reads AI2957.
        assertTrue(saved.toString(), saved?.get("login")?.asString == "test.user" && saved.getAsJsonArray("documents").size() == 1 &&
            saved.getAsJsonArray("trips")[0].asJsonObject.getAsJsonObject("alternative")?.get("flightNo")?.asString == "AI2957")
        // Done lands on the list again, the new request (the newest) first; its details open its document.
        press("Done")
        phone.waitUntil { "REQUEST STATUS" in text() && dates[0] in text() }
        press("View Details")
        phone.waitUntil { "Positioning for the Mumbai base" in text() && "duty-roster.pdf" in text() }
        press("duty-roster.pdf")
        // The opened document's content comes back as text; a PDF starts with "%PDF", and this one
        // is expected to name its file.
        val opened = phone.openedDocument()
        assertTrue(opened, opened.startsWith("%PDF") && "duty-roster.pdf" in opened)
    }

    /** Departs today (picked in the date sheet) and searches the flights. */
    private fun searchToday() {
        phone.tap("Depart On")
        phone.waitFor("Select Date")
        // The day's number can match more than one clickable node in the date sheet, and the last
        // match is taken.
        phone.touch(compose.onAllNodes(hasText(java.time.LocalDate.now().dayOfMonth.toString()) and hasClickAction()).onLast())
        phone.tap("Search Flights")
    }

    /** Uploads a PDF named [name], picked from Files through the review's upload card, and waits until its row shows its size (uploaded). */
    private fun upload(name: String) {
        press("Upload")
        phone.waitFor("Files")
        phone.tap("Files")
        phone.pickFile(name)
        phone.waitFor(name)
        // A size such as "1.4 MB" on a row is the sign that the upload finished; this pattern
        // needs a space before MB.
        phone.waitUntil { text().any { it.matches(Regex("[0-9.]+ MB")) } }
        val uploaded = System.currentTimeMillis()
        // waitUntil serves as a pause here: the test goes on only after more than 2000 ms of wall
        // clock have passed since the size showed.
        phone.waitUntil { System.currentTimeMillis() - uploaded > 2000 }
    }

    /** Ticks the review's [undertakings], writes the [comment] and submits; the request the stand-in then holds. */
    private fun submit(comment: String, vararg undertakings: String): com.google.gson.JsonObject? {
        // Each undertaking is ticked by pressing its full label text.
        undertakings.forEach(::press)
        // The comment is typed without clearing, into the first editable field on the review.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(comment)
        press("Submit")
        phone.waitFor("Request Submitted")
        // The record is found by its comment, so each test that submits uses its own comment text.
        return stored("acm", "requests", "requesterComment", comment)
    }

    @Test
    fun `a new international request, reviewed with its document and both undertakings, is submitted and listed`() {
        openAcm()
        press("New ACM Request")
        // The two pickers are used the same way, so one loop fills From and then To.
        for ((field, typed, city) in listOf(Triple("From", "Del", "New Delhi"), Triple("To", "Lon", "London"))) {
            phone.waitFor("NEW ACM REQUEST")
            phone.tap(field)
            // " CITY", with its leading space, is expected to match the heading of either the
            // departure or the destination picker.
            phone.waitFor(" CITY")
            type(typed)
            phone.waitFor(city)
            press(city)
        }
        phone.waitUntil { "DEL" in text() && "LHR" in text() }
        searchToday()
        phone.waitUntil { "Proceed" in text() && "AI111" in text() }
        // The day's only flight is taken as the primary flight: Proceed is enabled without a pick.
        phone.tap("Proceed")
        phone.waitFor("REVIEW YOUR REQUEST")
        upload("passport-visa.pdf")
        val saved = submit("Positioning for the London base", "I confirm the travel is for official duty", "I hold a valid passport and visa for the destination")
        // The route from New Delhi to London should be stored as an international journey.
        assertTrue(saved.toString(), saved?.get("journeyType")?.asString == "INTERNATIONAL" && saved.getAsJsonArray("documents").size() == 1)
        press("Done")
        val day = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yy", java.util.Locale.ENGLISH))
        // The new request should appear on the list with today's date and its London airport's
        // name.
        phone.waitUntil { "REQUEST STATUS" in text() && day in text() && "Heathrow Airport" in text() }
    }

    @Test
    fun `a file over 5 MB is refused each time it is picked, and the refusal doesn't show again when the user comes back to the app`() {
        openAcm()
        press("New ACM Request")
        for ((field, typed, city) in listOf(Triple("From", "Del", "New Delhi"), Triple("To", "Lon", "London"))) {
            phone.waitFor("NEW ACM REQUEST")
            phone.tap(field)
            phone.waitFor(" CITY")
            type(typed)
            phone.waitFor(city)
            press(city)
        }
        phone.waitUntil { "DEL" in text() && "LHR" in text() }
        searchToday()
        phone.waitUntil { "Proceed" in text() && "AI111" in text() }
        phone.tap("Proceed")
        phone.waitFor("REVIEW YOUR REQUEST")
        // The system's file picker covers the app while open: the app is paused and stopped, started again to take the pick, then resumed.
        repeat(2) {
            press("Upload")
            phone.waitFor("Files")
            phone.tap("Files")
            phone.activity.pause().stop().restart()
            // Six megabytes is over the 5 MB limit that the test name gives.
            phone.pickFile("scan.pdf", megabytes = 6)
            phone.activity.resume()
            phone.waitFor("The file is too large")
            // The refusal has to go away on its own before the next round.
            phone.waitUntil { "The file is too large" !in text() }
        }
        // The user leaves the app and comes back to it: no refusal shows.
        phone.activity.pause().stop().restart().resume()
        val back = System.currentTimeMillis()
        // Waiting more than 2000 ms gives a refusal that shows again on return time to appear
        // before the check.
        phone.waitUntil { System.currentTimeMillis() - back > 2000 }
        assertFalse(text().toString(), "The file is too large" in text())
    }

    @Test
    fun `a pending request is edited, its comment changed, and saved back`() {
        openAcm()
        press("View All")
        phone.waitFor("28 Feb 27")
        phone.tap("Edit Request")
        // The edit screen is loaded once it shows the request's primary and alternate flights, its
        // comment and its Continue button.
        phone.waitUntil { listOf("PRIMARY", "AI 2983", "ALTERNATE", "AI 2957", "Positioning for a duty", "Continue").all { it in text() } }
        // The header reads the one-way route from its origin to its destination.
        assertTrue(text().toString(), text().indexOf("DEL") < text().indexOf("BOM"))
        // The comment is the first editable field on the edit screen; it is cleared so the new
        // text replaces the old.
        val comment = compose.onAllNodes(hasSetTextAction()).onFirst()
        comment.performTextClearance()
        comment.performTextInput("Positioning for the Delhi base")
        // A document attached by mistake is removed by its cross (the tap target after its row) and is not sent.
        press("Upload")
        phone.waitFor("Files")
        phone.tap("Files")
        phone.pickFile("duty-roster.pdf")
        // Here the size pattern allows the space before MB to be missing.
        phone.waitUntil { "duty-roster.pdf" in text() && text().any { it.matches(Regex("[0-9.]+ ?MB")) } }
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // The index is counted among clickable nodes only, so the same matcher on the next line
        // lines up with it.
        val row = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "duty-roster.pdf" } }
        phone.touch(compose.onAllNodes(hasClickAction())[row + 1])
        phone.waitUntil { "duty-roster.pdf" !in text() }
        press("I confirm the travel is for official duty")
        press("Continue")
        // Continue saves straight to the backend; the wait ends once ACM100006 holds the new
        // comment.
        phone.waitUntil { stored("acm", "requests", "generatedRequestNo", "ACM100006")?.get("requesterComment")?.asString == "Positioning for the Delhi base" }
        assertTrue(stored("acm", "requests", "generatedRequestNo", "ACM100006").toString(),
            stored("acm", "requests", "generatedRequestNo", "ACM100006")!!.getAsJsonArray("documents").size() == 0)
        val trips = stored("acm", "requests", "generatedRequestNo", "ACM100006")!!.getAsJsonArray("trips")
        // The primary flight is left as it was, stored as AI2983.
        assertTrue(trips.toString(), trips[0].asJsonObject.getAsJsonObject("primary").get("flightNo").asString == "AI2983")
        phone.waitFor("Request Submitted")
        // The confirmation must name the trip's type as One Way only.
        assertTrue(text().toString(), "One Way" in text() && "Multi City" !in text())
        press("Done")
        phone.waitUntil { "REQUEST STATUS" in text() && "28 Feb 27" in text() }
    }

    @Test
    fun `an approved request's PDF downloads into Downloads, inside the file provider's roots`() {
        openAcm()
        // The storage permissions are granted so that the app may write to the public Downloads
        // folder under Robolectric.
        shadowOf(phone.activity.get().application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        approvedOnly()
        // The toast showing before the download, compared by identity at the end to tell whether a
        // new one came.
        val before = lastToast()
        press("Download")
        // The file is expected under myai/acm, named after the approved request's number
        // ACM100005.
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "myai/acm/ACM_ACM100005.pdf")
        phone.waitUntil { pdf.exists() && pdf.length() > 0 }
        assertTrue(pdf.readText(), pdf.readText().startsWith("%PDF") && "ACM request ACM100005" in pdf.readText())
        // "Failed to find configured root" is the message FileProvider gives for a path outside
        // its configured roots; it must not reach the screen.
        assertFalse(text().toString(), text().any { "Failed to find configured root" in it })
        val saved = System.currentTimeMillis()
        phone.waitUntil { System.currentTimeMillis() - saved > 2000 }
        // Passes if no new toast was handed over, or if the new one is not an Error toast.
        assertTrue(lastToast()?.message.toString(), lastToast() === before || lastToast() !is com.bratano.myAIApp.utils.myAICustomToast.Toast.Error)
    }

    /** The toast last handed to the app's toast manager (a short one may be gone from the screen by the next look). */
    private fun lastToast() = (com.bratano.myAIApp.utils.myAICustomToast.ToastManager.toasts as kotlinx.coroutines.flow.StateFlow<*>).value
        as? com.bratano.myAIApp.utils.myAICustomToast.Toast

    @Test
    fun `past trips list the domestic and the international trips already flown`() {
        openAcm()
        press("Past Trips")
        phone.waitFor("PAST TRIPS")
        phone.waitFor("AI 2984")
        // The first tab lists only AI 2984; AI 111 and AI 2983 must not show on it.
        assertFalse(text().toString(), "AI 111" in text() || "AI 2983" in text())
        phone.tap("International")
        // The International tab swaps the list to AI 111.
        phone.waitUntil { "AI 111" in text() && "AI 2984" !in text() }
    }

    @Test
    fun `the crew member reaches ACM requests from the home's pill and from the bar's quick links`() {
        phone.signIn("crew.user")
        // The home screen's pill reads "ACM requests", with a small r, unlike the quick link's
        // "ACM Requests".
        phone.waitFor("ACM requests")
        press("ACM requests")
        phone.waitUntil { "REQUEST STATUS" in text() && "AI 2983" in text() }
        // Back is dispatched on the UI thread and is expected to return to the home screen before
        // Quick Links is tapped.
        compose.runOnUiThread { phone.activity.get().onBackPressedDispatcher.onBackPressed() }
        phone.tap("Quick Links")
        // Crew Roster shows among this user's quick links, which is the sign that the bar's menu
        // opened.
        phone.waitFor("Crew Roster")
        phone.tap("ACM Requests")
        phone.waitUntil { "REQUEST STATUS" in text() && "AI 2983" in text() }
    }

    /** The clickable node just before the first clickable node showing [text] (an icon-only control beside it). */
    private fun clickBefore(text: String) {
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // The index is counted among clickable nodes only, so i - 1 is the clickable node right
        // before the labelled one in tree order.
        val i = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        phone.touch(compose.onAllNodes(hasClickAction())[i - 1])
    }

    /** Opens the roster header's overflow menu (the second icon after the "N mins ago" text) and picks [option]. */
    private fun rosterMenu(option: String) {
        // The icon takes one click in 500 ms (of the wall clock): a user's second tap comes later than the test's.
        val start = System.currentTimeMillis()
        // The wait runs more than 600 ms, past the icon's 500 ms window.
        phone.waitUntil { System.currentTimeMillis() - start > 600 }
        val nodes = compose.onAllNodes(SemanticsMatcher("any node") { true }).fetchSemanticsNodes()
        // Nodes are in tree order; everything before the first text ending in " ago" is dropped.
        val after = nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith(" ago") } })
        // Of the clickable nodes from there on, index 1 is taken as the overflow icon.
        val more = after.filter { SemanticsActions.OnClick in it.config }[1]
        // The icon has no text, so it is matched by its semantics id.
        phone.touch(compose.onNode(SemanticsMatcher("the menu icon") { it.id == more.id }))
        phone.waitFor(option)
        phone.tap(option)
    }

    /** Picks this month in the roster's month sheet and presses the sheet's button [button]. */
    private fun rosterMonthSheet(button: String) {
        // The short English month name is the label expected in the month sheet.
        val month = java.time.LocalDate.now().month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH)
        phone.waitFor(month)
        phone.tap(month)
        // The header's menu option has the same text as the sheet's button, and the last node is
        // the sheet's button.
        phone.touch(compose.onAllNodes(hasText(button) and hasClickAction()).onLast())
    }

    @Test
    fun `the crew roster shows the day's flight with its labels, and the crew on it by kind`() {
        phone.signIn("crew.user")
        phone.tap("Roster")
        phone.waitFor("View Crew")
        val roster = phone.screenText()
        // The header must show how long ago the roster was updated, as a text ending in "mins
        // ago".
        assertTrue(roster.toString(), listOf("MY SCHEDULE", "Flight No.", "XY 101", "View Crew").all { it in roster } && roster.any { it.endsWith("mins ago") })
        // No text on the roster may contain "null".
        assertFalse(roster.toString(), roster.any { "null" in it })
        clickBefore("Additional Details")
        // The crew sheet is expected to open on a tab listing Asha Rao but not Test User.
        phone.waitFor("Asha Rao")
        assertFalse(phone.screenText().toString(), "Test User" in phone.screenText())
        phone.tap("Cabin Crew")
        phone.waitFor("Test User")
        // The Cabin Crew tab lists Test User as Crew Member and no longer shows Asha Rao.
        assertTrue(phone.screenText().toString(), "Crew Member" in phone.screenText() && "Asha Rao" !in phone.screenText())
        // The sheet's X (the tap target before its Pilot tab) closes it, and the roster answers again: the day two days
        // on (past the month's arrow at a month's end) shows its standby in place of the flight.
        clickBefore("Pilot")
        phone.waitUntil { "Test User" !in text() && "Cabin Crew" !in text() }
        val today = java.time.LocalDate.now()
        val standby = today.plusDays(2)
        // When two days on falls in the next month, the calendar must move ahead a month before
        // that day can be pressed.
        if (standby.month != today.month) {
            // The month heading uses the default locale, as does the day label below; they must
            // match how the app formats them.
            val month = java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.getDefault())
            val nodes = compose.onAllNodes(SemanticsMatcher("any node") { true }).fetchSemanticsNodes()
            // The first clickable node after the current month's heading is taken as the next
            // month's arrow.
            val next = nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == today.format(month) } })
                .first { SemanticsActions.OnClick in it.config }
            phone.touch(compose.onNode(SemanticsMatcher("the next month's arrow") { it.id == next.id }))
            phone.waitFor(standby.format(month))
        }
        press(standby.format(java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM", java.util.Locale.getDefault())))
        // On that day the standby replaces the flight, so View Crew goes.
        phone.waitUntil { "Standby" in text() && "View Crew" !in text() }
    }

    @Test
    fun `the roster of this month is e-mailed, and downloaded, from the header's menu`() {
        phone.signIn("crew.user")
        shadowOf(phone.activity.get().application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        phone.tap("Roster")
        phone.waitFor("View Crew")
        rosterMenu("Email Roster")
        rosterMonthSheet("Email Roster")
        val today = java.time.LocalDate.now()
        // The backend records the mail request under the crew user's employee id, 100420.
        phone.waitUntil { stored("roster", "emails", "employeeId", "100420") != null }
        val mailed = stored("roster", "emails", "employeeId", "100420")!!
        // Picking this month must send its first and last days. LocalDate.toString gives ISO
        // yyyy-MM-dd, and lengthOfMonth allows for 28 to 31 days, so a 30-day month ends on day
        // 30.
        assertTrue(mailed.toString(), mailed.get("startDate").asString == today.withDayOfMonth(1).toString() &&
            mailed.get("endDate").asString == today.withDayOfMonth(today.lengthOfMonth()).toString())
        phone.waitUntil { "Email Roster" !in text() }
        rosterMenu("Download Roster")
        rosterMonthSheet("Download Roster")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "myai/roster")
        // The folder must hold exactly one file when the success text shows.
        phone.waitUntil { "Roster downloaded" in text() && folder.listFiles()?.size == 1 }
        val pdf = folder.listFiles()!!.single().readText()
        // The PDF's text holds the line in parentheses, the way PDF writes a literal string:
        // employee id, then the first and last day of the month.
        assertTrue(pdf, pdf.startsWith("%PDF") && "(Roster 100420 ${today.withDayOfMonth(1)} to ${today.withDayOfMonth(today.lengthOfMonth())})" in pdf)
    }
}
