/*
 * End-to-end Robolectric tests that drive the app through the trips, payroll and lifestyle bidding
 * screens the way a user would, using the shared phone helper over one empty compose rule. Each
 * test signs in, waits for text and taps controls. It then checks three things: the JSON the
 * phone's backend store holds, the intents the activity started, and the files written under the
 * public Downloads folder. The helpers in the class share one approach: wait until enough matching
 * semantics nodes exist, then tap one. Some helpers find text-less icons by their position beside
 * a label. The download helpers tap again up to three times when no toast or zip appears. One test
 * changes the default locale and restores it in a finally block.
 */
package com.bratano.myAIApp.features.trips

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipeLeft
import androidx.navigation.NavHostController
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel
import com.bratano.myAIApp.main.MyAIMainActivity
import com.bratano.myAIApp.testing.PhoneStart
import com.google.gson.JsonObject
import android.content.Intent
import android.os.Environment
import java.util.zip.ZipFile
import java.io.File
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.time.format.TextStyle
import org.robolectric.Shadows.shadowOf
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

/** Staff travel, lifestyle bidding and payroll, from the start as a user meets them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TravelJobsTest {
    /**
     * The rule starts no content of its own; every screen under test is the app's activity,
     * reached through phone.activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Wraps the compose rule, so the phone and the tests drive the same composition; each helper
     * taps and waits through it.
     */
    private val phone = PhoneStart(compose)

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stop() = phone.stop()

    /** Signs in as [user] and opens [link] of the quick links. */
    private fun open(user: String, link: String) {
        phone.signIn(user)
        // Each wait comes before its tap, because a tap is only made on a node that is already
        // shown.
        phone.waitFor("Quick Links")
        phone.tap("Quick Links")
        phone.waitFor(link)
        phone.tap(link)
    }

    /** Signs in as the crew member and opens lifestyle bidding from the home's quick links. */
    private fun bidding() {
        phone.signIn("crew.user")
        press("Lifestyle Bidding")
    }

    /** A user's tap on the first control showing [text], once it is enabled and shown. */
    private fun press(text: String, substring: Boolean = false) = touchShown(hasText(text, substring) and hasClickAction())

    /** A user's tap on the [index]th control matching [control], once it is there. */
    private fun touchShown(control: SemanticsMatcher, index: Int = 0, unmerged: Boolean = false) {
        // With index 2 this waits until at least three nodes match, for up to 60 seconds; unmerged
        // selects the unmerged tree, where children of merged controls keep their own nodes.
        phone.waitUntil(60_000) { compose.onAllNodes(control, unmerged).fetchSemanticsNodes().size > index }
        // The nodes are queried again rather than reused from the wait, so the tap goes to the
        // tree as it stands now.
        phone.touch(compose.onAllNodes(control, unmerged)[index])
    }

    /** Taps the text-less control (an icon) on the row of the [text] shown, the nearest right of it. */
    private fun pressIconBeside(text: String) {
        phone.waitFor(text)
        // The first node showing the text gives the row band, in root coordinates.
        val at = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot
        // Keeps clickable nodes whose Text is missing or empty, whose vertical centre lies within
        // 40 px of the text's band, and which start at or right of the text's right edge; for a
        // text spanning 100 to 140, centres from 60 to 180 qualify. The smallest left edge is then
        // the nearest such node. minBy throws when nothing qualifies.
        val icon = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.boundsInRoot.center.y in at.top - 40..at.bottom + 40 && it.boundsInRoot.left >= at.right }
            .minBy { it.boundsInRoot.left }
        // Matching on the semantics id taps exactly the node chosen above, even when other icons
        // look the same.
        touchShown(SemanticsMatcher("node ${icon.id}") { it.id == icon.id }, unmerged = true)
    }

    /** Taps the text-less control (the X) of the sheet showing [text]. */
    private fun pressCross(text: String) = touchShown(hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText(text))) and
        SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }, unmerged = true)

    /**
     * Reads one collection array from a section of the backend store and deep-copies each element,
     * so later writes to the store leave the returned list unchanged.
     */
    private fun stored(section: String, collection: String) =
        phone.backend.store.withData { it.getAsJsonObject(section).getAsJsonArray(collection).map { e -> e.deepCopy() as JsonObject } }

    @Test
    fun `45 46 trips show the upcoming trip, the past trip and the partners sheet, which books on a partner and closes by its X`() {
        // Test user's trip list, with one upcoming trip and one past trip.
        open("test.user", "Trips")
        phone.waitUntil { phone.screenText().containsAll(listOf("TRIPS", "UPCOMING TRIPS", "AI 101", "PNR1A2", "Boarding pass", "View details")) }
        phone.tap("Past trips")
        phone.waitFor("AI 639")
        assertTrue("PNR9Z8" in phone.screenText())
        // A system back press, sent on the UI thread, leaves Past trips for the trips screen,
        // where the partners entry shows.
        compose.runOnUiThread { phone.activity.get().onBackPressedDispatcher.onBackPressed() }
        phone.waitFor("MyIDTravel partners")
        phone.tap("MyIDTravel partners")
        phone.waitFor("Partner airlines")
        // Its button opens the partner booking link in the browser; the sheet stays.
        touchShown(hasText("Book on partner") and hasClickAction())
        // nextStartedActivity consumes the recorded intent, so each look inside the wait checks a
        // newer start for the partner URL.
        phone.waitUntil { shadowOf(phone.activity.get()).nextStartedActivity?.data?.toString() == "https://stafftravel.example/iFly/" }
        pressCross("Partner airlines")
        phone.waitUntil { "Partner airlines" !in phone.screenText() }
    }

    @Test
    fun `45 the trips footer whose content the server lacks stops loading`() {
        phone.signIn("test.user")
        // Removed after sign-in and before Trips opens, so the footer request for the trips screen
        // finds no content in the store.
        phone.backend.store.withData { it.getAsJsonObject("aem").remove("content/servlet/default.footerSling.json") }
        phone.waitFor("Quick Links")
        phone.tap("Quick Links")
        phone.waitFor("Trips")
        phone.tap("Trips")
        phone.waitFor("PNR1A2")
        // footer() gives null until the current back-stack entry holds a FooterViewModel; the safe
        // calls keep the wait polling instead of throwing.
        phone.waitUntil { footer()?.state?.value?.uiState is UIState.Error }
    }

    /** The footer's view model of the screen shown. */
    private fun footer() = (MyAIMainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
        .get(phone.activity.get()) as NavHostController).currentBackStackEntry?.viewModelStore
        ?.let { store -> store.keys().map { store[it] } }?.filterIsInstance<FooterViewModel>()?.firstOrNull()

    @Test
    fun `47 a trip's details show its passengers, seat availability and intent`() {
        open("test.user", "Trips")
        press("View details")
        phone.waitUntil {
            phone.screenText().containsAll(listOf("TRIP DETAILS", "Seat availability", "00 min ago", "Available", "12", "Test User", "Asha User", "Confirm intent"))
        }
        // No text on screen may contain "null", so absent fields must not be rendered as the
        // literal word.
        assertTrue(phone.screenText().none { it.contains("null") })
    }

    @Test
    fun `47 intent is confirmed after the disclaimer, stored under the employee id, then modified`() {
        open("test.user", "Trips")
        press("View details")
        phone.waitFor("Seat availability")
        // At least three checkboxes must exist before the first and the last are ticked.
        phone.waitUntil { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size >= 3 }
        tick(0)
        tick(compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size - 1)
        press("Confirm intent")
        phone.waitFor("Before you confirm")
        assertTrue(phone.screenText().containsAll(listOf("Pack in your carry-on", "Not allowed on board")))
        press("I agree")
        phone.waitFor("Intent confirmed")
        val intents = stored("trips", "intents")
        // Every stored intent record must carry the same single staff id.
        assertEquals(listOf("100245"), intents.map { it.get("staffId").asString }.distinct())
        // After the first and last boxes are ticked, the two passengers' intents are stored as
        // true and false.
        assertEquals(mapOf("900001" to true, "900002" to false), intents.associate { it.get("passengerPrimeId").asString to it.get("intent").asBoolean })
        press("Modify")
        phone.waitFor("Modify intent")
        // Ticks the second box, then modifies the intent through the same disclaimer.
        tick(1)
        press("Modify intent")
        press("I agree")
        phone.waitFor("Intent modified")
        // last picks the newest record for that passenger, whether the store updated it in place
        // or appended a new one.
        assertTrue(stored("trips", "intents").last { it.get("passengerPrimeId").asString == "900002" }.get("intent").asBoolean)
    }

    /** Ticks the [index]th checkbox on screen. */
    private fun tick(index: Int) {
        touchShown(isToggleable(), index)
        phone.waitUntil { true }
    }

    @Test
    fun `48 a passenger's contact details are checked, saved and shown again`() {
        open("test.user", "Trips")
        press("View details")
        phone.waitFor("Seat availability")
        press("Edit passenger details")
        phone.waitFor("Save")
        // A lazy query, so fields[0] and fields[1] are looked up again on each use.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("98765x")
        fields[1].performTextInput("asha.user@")
        // A phone number with a letter and an e-mail address without a domain must leave Save
        // disabled.
        compose.onAllNodes(hasText("Save") and hasClickAction()).onFirst().assertIsNotEnabled()
        // Each field is cleared before the new input, so the text replaces the bad value instead
        // of being appended to it.
        fields[0].performTextClearance(); fields[0].performTextInput("9812345678")
        fields[1].performTextClearance(); fields[1].performTextInput("asha.user@example.com")
        phone.tap("Save")
        phone.waitUntil { stored("trips", "contacts").any { it.get("email")?.asString == "asha.user@example.com" } }
        phone.waitFor("asha.user@example.com")
        // The shown number must not repeat its country prefix, which would appear as "+91-+91" or
        // "9191".
        assertTrue(phone.screenText().none { it.contains("+91-+91") || it.contains("9191") })
    }

    @Test
    fun `49 the boarding pass shows, downloads from the server and goes by e-mail`() {
        open("test.user", "Trips")
        press("Boarding pass")
        phone.waitFor("Test User")
        press("View")
        phone.waitFor("Download")
        // Seat and sequence values of the pass must show before the download.
        assertTrue(phone.screenText().containsAll(listOf("12A", "14")))
        phone.tap("Download")
        phone.waitFor("Boarding pass downloaded")
        phone.tap("E-mail")
        phone.waitFor("Boarding pass sent by e-mail")
        // Exactly one mail must be stored, addressed to the signed-in user.
        assertEquals("test.user", stored("trips", "mails").single().get("to").asString)
        pressIconBeside("Add to wallet")
        phone.waitFor("Added to wallet")
        val wallet = shadowOf(phone.activity.get()).nextStartedActivity
        // The wallet button must start a VIEW intent for the save link of this PNR's pass.
        assertEquals(Intent.ACTION_VIEW to "https://pay.google.com/gp/v/save/PNR1A2-003", wallet.action to wallet.dataString)
    }

    @Test
    fun `64 payroll saves a month's payslip, another month's, the last 3 months and Form 16, and keeps off a form the year lacks`() {
        open("test.user", "Payroll")
        // The month shown by default is the one before now; for example, in April 2025 it is Mar
        // 2025.
        val month = YearMonth.now().minusMonths(1)
        // Formats a month as the screen shows it, for example "Mar 2025".
        val shown = { m: YearMonth -> m.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)) }
        phone.waitUntil { phone.screenText().containsAll(listOf("SALARY STATEMENTS", "Payslip", shown(month), "Last 3 months", "TAX DOCUMENTS", "Form 16", "Form 12BB")) }
        // Index 0 is the single payslip's Download.
        download(0, "Payslip downloaded")
        // The saved name starts with the month, as in "Payslip_Mar_2025_"; the rest of the name
        // may vary.
        val slip = payslips().first { it.startsWith("Payslip_${month.format(DateTimeFormatter.ofPattern("MMM_yyyy", Locale.US))}_") }
        // The file body names the full month, as in "Payslip March 2025".
        assertTrue(File(payslipsFolder(), slip).readText().contains("Payslip ${month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))}"))
        // Three months before the default month; for Mar 2025 that is Dec 2024.
        val earlier = month.minusMonths(3)
        phone.tap(shown(month))
        // The month sheet offers short month names, so the earlier month is picked by a label such
        // as "Dec".
        phone.tap(earlier.format(DateTimeFormatter.ofPattern("MMM", Locale.US)))
        phone.tap("Apply")
        phone.waitFor(shown(earlier))
        // No toast check here; the wait on the next line looks for the saved file instead.
        download(0)
        phone.waitUntil { payslips().any { it.startsWith("Payslip_${earlier.format(DateTimeFormatter.ofPattern("MMM_yyyy", Locale.US))}_") } }
        downloadLastMonths(3)
        phone.tap("2025-2026")
        // Download indexes run: payslip 0, last 3 months 1, last 6 months 2, Form 16 3, Form 12BB
        // 4.
        download(3, "Form 16 downloaded")
        assertTrue(payslips().toString(), payslips().any { it.startsWith("Form16_PartA_2025-2026_") })
        // Form 12BB's Download must be disabled for the year chosen.
        compose.onAllNodes(hasText("Download") and hasClickAction())[4].assertIsNotEnabled()
    }

    @Test
    fun `64 a crew member reaches payroll from the quick links tab and saves the last 3 and 6 months and a month's off-cycle payslip`() {
        open("crew.user", "Payroll")
        phone.waitFor("Last 3 months")
        downloadLastMonths(3)
        // The six-month zip must hold six entries.
        assertEquals(6, downloadLastMonths(6).size)
        press("Off-cycle payslip")
        // The off-cycle screen's default month is two months before now.
        val month = YearMonth.now().minusMonths(2)
        phone.waitFor(month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)))
        download(0, "Off-cycle payslip downloaded")
        assertTrue(payslips().toString(), payslips().any { it.startsWith("OffCycle_${month.format(DateTimeFormatter.ofPattern("MMM_yyyy", Locale.US))}_") })
    }

    @Test
    fun `64 on a phone in French the payslip month sheet takes the latest year by its arrows and from its year list`() {
        open("test.user", "Payroll")
        val month = YearMonth.now().minusMonths(1)
        val shown = month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))
        phone.waitUntil { phone.screenText().containsAll(listOf(shown, "Last 3 months", "TAX DOCUMENTS", "Form 16")) }
        // The year of the default month, which the month sheet's header shows.
        val year = month.year.toString()
        val before = Locale.getDefault()
        // The French default is set only after the page loads with US-formatted text, and is
        // restored in the finally block even when a step fails.
        Locale.setDefault(Locale.FRANCE)
        try {
            phone.tap(shown)
            // A tap while the page still settles can miss the field; a user taps again.
            if (runCatching { phone.waitUntil(5_000) { shows("Select month and year") } }.isFailure) phone.tap(shown)
            // A year back by the header's left arrow and forward again by its right one.
            pressArrowBeside(year, left = true)
            // The left arrow moves the header one year back.
            phone.waitUntil { shows((month.year - 1).toString()) }
            pressArrowBeside((month.year - 1).toString(), left = false)
            phone.waitUntil { shows(year) }
            // The year's arrow opens the year list, and the latest year there closes it.
            pressIconBeside(year)
            // The year list spans twelve years ending at the current one; for 2025 the range reads
            // "2014-2025".
            phone.waitFor("${month.year - 11}-$year")
            phone.tap(year)
            // The range label disappears once a year is picked, showing the list has closed.
            phone.waitUntil { "${month.year - 11}-$year" !in phone.screenText() }
        } finally {
            Locale.setDefault(before)
        }
    }

    /**
     * Searches the unmerged tree, so text inside merged controls still counts.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Taps the text-less control (an arrow) at the far left or the far right of the row of the [text] shown, in its window. */
    private fun pressArrowBeside(text: String, left: Boolean) {
        // The whole text: the page behind the sheet shows it as part of the chosen month.
        phone.waitUntil { shows(text) }
        // The first node with the whole year text; the page behind the sheet shows the year as
        // part of the chosen month, so its text does not match exactly.
        val node = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().first()
        // Follows layout parents up to the root, which is shared by all nodes in one window, such
        // as the sheet's popup.
        val window = { n: androidx.compose.ui.semantics.SemanticsNode -> generateSequence(n.layoutInfo) { it.parentInfo }.last() }
        val at = node.boundsInRoot
        // The same text-less, same-row filter as pressIconBeside, limited to the text's own
        // window, so controls of the page behind the sheet are dropped.
        val row = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.boundsInRoot.center.y in at.top - 40..at.bottom + 40 && window(it) === window(node) }
        // The leftmost candidate is the back arrow and the rightmost the forward arrow.
        val arrow = if (left) row.minBy { it.boundsInRoot.left } else row.maxBy { it.boundsInRoot.left }
        touchShown(SemanticsMatcher("node ${arrow.id}") { it.id == arrow.id }, unmerged = true)
    }

    /**
     * Waits for the toast [text]: on screen, or handed to the toast manager (the host's clock can run a short toast's
     * timer out between two looks at the screen).
     */
    private fun toast(text: String) = try {
        // Waits up to 60 seconds for the toast, either on screen or current in the toast manager.
        phone.waitUntil(60_000) { toastShown(text) }
    } catch (e: AssertionError) {
        // Keeps the original failure as the cause and adds the last toast's label, or its resource
        // id when it has no label.
        throw AssertionError("${e.message}; the last toast: ${shownToast()?.message?.let { it.label ?: "resource ${it.labelRes}" }}", e)
    }

    /**
     * The on-screen text may hold the message inside longer text; the manager's label must equal
     * it exactly.
     */
    private fun toastShown(text: String) = phone.has(hasText(text, substring = true)) || shownToast()?.message?.label == text

    /** Taps the [index]th Download until the toast [text] shows, as a user taps again when nothing happens (three times at most). */
    private fun download(index: Int, text: String) {
        // Up to three taps, each followed by a 20-second wait; the first toast seen ends the
        // helper.
        repeat(3) {
            download(index)
            if (runCatching { phone.waitUntil(20_000) { toastShown(text) } }.isSuccess) return
        }
        // After three missed tries, a final 60-second wait fails with the last toast in its
        // message.
        toast(text)
    }

    /**
     * Reads the current value of ToastManager.toasts; as? gives null when that value is not a
     * Toast.
     */
    private fun shownToast() = (com.bratano.myAIApp.utils.myAICustomToast.ToastManager.toasts as kotlinx.coroutines.flow.StateFlow<*>).value
        as? com.bratano.myAIApp.utils.myAICustomToast.Toast

    /** Taps the [index]th Download on the payroll screen (pay slip, last 3 and 6 months, then the tax forms). */
    private fun download(index: Int) {
        // Waits until the Download at index exists, then taps it.
        touchShown(hasText("Download") and hasClickAction(), index)
    }

    /**
     * Taps the last [months] months' Download (3 or 6) until their zip is saved, named by the months before now, newest
     * first (the phone's downloads may add a number), as a user taps again when nothing happens (three times at most);
     * gives the names of the files in the zip.
     */
    private fun downloadLastMonths(months: Int): List<String> {
        // The zip name lists the months before now, newest first, in short US names upper-cased
        // and joined by ", ". For months = 3 in April 2025 that gives "MAR, FEB, JAN.zip", or a
        // suffix like "MAR, FEB, JAN-1.zip". Escaping makes the comma and spaces literal.
        val zip = Regex(Regex.escape((1..months.toLong()).joinToString { YearMonth.now().minusMonths(it).month.getDisplayName(TextStyle.SHORT, Locale.US).uppercase() }) + "(-[-0-9]+)?\\.zip")
        // Gives the entry names of the first matching zip that opens with at least one entry; a
        // zip that is still being written or cannot be read counts as empty through runCatching.
        val entries = {
            payslipsFolder().listFiles().orEmpty().filter { zip.matches(it.name) }
                .map { file -> runCatching { ZipFile(file).use { it.entries().toList().map { e -> e.name } } }.getOrDefault(emptyList()) }.firstOrNull { it.isNotEmpty() }.orEmpty()
        }
        // months / 3 maps 3 to Download index 1 and 6 to index 2.
        repeat(3) {
            download(months / 3)
            if (runCatching { phone.waitUntil(20_000) { entries().isNotEmpty() } }.isSuccess) return entries()
        }
        // Last wait with phone's default timeout, after which the entries are read again.
        phone.waitUntil { entries().isNotEmpty() }
        return entries()
    }

    /** The files saved in the downloads' payslips folder. */
    private fun payslips() = payslipsFolder().list().orEmpty().sorted()

    /**
     * Payroll files are looked up under myai/payslips in the public Downloads folder.
     */
    private fun payslipsFolder() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "myai/payslips")

    @Test
    fun `52 55 the crew's bidding landing shows the window and bids, and the bid report lists a window`() {
        bidding()
        phone.waitFor("The bid window is open from")
        val screen = phone.screenText()
        // The window's end is checked in either of two forms: ending with "to 31 Dec, 23:59 hrs."
        // or containing ", 23:59 hrs.".
        assertTrue(screen.any { it.endsWith("to 31 Dec, 23:59 hrs.") || it.contains(", 23:59 hrs.") })
        assertTrue(screen.containsAll(listOf("AI 111", "Lifestyle preference", "Night stop")))
        phone.tap("Bid Reports")
        phone.waitFor("BID REPORTS")
        phone.waitFor("Bid for")
        press("View")
        // peek leaves the chooser intent recorded, so the next line can still consume it.
        phone.waitUntil { shadowOf(phone.activity.get()).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real intent in EXTRA_INTENT; it must view a PDF.
        val viewer = shadowOf(phone.activity.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        press("Download")
        phone.waitFor("Bid report downloaded")
        // The bid report is saved under myai/LifeStyleBid in Downloads.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "myai/LifeStyleBid").list().orEmpty().isNotEmpty())
    }

    @Test
    fun `53 a crew member places a full-day time off bid, stored, listed and closed by its X, a second on the empty form warned of a training, and edits one onto a flight-duty day, warned of the flight`() {
        // Formats a day of next month as the landing shows it; day 12 of May 2025 gives "12 May
        // 25".
        val day = { d: Int -> YearMonth.now().plusMonths(1).atDay(d).format(DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)) }
        bidding()
        press("Medium")
        phone.waitFor("Time off type")
        // A tap on the type already chosen keeps it.
        press("Time Off")
        phone.waitUntil { true }
        // Tapping Time Off again keeps that type, so no flight number field may appear.
        assertTrue(phone.screenText().toString(), "Flight number" !in phone.screenText())
        phone.tap("Time off type")
        phone.tap("Full Day")
        phone.waitFor("Start date")
        assertTrue("Flight number" !in phone.screenText())
        press("Start date")
        press("12")
        press("Continue")
        // The full-day request summary shows its end time, 23:59.
        phone.waitFor("| 23:59")
        press("Submit")
        phone.waitFor("Your time off request has been submitted.")
        assertTrue(phone.screenText().containsAll(listOf("Medium", "Full Day")))
        // The single time off bid placed from the Medium card is stored with 20 points.
        val bid = stored("lifestyleBidding", "bids").single { it.get("sType").asString == "TimeOff" && it.get("points").asInt == 20 }
        assertTrue(bid.get("bool1").asBoolean)
        pressCross("Your time off request has been submitted.")
        // The X closes the result sheet and returns to the landing, which lists the bid on the
        // 12th.
        landingShows(day(12))
        // A second bid from another priority card (a swipe along the cards shows it), on a form left empty by the X,
        // on the crew member's training day, then an edit of a placed one onto their flight-duty day, each on the form alone.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasAnyDescendant(hasText("Medium")))
            .performTouchInput { swipeLeft() }
        // The Low card, reached after the swipe, opens a form left empty by the earlier X.
        press("Low")
        phone.waitFor("Time off type")
        // With no type chosen yet, the form shows no start date.
        assertTrue(phone.screenText().toString(), "Start date" !in phone.screenText())
        press("Time off type")
        press("Full Day")
        press("Start date")
        press("15")
        press("Continue")
        // Day 15 is the crew member's training day, so a warning shows before Submit.
        phone.waitFor("You have a training on")
        press("Submit")
        phone.waitFor("Your time off request has been submitted.")
        press("Done")
        landingShows(day(15))
        // The edit icon right of the Low label opens that bid for editing.
        pressIconBeside("Low")
        phone.waitFor("EDIT TIME OFF/FLIGHT REQUEST")
        press("Start date")
        press("20")
        press("Continue")
        // Day 20 is a flight-duty day, so the edit warns of the flight.
        phone.waitFor("You have a flight scheduled on")
        press("Submit")
        phone.waitFor("Your time off request has been updated.")
        // The store holds the start 5 h 30 min before the chosen local time, so 00:00 on the 20th
        // becomes 18:30 on the 19th.
        phone.waitUntil { stored("lifestyleBidding", "bids").any { it.get("abs1").asString == "${YearMonth.now().plusMonths(1).atDay(19)}T18:30:00" } }
    }

    @Test
    fun `53 leaving a time off form with its type chosen asks in the cancel dialog's own title and time off line`() {
        bidding()
        press("Medium")
        phone.waitFor("Time off type")
        phone.tap("Time off type")
        phone.tap("Full Day")
        phone.waitFor("Start date")
        // Going back with a type chosen opens the cancel dialog instead of leaving the form.
        phone.back()
        phone.waitFor("Cancel editing?")
        assertTrue(phone.screenText().toString(), "Do you want to leave this request?" in phone.screenText())
    }

    /** Waits until the landing (its Bid Reports) shows a bid starting on [day], the form and its result sheet gone. */
    private fun landingShows(day: String) = phone.waitUntil {
        // Requires three things at once: Bid Reports shown, some text containing the day, and no
        // result sheet or form text left.
        phone.screenText().let { shown -> "Bid Reports" in shown && shown.any { day in it } && shown.none { "request has been" in it || "Time off type" in it } }
    }

    @Test
    fun `53 a flight bid is withdrawn from its card and a flight request placed in its place`() {
        bidding()
        phone.waitFor("AI 111")
        press("Withdraw")
        phone.waitFor("Withdraw flight request?")
        press("Yes, withdraw")
        phone.waitFor("Your flight request is withdrawn.")
        // Withdrawing removes every flight bid from the store.
        assertTrue(stored("lifestyleBidding", "bids").none { it.get("sType").asString == "FlightNumber" })
        phone.waitFor("High priority")
        press("High")
        phone.waitFor("Time off type")
        press("Flight Request")
        press("Flight number")
        // Taps the search field so it takes focus; onNode on the next line needs exactly one text
        // field.
        touchShown(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("111")
        // The result label holds more than "AI 111", so a substring match is used.
        press("AI 111", substring = true)
        press("Start date and time")
        press("4")
        press("Continue")
        // Day 4 of next month shows as, for example, "04 May".
        phone.waitFor("04 " + YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MMM", Locale.US)))
        press("Submit")
        phone.waitFor("Your flight request has been submitted.")
        val bid = stored("lifestyleBidding", "bids").single { it.get("sType").asString == "FlightNumber" }
        // A flight request from the High card stores its number and 30 points.
        assertEquals("111" to 30, bid.get("str1").asString to bid.get("points").asInt)
        press("Done")
        phone.waitFor("AI 111")
    }

    @Test
    fun `53 after the app is started again signed in, the flight list holds only the crew group's flights of the bidding period`() {
        phone.signIn("crew.user")
        // Relaunching the app while signed in shows that the flight list is still filtered after a
        // restart.
        phone.relaunch()
        press("Lifestyle Bidding")
        press("Medium")
        press("Flight Request")
        press("Flight number")
        phone.waitFor("AI 101")
        // AI 803 is outside the crew group or the bidding period, so it must not be listed.
        assertTrue(phone.screenText().none { "AI 803" in it })
    }

    @Test
    fun `54 a night stop is picked, stored and shown with its reset, and reset`() {
        bidding()
        press("Search a city")
        press("LHR")
        phone.waitUntil { phone.screenText().containsAll(listOf("Your night stop", "LHR", "Reset")) }
        // A lambda, so each call reads the store afresh; both night stop and lifestyle bids count
        // as preferences.
        val preferences = { stored("lifestyleBidding", "bids").filter { it.get("sType").asString in listOf("PreferredNightstop", "Lifestyle") } }
        assertEquals(listOf("LHR"), preferences().map { it.get("str1").asString })
        press("Reset")
        phone.waitFor("Your night stop preference is reset.")
        phone.waitUntil { "Your night stop" !in phone.screenText() && "Search a city" in phone.screenText() }
        // After the reset, no preference bid is left in the store.
        assertEquals(emptyList<JsonObject>(), preferences())
    }

    @Test
    fun `53 a flight bid is edited from its card and its matching flights listed`() {
        bidding()
        // The edit icon sits right of the flight card's "Flight Request" label.
        pressIconBeside("Flight Request")
        phone.waitFor("EDIT TIME OFF/FLIGHT REQUEST")
        val month = YearMonth.now().plusMonths(1)
        val day = { d: Int -> month.atDay(d).format(DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)) }
        // The existing flight bid starts on the 5th at 00:00.
        phone.waitFor(day(5) + " | 00:00")
        press("Start date and time")
        press("12")
        press("Continue")
        phone.waitFor(day(12) + " | 00:00")
        press("Submit")
        phone.waitFor("Your flight request has been updated.")
        val bid = stored("lifestyleBidding", "bids").single { it.get("sType").asString == "FlightNumber" }
        // 00:00 on the 12th is stored as 18:30 on the 11th, the same 5 h 30 min shift as for time
        // off bids; the flight number stays 111.
        assertEquals("${month.atDay(11)}T18:30:00" to "111", bid.get("abs1").asString to bid.get("str1").asString)
        press("Done")
        phone.waitFor(day(12))
        press("Matching flights")
        // The matching flight departs on the 11th, from 20:45 to 06:35, a span of 9 h 50 min.
        phone.waitUntil { phone.screenText().containsAll(listOf("(1 Matching flights)", day(11), "20:45 - 06:35", "09H:50M")) }
        // The matching flights view offers no Done button.
        assertTrue(phone.screenText().toString(), "Done" !in phone.screenText())
    }

    @Test
    fun `54 a specific period's start time is picked on its screen, stored and shown`() {
        bidding()
        press("Medium")
        phone.waitFor("Time off type")
        phone.tap("Time off type")
        phone.tap("Specific Period")
        press("Start date and time")
        phone.waitFor("SPECIFIC TIME")
        press("12")
        // A click on the first Hours node in the unmerged tree opens the time wheels.
        compose.onAllNodes(hasText("Hours"), useUnmergedTree = true).onFirst().performTouchInput { click() }
        phone.waitFor("Okay")
        // Nodes that can scroll to an index; the last two are taken as the hour and minute wheels.
        val wheels = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))
        val n = wheels.fetchSemanticsNodes().size
        // Index 10 on the hour wheel and 30 on the minute wheel; the screen must then show 10 and
        // 30.
        wheels[n - 2].performScrollToIndex(10)
        wheels[n - 1].performScrollToIndex(30)
        phone.waitUntil { true }
        press("Okay")
        phone.waitUntil { phone.screenText().containsAll(listOf("10", "30")) }
        press("Continue")
        val month = YearMonth.now().plusMonths(1)
        val day12 = month.atDay(12).format(DateTimeFormatter.ofPattern("dd MMM yy", Locale.US))
        phone.waitFor("$day12 | 10:30")
        press("Submit")
        phone.waitFor("Your time off request has been submitted.")
        assertTrue(phone.screenText().containsAll(listOf("Specific Period", "$day12 | 10:30")))
        val starts = stored("lifestyleBidding", "bids").filter { it.get("sType").asString == "TimeOff" }.map { it.get("abs1").asString }
        // The local time 10:30 on the 12th is stored as 05:00 on the same day.
        assertTrue(starts.toString(), "${month.atDay(12)}T05:00:00" in starts)
    }
}
