/*
 * Drives the leave, holiday calendar and out-of-office screens end to end under Robolectric,
 * signing in through PhoneStart and checking both the text on screen and the records the stub
 * backend holds afterwards. Each test reaches its landing through leaveLanding or oodLanding, then
 * acts through small helpers: open waits for a clickable label before tapping it, pickDates works
 * the date sheet, upload adds a file and waits out its progress bar, tapIconBeside finds textless
 * icons by position, and tapText scrolls a page to its target. Screen checks use screenText, where
 * windowed(2) pairs test that one text directly follows another, and store checks use stored,
 * which returns copied JSON records.
 */
package com.bratano.myAIApp.features.leave

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.PhoneStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.google.gson.JsonObject
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Leave, holiday calendar, international leave and out-of-office duty, as a user meets them from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeaveJobsTest {
    /**
     * An empty rule sets no content of its own; it is handed to PhoneStart, and the tests also
     * query its semantics nodes directly.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * JUnit 4 builds a new test instance for each test, so each test gets its own PhoneStart and
     * no screen state carries between tests.
     */
    private val phone = PhoneStart(compose)

    /**
     * Runs after every test, passing or failing, so the phone is always stopped before the next
     * test starts.
     */
    @After
    fun stop() = phone.stop()

    @Test
    fun `24 leave landing shows balances, my leaves and upcoming holidays`() {
        leaveLanding("test.user")
        phone.waitFor("Personal work")
        // containsAll compares whole strings, so the trailing space in each day count is part of
        // the text that must be on screen.
        phone.waitUntil { phone.screenText().containsAll(listOf("Leave Balance", "08 Days ", "21 Days ", "22 Dec 26", "Apply Leave", "Leave History")) }
        open("Upcoming Holidays")
        // Holidays load after the tab is opened, so the first holiday name is awaited before the
        // rest are checked together.
        phone.waitFor("Christmas")
        phone.waitUntil { phone.screenText().containsAll(listOf("Delhi, India", "25 Dec ", "Republic Day")) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `24 a leave card's reason longer than three lines ends in its Read more`() {
        // Signs in without leaveLanding so the store can be changed before the leave screen first
        // loads its list.
        phone.signIn("test.user")
        // Every stored leave gets a reason of twelve repeats of one phrase, long enough that each
        // card's reason runs past three lines.
        phone.backend.store.withData { data -> data.getAsJsonObject("leave").getAsJsonArray("leaves").forEach { it.asJsonObject.addProperty("leaveReason", "Family visit to Kochi ".repeat(12)) } }
        open("Quick Links")
        open("Leave")
        phone.waitFor("Read more")
    }

    @Test
    fun `25 apply for a privilege leave, not without dates`() {
        leaveLanding("test.user")
        open("Apply Leave")
        open("Privilege Leave")
        phone.waitFor("Planned leave")
        // Without dates Apply is off.
        compose.onAllNodes(hasText("Apply") and hasClickAction()).onFirst().assertIsNotEnabled()
        // A file over 5 MB is refused, in the content's words.
        open("Upload")
        open("Files")
        // Six megabytes is one over the limit the expected message names.
        phone.pickFile("scan.pdf", megabytes = 6)
        phone.waitFor("The file is larger than 5 MB.")
        // A small one (under 1 KB: "0Kb") uploads: its bar goes, its name and size show, and the leave is applied with it.
        upload("note.pdf")
        // windowed(2) yields each adjacent pair of screen texts, so this holds only when the size
        // text comes right after the file name.
        phone.waitUntil { listOf("note.pdf", "0Kb") in phone.screenText().windowed(2) }
        // From the 28th to the 30th counts inclusively: 28, 29 and 30 make three days.
        pickDates("From", "28", "30")
        phone.waitFor("30 Dec 26")
        // Duration must sit directly before its value, the three days of the range just picked.
        phone.waitUntil { listOf("Duration", "03 Days") in phone.screenText().windowed(2) }
        phone.tap("Apply")
        phone.waitFor("Your leave request has been submitted.")
        phone.waitUntil { phone.screenText().containsAll(listOf("Privilege Leave", "28 Dec 26", "30 Dec 26", "31 Dec 26", "03 Days")) }
        // The newest stored leave is the one just applied; its attachmentId links it to the
        // uploaded file's record in the attachments list.
        val attachment = stored("leave", "leaves").last().get("attachmentId").asString
        // first throws when no attachment has that id, which fails the test as well.
        assertEquals("note.pdf", stored("leave", "attachments").first { it.get("attachmentId").asString == attachment }.get("fileName").asString)
        phone.tap("Done")
        phone.waitFor("Personal work")
        // Back on the landing, the new leave's end date must show among the listed leaves.
        phone.waitUntil { "30 Dec 26" in phone.screenText() }
    }

    @Test
    fun `25 a one-day casual leave taken as a half day`() {
        leaveLanding("test.user")
        open("Apply Leave")
        open("Casual Leave")
        // The same day picked as both ends gives a one-day leave, the case this test takes as a
        // half day.
        pickDates("From", "28", "28")
        phone.waitFor("28 Dec 26")
        // A tap while the date sheet still leaves the screen goes to that sheet: tap Duration again until it opens.
        val halfDay = hasText("Half Day") and hasClickAction()
        // Up to five rounds: each round taps Duration only while Half Day is absent, then waits at
        // most 3 seconds; runCatching drops any failure of that wait so the next round can tap
        // again.
        repeat(5) { if (!phone.has(halfDay)) { phone.tap("Duration", substring = true); runCatching { phone.waitUntil(3_000) { phone.has(halfDay) } } } }
        open("Half Day")
        // Full Day leaving the screen shows the choice was taken and its list has closed.
        phone.waitUntil { !phone.has(hasText("Full Day")) }
        phone.tap("Apply")
        phone.waitFor("Your leave request has been submitted.")
        val leave = stored("leave", "leaves").last()
        // Half a day is stored as duration 0.5 under code CL, starting at midnight of the picked
        // day; the leave's JSON is the failure message.
        assertEquals(leave.toString(), listOf("CL", "2026-12-28 00:00:00", 0.5), listOf(leave.get("leaveCode").asString, leave.get("startDate").asString, leave.get("duration").asDouble))
        // Withdrawn from the success sheet, the green toast reads the content's message; once it has shown, the form
        // is gone and the leaves screen is back, refreshed, without the withdrawn leave.
        open("Withdraw")
        open("Yes, Withdraw")
        phone.waitFor("Leave withdrawn")
        // Clear belongs to the form, so its absence while the leave list shows means the form has
        // closed.
        phone.waitUntil { !phone.has(hasText("Clear")) && phone.has(hasText("Personal work")) }
        // Neither the withdrawn leave's date nor the toast may remain once the list is back.
        assertFalse(phone.screenText().toString(), phone.has(hasText("28 Dec 26", substring = true)) || phone.has(hasText("Leave withdrawn")))
    }

    @Test
    fun `25 apply for another leave type picked from the Other Leave sheet`() {
        leaveLanding("test.user")
        open("Apply Leave")
        open("Other Leave")
        // field = true is the same flag pickDates passes for a field drawn as disabled, here the
        // Leave type box.
        phone.tap("Leave type", field = true)
        open("LWP - Authorized")
        // The touched row closes the sheet; the box reads the picked type, LWP - Authorized without a date field.
        phone.waitUntil { "Close sheet" !in phone.screenText() && "LWP - Authorized" in phone.screenText() }
        // This type shows no Start date field, unlike Compensatory Leave below.
        assertFalse("Start date" in phone.screenText())
        phone.tap("Leave type", field = true)
        open("Compensatory Leave")
        // Switching to Compensatory Leave brings in the Start date field the earlier type lacked.
        phone.waitUntil { "Close sheet" !in phone.screenText() && phone.screenText().containsAll(listOf("Compensatory Leave", "Start date")) }
        // The date picked under the type shows in its field and is stored with the leave.
        pickDates("Start date", "26", "26", disabledField = true)
        phone.waitFor("26 Dec 26")
        pickDates("From", "28", "30")
        phone.waitFor("30 Dec 26")
        phone.tap("Apply")
        phone.waitFor("Your leave request has been submitted.")
        val leave = stored("leave", "leaves").last()
        // Gson's get returns null for a missing compoffDate, so ?. turns that into a failed
        // comparison rather than an exception.
        assertEquals(leave.toString(), listOf("Compoff", "2026-12-26 00:00:00"), listOf(leave.get("leaveCode").asString, leave.get("compoffDate")?.asString))
    }

    @Test
    fun `26 edit a pending leave`() {
        leaveLanding("test.user")
        phone.waitFor("Personal work")
        // The edit icon is the textless clickable node to the right of the last Pending label.
        tapIconBeside("Pending")
        phone.waitFor("Update")
        // Moving the range to the 29th and 30th must replace the original start date on the
        // landing, checked at the end.
        pickDates("From", "29", "30")
        phone.waitFor("30 Dec 26")
        phone.tap("Update")
        phone.waitFor("Done")
        phone.tap("Done")
        phone.waitFor("29 Dec 26")
        assertFalse("22 Dec 26" in phone.screenText())
    }

    @Test
    fun `27 withdraw a pending leave from its card`() {
        leaveLanding("test.user")
        phone.waitFor("Personal work")
        // tapText scrolls the page until the first clickable Withdraw is in view, then taps it.
        tapText("Withdraw")
        open("Yes, Withdraw")
        // The pending leave, described as Personal work, leaves the landing list once withdrawn.
        phone.waitUntil { !phone.has(hasText("Personal work")) }
        // The balance reloads after the list; the green toast stays until dismissed.
        runCatching { phone.waitUntil(3_000) { false } }
        // The screen text is the failure message, so a missing toast shows what was on screen
        // instead.
        assertTrue(phone.screenText().toString(), "Leave withdrawn" in phone.screenText())
    }

    @Test
    fun `27 withdraw a pending leave from history`() {
        leaveLanding("test.user")
        open("Leave History")
        phone.waitFor("Personal work")
        tapText("Withdraw")
        open("Yes, Withdraw")
        // Passes whether the store deleted the record or changed its status: it needs only that no
        // Pending record has this id.
        phone.waitUntil { stored("leave", "leaves").none { it.get("leaveId").asString == "LV100002" && it.get("status").asString == "Pending" } }
        // The history may drop the card or show it as Withdrawn; either ends the wait.
        phone.waitUntil { !phone.has(hasText("Personal work")) || "Withdrawn" in phone.screenText() }
    }

    @Test
    fun `27 withdraw a pending international leave from history`() {
        leaveLanding("intl.user")
        open("Leave History")
        phone.waitFor("Trip home")
        tapText("Withdraw")
        open("Yes, Withdraw")
        // The same store check as the domestic history withdraw, for the international user's
        // pending leave.
        phone.waitUntil { stored("leave", "leaves").none { it.get("leaveId").asString == "LV100004" && it.get("status").asString == "Pending" } }
    }

    @Test
    fun `28 leave history of an earlier financial year and its attachment`() {
        leaveLanding("test.user")
        open("Leave History")
        phone.waitFor("Family visit")
        // The year pill's full text is longer than the part given, so substring matching is needed
        // to tap it.
        phone.tap("2026", substring = true)
        open("2024-2025")
        phone.waitFor("Dental surgery")
        // The current year's leave must be gone once the earlier year is shown.
        assertFalse("Family visit" in phone.screenText())
        tapText("View Document")
        // A PDF file begins with the %PDF header, so the opened document's contents must be the
        // stored PDF's bytes.
        assertTrue(phone.openedDocument().startsWith("%PDF"))
    }

    @Test
    fun `28 leave history shows an approver's comment`() {
        leaveLanding("test.user")
        open("Leave History")
        phone.waitFor("Family visit")
        tapText("View Comment")
        phone.waitFor("Approved, enjoy.")
    }

    @Test
    fun `29 holiday calendar lists the region's holidays and switches region`() {
        phone.signIn("test.user")
        open("Quick Links")
        open("Holiday Calendar")
        phone.waitFor("Christmas")
        // The region pill holds a longer text containing Delhi, so a substring tap opens the
        // region choice.
        phone.tap("Delhi", substring = true)
        open("United Kingdom")
        phone.waitFor("Boxing Day")
        assertFalse("Christmas" in phone.screenText())
    }

    @Test
    fun `30 international leave landing`() {
        leaveLanding("intl.user")
        phone.waitFor("Trip home")
        // The international user's landing shows its own balance and leave date.
        phone.waitUntil { phone.screenText().containsAll(listOf("06 Days ", "21 Dec 26")) }
        tapIconBeside("Pending")
        phone.waitFor("Update")
        // The edit form opened from the pending card shows that leave's duration.
        phone.waitFor("03 Days")
    }

    @Test
    fun `31 apply for international leave, after Clear, and back by the screen's arrow`() {
        leaveLanding("intl.user")
        open("Apply Leave")
        phone.waitFor("Plan your annual leave")
        // left = true picks the textless icon left of the screen's title, the back arrow.
        tapIconBeside("APPLY LEAVE", left = true)
        // The back arrow returns to the leave list, with the international leave visible again.
        phone.waitUntil { !phone.has(hasText("Plan your annual leave", substring = true)) && "Trip home" in phone.screenText() }
        open("Apply Leave")
        phone.waitFor("Plan your annual leave")
        // Clear empties the dates, Duration and Return to work.
        pickDates("From", "28", "30")
        phone.waitUntil { phone.screenText().containsAll(listOf("28 Dec 26", "30 Dec 26", "03 Days", "31 Dec 26")) }
        phone.tap("Clear")
        // None of the four texts may remain anywhere on screen.
        phone.waitUntil { phone.screenText().none { it in listOf("28 Dec 26", "30 Dec 26", "03 Days", "31 Dec 26") } }
        pickDates("From", "28", "30")
        phone.waitFor("30 Dec 26")
        phone.waitFor("03 Days")
        // onNode expects exactly one match, so the form must have a single text input, which takes
        // the reason.
        compose.onNode(hasSetTextAction()).performTextInput("Sister's wedding")
        phone.tap("Apply")
        phone.waitFor("Your leave request has been submitted.")
        phone.tap("Done")
        phone.waitUntil { !phone.has(hasText("Plan your annual leave", substring = true)) && phone.screenText().containsAll(listOf("Trip home", "Sister's wedding", "28 Dec 26")) }
        // Exactly one stored leave carries the typed reason, with the picked days as start and end
        // at midnight.
        assertEquals(listOf(listOf("2026-12-28 00:00:00", "2026-12-30 00:00:00")), stored("leave", "leaves")
            .filter { it.get("leaveReason")?.asString == "Sister's wedding" }.map { leave -> listOf("startDate", "endDate").map { leave.get(it).asString } })
    }

    @Test
    fun `32 international leave history shows an approver's comment`() {
        leaveLanding("intl.user")
        open("Leave History")
        phone.waitFor("Moving house")
        tapText("View Comment")
        phone.waitFor("Fine, good luck with the move.")
    }

    @Test
    fun `33 OOD landing lists requests and withdraws a pending one`() {
        oodLanding()
        phone.waitFor("Vendor visit")
        phone.waitUntil { phone.screenText().containsAll(listOf("Client workshop in Mumbai", "30 Dec 26", "04 Dec 26")) }
        // Opens the document list of the first card that offers one.
        tapText("View Document")
        // The stored document's 2,560 bytes read in KB.
        phone.waitUntil { listOf("invite.pdf", "2.5") in phone.screenText().windowed(2) }
        open("invite.pdf")
        assertTrue(phone.openedDocument().startsWith("%PDF"))
        // Back leaves the opened document for the OOD landing.
        phone.back()
        tapText("Withdraw")
        open("Yes, Withdraw")
        // The card's type label must be directly followed by its new status.
        phone.waitUntil { phone.screenText().windowed(2).any { it == listOf("Out of Office Duty", "Withdrawn") } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `33 an OOD card's reason longer than three lines ends in its Read more`() {
        phone.signIn("test.user")
        // Only the first stored OOD request gets the long reason, twelve repeats of one phrase.
        phone.backend.store.withData { data -> data.getAsJsonObject("ood").getAsJsonArray("requests")[0].asJsonObject.addProperty("reason", "Client workshop in Mumbai ".repeat(12)) }
        open("Quick Links")
        open("Out of Office")
        phone.waitFor("Read more")
    }

    @Test
    fun `34 apply for OOD with two documents and its return-to-work date, after a reason typed first, a weekend and Clear`() {
        oodLanding()
        open("Apply OOD")
        phone.waitFor("Return to work")
        // The form's single text input is the reason box.
        val reason = compose.onNode(hasSetTextAction())
        // The reason is touched and typed before any date is picked, the order the test title
        // names.
        phone.touch(reason)
        reason.performTextInput("Site audit")
        // Sat 26 - Sun 27 Dec is zero days: Apply stays off, a document uploaded too.
        pickDates("From", "26", "27")
        // The day after the weekend shows as the return-to-work date.
        phone.waitFor("28 Dec 26")
        upload("draft.pdf")
        // Apply exists but stays disabled while the range holds zero days, even with a document
        // attached.
        assertTrue(compose.onAllNodes(hasText("Apply") and hasClickAction() and isNotEnabled()).fetchSemanticsNodes().isNotEmpty())
        // The same file again is refused, in words.
        upload("draft.pdf")
        phone.waitFor("Same file existed")
        // The refusal must read as words; the text null must not appear on screen.
        assertFalse("null" in phone.screenText())
        // The refusal message goes away by itself before the form is checked again.
        phone.waitUntil { !phone.has(hasText("Same file existed")) }
        phone.waitUntil { phone.screenText().containsAll(listOf("Site audit", "26 Dec 26", "27 Dec 26", "28 Dec 26", "draft.pdf")) }
        phone.tap("Clear")
        // Clear empties the reason, both dates, the return date and the uploaded document.
        phone.waitUntil { phone.screenText().none { it in listOf("Site audit", "26 Dec 26", "27 Dec 26", "28 Dec 26", "draft.pdf") } }
        assertTrue(compose.onAllNodes(hasText("Apply") and hasClickAction() and isNotEnabled()).fetchSemanticsNodes().isNotEmpty())
        // The 28th to the 30th is three days, with the return on the 31st.
        pickDates("From", "28", "30")
        phone.waitFor("31 Dec 26")
        phone.waitUntil { listOf("Duration", "03 Days") in phone.screenText().windowed(2) }
        // Each upload is waited out before the next begins.
        for (name in listOf("travel-order.pdf", "hotel-booking.pdf")) upload(name)
        phone.tap("Apply")
        phone.waitFor("Your OOD request has been submitted.")
        val request = stored("ood", "requests").last()
        // The return date is stored as a plain date; document names are sorted so upload order
        // does not matter.
        assertEquals(request.toString(), listOf("2026-12-31", "hotel-booking.pdf", "travel-order.pdf"),
            listOf(request.get("returnToOffice").asString) + request.getAsJsonArray("documents").map { it.asJsonObject.get("documentName").asString }.sorted())
    }

    @Test
    fun `34 edit an OOD request's dates from its card`() {
        oodLanding()
        phone.waitFor("Vendor visit")
        tapIconBeside("Pending")
        phone.waitFor("Update")
        // The edit form lists the card's stored document with its size, 2560 bytes shown as 2.5
        // KB.
        phone.waitUntil { listOf("invite.pdf", "2.5 KB") in phone.screenText().windowed(2) }
        pickDates("From", "30", "31")
        phone.waitFor("31 Dec 26")
        // Update comes on once the changed dates are taken.
        phone.waitUntil { compose.onAllNodes(hasText("Update") and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        phone.tap("Update")
        phone.waitFor("Your OOD request has been updated.")
        // The edited request is found by its id; first fails the test if it is missing.
        val request = stored("ood", "requests").first { it.get("requestId").asString == "OOD100002" }
        // Dates here are stored with a T separator, and the existing document stays on the request
        // after the edit.
        assertEquals(request.toString(), listOf("2026-12-30T00:00:00", "2026-12-31T00:00:00", "invite.pdf"),
            listOf(request.get("startDate").asString, request.get("endDate").asString) + request.getAsJsonArray("documents").map { it.asJsonObject.get("documentName").asString })
        phone.tap("Done")
        phone.waitFor("Vendor visit")
        phone.waitUntil { "31 Dec 26" in phone.screenText() }
    }

    @Test
    fun `35 OOD history`() {
        oodLanding()
        open("OOD History")
        phone.waitFor("Client workshop in Mumbai")
        phone.waitUntil { "Vendor visit" in phone.screenText() }
        // A history entry's duration shows with its day count.
        phone.waitUntil { "02 Days" in phone.screenText() }
        tapText("View Document")
        open("invite.pdf")
        assertTrue(phone.openedDocument().startsWith("%PDF"))
    }

    /** The records of [list] in the backend stand-in's [section] ("leave" leaves, "ood" requests and documents). */
    private fun stored(section: String, list: String): List<JsonObject> =
        phone.backend.store.withData { data -> data.getAsJsonObject(section).getAsJsonArray(list).map { it.asJsonObject.deepCopy() } }

    /**
     * Every leave test starts here: sign in as the given user, then reach Leave through Quick
     * Links.
     */
    private fun leaveLanding(user: String) {
        phone.signIn(user)
        open("Quick Links")
        open("Leave")
    }

    /**
     * Always as test.user, through Quick Links to Out of Office.
     */
    private fun oodLanding() {
        phone.signIn("test.user")
        open("Quick Links")
        open("Out of Office")
    }

    /** Uploads a PDF named [name] from Files and waits, as a user does, for its upload bar to finish. */
    private fun upload(name: String) {
        open("Upload")
        open("Files")
        phone.pickFile(name)
        // The wait ends only when the file name shows and no node on screen has a progress range,
        // so any progress bar anywhere holds it.
        phone.waitUntil { phone.has(hasText(name)) && !phone.has(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)) }
    }

    /** Opens the date sheet from the [field] (drawn as a disabled field: [disabledField]) and picks this month's days [from] to [to]. */
    private fun pickDates(field: String, from: String, to: String, disabledField: Boolean = false) {
        // A tap while an earlier sheet still leaves the screen goes to that sheet: tap the field again until it opens.
        repeat(5) { if (!phone.has(hasText("Continue"))) { phone.tap(field, substring = true, field = disabledField); runCatching { phone.waitUntil(3_000) { phone.has(hasText("Continue")) } } } }
        // Fails if the five rounds above never opened the sheet.
        phone.waitFor("Continue")
        // From and to are day numbers of the shown month; the same day tapped twice gives a
        // one-day range.
        phone.tap(from)
        phone.tap(to)
        phone.waitUntil(2_000) { true }
        phone.tap("Continue")
        // The sheet is closed once Continue is gone, so the next tap reaches the form beneath.
        phone.waitUntil { !phone.has(hasText("Continue")) }
    }

    /**
     * Taps the clickable icon (a node without text) nearest right of the last [text] shown, e.g. a card's edit icon, or
     * nearest [left] of it, e.g. a screen's back arrow beside its title.
     */
    private fun tapIconBeside(text: String, left: Boolean = false) {
        // The anchor is the last node with the text, searched in the unmerged tree so text inside
        // merged cards is found.
        val anchor = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().last().boundsInRoot
        // Candidates are clickable, textless nodes of nonzero height whose vertical centre lies
        // within one anchor height of the anchor's centre, wholly on the chosen side; minBy throws
        // when none is left. Nearest wins: with the anchor's left edge at 100, icons ending at 40
        // and 90 give gaps 60 and 10, so the one ending at 90 is chosen; on the right side the
        // smallest left edge is nearest.
        val icon = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.height > 0 }
            .filter { kotlin.math.abs(it.boundsInRoot.center.y - anchor.center.y) < anchor.height && if (left) it.boundsInRoot.right <= anchor.left else it.boundsInRoot.left >= anchor.right }
            .minBy { if (left) anchor.left - it.boundsInRoot.right else it.boundsInRoot.left }
        // The found node is a snapshot, so it is matched again by semantics id to get a node that
        // touch can act on.
        phone.touch(compose.onAllNodes(hasClickAction(), useUnmergedTree = true).filter(SemanticsMatcher("icon") { it.id == icon.id }).onFirst())
    }

    /** Swipes the shown page that holds the first clickable [label] until that is on screen, then taps it. */
    private fun tapText(label: String) {
        val target = hasText(label) and hasClickAction()
        phone.waitUntil { compose.onAllNodes(target).fetchSemanticsNodes().isNotEmpty() }
        // The nearest ancestor with a vertical scroll range is the page to scroll; null when the
        // target is not inside a scrolling page.
        val scrolls = generateSequence(compose.onAllNodes(target).fetchSemanticsNodes().first().parent) { it.parent }
            .firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }
        // At most six scrolls of 300 pixels down, stopping once the target has nonzero height in
        // root bounds, which the loop takes as being on screen.
        repeat(6) {
            // return@repeat ends only this round; later rounds make the same check and do nothing
            // more.
            if (scrolls == null || compose.onAllNodes(target).fetchSemanticsNodes().first().boundsInRoot.height > 0) return@repeat
            compose.onAllNodes(SemanticsMatcher("page") { it.id == scrolls.id }).onFirst().assertIsDisplayed()
                .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 300f) }
            phone.waitUntil(500) { true }
        }
        // Tapped whether or not the scrolls brought it into view.
        phone.touch(compose.onAllNodes(target).onFirst())
    }

    /** Taps a clickable item showing [label] once it is there (a quick link, a pill, a button). */
    private fun open(label: String) {
        // Waits for a clickable node with exactly this label before phone.tap taps by the label.
        phone.waitUntil { compose.onAllNodes(hasText(label) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        phone.tap(label)
    }
}
