package com.bratano.myAIApp.features.todo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.text.TextLayoutResult
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.PhoneStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.collection
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string

/** The approvals ("to-do") jobs as an approver meets them: from the start, the bottom bar's Approvals and taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ApprovalsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = PhoneStart(compose)

    @After
    fun stop() = phone.stop()

    /** Signs in as [user] and opens the bottom bar's Approvals, waiting for its tab counts. */
    private fun approvals(user: String = "test.user") {
        phone.signIn(user)
        phone.waitUntil { compose.onAllNodes(hasText("Approvals") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        phone.tap("Approvals")
        phone.waitFor("REQUEST STATUS")
    }

    /** Waits for the selected tab's cards (by [first], a requester's name) and their buttons. */
    private fun showCards(first: String) {
        phone.waitFor(first)
        phone.waitUntil { compose.onAllNodes(hasText("Approve") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The clickable node showing [text] a user reaches: the first across the screen's width, else the first on its right. */
    private fun shown(text: String): SemanticsNode? {
        val width = compose.onAllNodes(isRoot()).fetchSemanticsNodes().first().size.width
        val placed = compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes()
            .filter { it.layoutInfo.isPlaced && it.positionInRoot.x >= 0f }
        return placed.firstOrNull { it.positionInRoot.x + it.size.width <= width } ?: placed.firstOrNull()
    }

    /** The text shown right after [label] (a tab's count badge follows its title). */
    private fun after(label: String): String? = phone.screenText().let { texts -> texts.getOrNull(texts.indexOf(label) + 1) }

    /** The stored state of one of the stand-in's to-do records ("requests", or "acm" by its request number). */
    private fun stored(id: String, field: String = "status"): String? = phone.backend.store.withData { data ->
        val todo = data.section("todo")
        (todo.objects("requests").firstOrNull { it.string("requestId") == id }
            ?: todo.objects("acm").first { it.string("generatedRequestNo") == id }).string(field)
    }

    private fun type(text: String) = compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(text)

    /** Types [text] into the comment box shown (the last text field with a SetText action). */
    private fun comment(text: String) {
        phone.waitUntil { phone.has(hasSetTextAction()) }
        val box = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().last()
        compose.onAllNodes(hasSetTextAction()).filter(SemanticsMatcher("comment box") { it.id == box.id }).onFirst().performTextInput(text)
        phone.waitFor("${text.length}/200")
    }

    /** A user's tap on the clickable node showing [text] that [shown] picks. */
    private fun tapShown(text: String) {
        phone.waitUntil { shown(text) != null }
        val id = shown(text)!!.id
        val node = compose.onAllNodes(hasText(text) and hasClickAction()).filter(SemanticsMatcher("picked") { it.id == id }).onFirst()
        phone.touch(node)
    }

    /**
     * Rejects request [id] from the card shown: its Reject, the comment [text], Submit; the stand-in stores both, with
     * the [status] of a rejection (an ACM request's is DECLINED) and the comment as [field] (an OOD request's is
     * approverComment).
     */
    private fun rejectWith(id: String, text: String, status: String = "REJECTED", field: String = "comment") {
        tapShown("Reject")
        phone.waitFor("Submit")
        comment(text)
        tapShown("Submit")
        phone.waitUntil { stored(id) == status }
        assertEquals(text, stored(id, field))
    }

    /** Taps the attachment [name] and gives the text of the file the app hands to a viewer. */
    private fun openAttachment(name: String): String {
        tapShown(name)
        return phone.openedDocument()
    }

    private fun back() = compose.runOnUiThread { phone.activity.get().onBackPressedDispatcher.onBackPressed() }

    private fun screen(tag: String) = println("$tag: " + phone.screenText())

    /** The font size (sp) the first text reading [text] is drawn in. */
    private fun fontSize(text: String) = mutableListOf<TextLayoutResult>().also { compose.onAllNodes(hasText(text), useUnmergedTree = true)
        .fetchSemanticsNodes().first().config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }.first().layoutInput.style.fontSize.value

    @Test
    fun `65 the landing shows its title, search, past-requests pill and each tab with its pending count`() {
        approvals()
        phone.waitUntil { after("Leave") == "02" }
        val texts = phone.screenText()
        assertTrue(texts.toString(), listOf("APPROVALS", "Search by name or employee ID", "Past Requests").all { it in texts })
        assertEquals(listOf("03", "01", "02", "03"), listOf("Learning", "Business Visa NOC", "Personal Visa NOC", "Out of Office Duty").map { after(it) })
    }

    @Test
    fun `66 approving two leave requests from their cards stores both, with a toast naming the requester`() {
        approvals()
        showCards("Aarav Mehta")
        tapShown("Approve")
        phone.waitFor("Leave request of Aarav Mehta approved")
        phone.waitUntil { stored("LV-2001") == "APPROVED" }
        phone.waitUntil { "Aarav Mehta" !in phone.screenText() }
        tapShown("Approve")
        phone.waitUntil { stored("LV-2002") == "APPROVED" }
        screen("66 after")
    }

    @Test
    fun `67 the leave detail shows the request's named fields and approves it`() {
        approvals()
        showCards("Aarav Mehta")
        tapShown("View details")
        phone.waitFor("Family Function")
        val texts = phone.screenText()
        assertTrue(texts.toString(), listOf("Casual Leave", "1 To 5 Years", "21 Dec 26").all { it in texts })
        tapShown("Approve")
        phone.waitUntil { stored("LV-2001") == "APPROVED" }
    }

    @Test
    fun `68 rejecting a business visa request from its card stores the typed comment`() {
        approvals()
        phone.tap("Business Visa NOC")
        showCards("Diya Kapoor")
        rejectWith("BV-3001", "Dates clash with the audit")
    }

    @Test
    fun `69 a business visa request's attachment opens, and it is approved from its detail once a comment is typed`() {
        approvals()
        phone.tap("Business Visa NOC")
        showCards("Diya Kapoor")
        tapShown("View details")
        phone.waitFor("Germany")
        assertTrue(openAttachment("invitation.pdf").startsWith("%PDF"))
        comment("Approved for the conference")
        tapShown("Approve")
        phone.waitUntil { stored("BV-3001") == "APPROVED" }
        assertEquals("Approved for the conference", stored("BV-3001", "comment"))
    }

    @Test
    fun `70 a personal visa request's detail names its destination, and its Approve approves it`() {
        approvals()
        phone.tap("Personal Visa NOC")
        showCards("Kabir Rao")
        tapShown("View details")
        phone.waitFor("Submitted on")
        screen("70 detail")
        assertEquals("Thailand", after("Destination"))
        tapShown("Approve")
        phone.waitUntil { stored("PV-4001") == "APPROVED" }
    }

    @Test
    fun `70 the personal visa tab's View all under leave dates not specified lists those requests`() {
        approvals()
        // Two more of Meera Iyer's requests without leave dates: three cards, so the tab offers View all.
        phone.backend.store.withData { data ->
            val request = data.section("todo").objects("requests").first { it.string("requestId") == "PV-4002" }
            (1..2).forEach { n -> data.section("todo").collection("requests").add(request.deepCopy().apply { addProperty("requestId", "PV-400$n$n") }) }
        }
        phone.tap("Personal Visa NOC")
        showCards("Kabir Rao")
        tapShown("Leave dates not specified")
        showCards("Meera Iyer")
        tapShown("View all")
        phone.waitFor("PERSONAL VISA NOC REQUESTS")
        // The list of requests without leave dates: Meera Iyer's, not Kabir Rao's with dates.
        phone.waitUntil { "Kabir Rao" !in phone.screenText() && "Meera Iyer" in phone.screenText() }
    }

    @Test
    fun `71 learning requests list in view all, one is rejected with a comment and one approved`() {
        approvals()
        phone.tap("Learning")
        showCards("Cloud Basics")
        tapShown("View all")
        phone.waitFor("LEARNING REQUESTS")
        phone.waitFor("Meera Iyer")
        rejectWith("LR-5001", "Course is full")
        phone.waitUntil { "Submit" !in phone.screenText() }
        back()
        phone.tap("Learning")
        showCards("Cloud Basics")
        tapShown("Approve")
        phone.waitUntil { stored("LR-5002") == "APPROVED" }
    }

    @Test
    fun `71 approving two learning requests one after the other approves each requester's own`() {
        approvals()
        phone.tap("Learning")
        showCards("Cloud Basics")
        val pending = listOf("LR-5001", "LR-5002", "LR-5003")
        tapShown("Approve")
        tapShown("Approve")
        phone.waitUntil { pending.count { stored(it) == "APPROVED" } == 2 }
        screen("71 two approved")
    }

    @Test
    fun `72 out-of-office duty requests list with view all, and one is approved from its detail`() {
        approvals()
        phone.tap("Out of Office Duty")
        showCards("Kabir Rao")
        phone.waitFor("View all")
        tapShown("View details")
        phone.waitFor("Client visit")
        // The request ends on Friday 18 Dec 2026: back at the office on Monday.
        phone.waitUntil { after("Return to Office") == "21 Dec 26" }
        screen("72 detail")
        assertTrue(openAttachment("itinerary.pdf").startsWith("%PDF"))
        tapShown("Approve")
        phone.waitUntil { stored("OOD-6001") == "APPROVED" }
    }

    @Test
    fun `73 a base manager approves one ACM request from its detail and rejects another, then listed in past requests`() {
        phone.signIn("base.manager")
        // The landing offers the ACM tab to an employee of the base-manager list that loading the quick links saves.
        phone.tap("Quick Links")
        phone.waitFor("Payroll")
        phone.tap("Approvals")
        phone.waitFor("REQUEST STATUS")
        phone.tap("ACM")
        phone.waitFor("Diya Kapoor")
        tapShown("View details")
        assertTrue(openAttachment("roster.pdf").startsWith("%PDF"))
        // The manager's comment box starts empty under its hint, not with the requester's reason: Reject waits for one.
        assertTrue(phone.screenText().toString(), phone.has(hasSetTextAction() and hasText("")) && "Comments" in phone.screenText())
        assertTrue(compose.onAllNodes(hasText("Reject") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty())
        // The requester's name is the card's title, larger than the e-mail under it.
        assertTrue(fontSize("Diya Kapoor") > fontSize("diya.kapoor@example.com"))
        tapShown("Approve")
        phone.waitUntil { stored("ACM-7001") == "APPROVED" }
        // Back on the landing, the ACM tab counts one request fewer.
        phone.waitUntil { after("ACM") == "04" }
        phone.tap("ACM")
        // Aarav Mehta's request is approved by its card's own button, found by its word.
        tapShown("Aarav Mehta (1)")
        phone.waitFor("aarav.mehta@example.com")
        tapShown("Approve")
        phone.waitFor("ACM request of Aarav Mehta approved")
        phone.waitUntil { stored("ACM-7003") == "APPROVED" }
        tapShown("Meera Iyer (1)")
        phone.waitFor("meera.iyer@example.com")
        tapShown("View details")
        phone.waitUntil { phone.has(hasSetTextAction()) }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("No seats that day")
        phone.waitFor("No seats that day")
        tapShown("Reject")
        phone.waitUntil { stored("ACM-7002") == "DECLINED" }
        assertEquals("No seats that day", stored("ACM-7002", "comment"))
        // The past ACM requests show the rejected one.
        tapShown("Past Requests")
        tapShown("ACM")
        phone.tap("Meera Iyer", substring = true)
        phone.waitFor("meera.iyer@example.com")
        screen("74 ACM")
        assertTrue(phone.screenText().toString(), "Rejected" in phone.screenText())
    }

    @Test
    fun `73 an ACM request's History tab lists the requester's past trips`() {
        phone.signIn("base.manager")
        phone.tap("Quick Links")
        phone.waitFor("Payroll")
        phone.tap("Approvals")
        phone.waitFor("REQUEST STATUS")
        phone.tap("ACM")
        phone.waitFor("Diya Kapoor")
        tapShown("View details")
        tapShown("History")
        // Diya Kapoor's round trip flown on 9 and 12 November (AI 2983 out, AI 2984 back), not the signed-in manager's.
        phone.waitFor("12 Nov 26")
        screen("73 history")
        assertTrue(phone.screenText().toString(), "09 Nov 26" in phone.screenText() && "AI 2984" in phone.screenText())
        // The International pill lists her flown trip to London, not the domestic one.
        tapShown("International")
        phone.waitFor("15 Sep 26")
        assertTrue(phone.screenText().toString(), "12 Nov 26" !in phone.screenText())
        // That trip's View details opens its request: the flight, her e-mail and the day she asked for it.
        tapShown("View details")
        phone.waitFor("Submitted on")
        screen("73 history trip")
        val sheet = phone.screenText().let { it.drop(it.indexOf("Close sheet")) }
        assertTrue(sheet.toString(), "AI 111" in sheet && "diya.kapoor@example.com" in sheet && after("Submitted on") == "01 Sep 26")
    }

    @Test
    fun `73 a requester's ACM requests in view all, searched, one approved and one rejected`() {
        phone.signIn("base.manager")
        phone.tap("Quick Links")
        phone.waitFor("Payroll")
        phone.tap("Approvals")
        phone.waitFor("REQUEST STATUS")
        phone.tap("ACM")
        phone.waitFor("Diya Kapoor (3)")
        tapShown("View all")
        phone.waitFor("ACM REQUESTS")
        phone.waitFor("Pending for")
        screen("73 view all")
        type("ACM-9999")
        phone.waitFor("0 results found with \"ACM-9999\"")
        phone.waitFor("No ACM requests")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextClearance()
        type("ACM-7004")
        phone.waitFor("1 results found with \"ACM-7004\"")
        tapShown("Approve")
        phone.waitFor("ACM request of Diya Kapoor approved")
        phone.waitUntil { stored("ACM-7004") == "APPROVED" }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextClearance()
        type("ACM-7005")
        phone.waitFor("1 results found with \"ACM-7005\"")
        rejectWith("ACM-7005", "Simulator slot moved", "DECLINED")
        screen("73 after")
    }

    @Test
    fun `74 past requests list the approver's decided requests of each type`() {
        approvals()
        phone.tap("Out of Office Duty")
        showCards("Kabir Rao")
        rejectWith("OOD-6001", "Clashes with the audit", field = "approverComment")
        phone.tap("Past Requests")
        // A past leave card's View details opens its sheet, with the approver's comment.
        phone.waitFor("Kabir Rao")
        tapShown("View details")
        phone.waitFor("Get well soon")
        tapShown("Done")
        for ((tab, name, status) in listOf(
            Triple("Leave", "Kabir Rao", "Approved"), Triple("Learning", "Diya Kapoor", "Approved"),
            Triple("Business Visa NOC", "Meera", "Approved"), Triple("Personal Visa NOC", "Aarav", "Rejected"),
            Triple("Out of Office Duty", "Kabir Rao", "Approved"),
        )) {
            tapShown(tab)
            phone.waitFor(name)
            screen("74 $tab")
            val texts = phone.screenText()
            assertTrue("$tab: $texts", texts.any { it.equals(status, ignoreCase = true) } && texts.none { it == "null" })
        }
        // The past OOD card's duration and return date fill after its list shows (17-18 Dec 2026, back on the 21st).
        phone.waitUntil { after("Duration") == "02 Days" && after("Return to Office") == "21 Dec 26" }
        tapShown("View details")
        phone.waitFor("Client Visit")
        screen("74 OOD detail")
        assertEquals("Clashes with the audit", after("Comments"))
    }

    @Test
    fun `74 past business visa requests pulled down after View more show the next page again on View more`() {
        approvals()
        // Eleven more of Meera Iyer's approved requests, the last to Peru: twelve in all, ten to a page.
        phone.backend.store.withData { data ->
            val past = data.section("todo").objects("requests").first { it.string("requestId") == "BV-2990" }
            (1..11).forEach { n -> data.section("todo").collection("requests").add(past.deepCopy().apply {
                addProperty("requestId", "BV-29$n")
                if (n == 11) addProperty("country", "PE#Peru")
            }) }
        }
        phone.tap("Past Requests")
        tapShown("Business Visa NOC")
        phone.waitFor("Meera Iyer")
        val list = compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("Meera Iyer"))).onLast()
        fun reaches(text: String) = runCatching { list.performScrollToNode(hasText(text)) }.isSuccess
        phone.waitUntil { reaches("View more") }
        tapShown("View more")
        phone.waitUntil { reaches("Peru") }
        // A pull reloads the first page; View more then adds the second page, not the third.
        list.performScrollToIndex(0)
        list.performTouchInput { swipeDown() }
        phone.waitUntil { reaches("View more") }
        tapShown("View more")
        phone.waitUntil { reaches("Peru") }
    }

    @Test
    fun `74 past leave requests' View more adds the eleventh, the first page keeps its return dates, and after a pull it adds it again`() {
        approvals()
        phone.tap("Past Requests")
        // The approver holds eleven past leave requests, ten a page; Kabir Rao's, back on 12 Nov 26, is the first.
        phone.waitUntil { after("Returning to work") == "12 Nov 26" }
        val list = compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        fun viewMoreAddsTheEleventh() {
            phone.waitUntil { runCatching { list.performScrollToNode(hasText("View more")) }.isSuccess }
            phone.tap("View more")
            // The eleventh card (Tara Menon's leave of 1 Oct 26) gets its return date.
            phone.waitUntil { runCatching { list.performScrollToNode(hasText("02 Oct 26")) }.isSuccess }
        }
        viewMoreAddsTheEleventh()
        list.performScrollToIndex(0)
        assertEquals("12 Nov 26", after("Returning to work"))
        list.performTouchInput { swipeDown() }
        viewMoreAddsTheEleventh()
    }

    @Test
    fun `75 searching approvals by name finds the employee`() {
        approvals()
        phone.tap("Search by name or employee ID", field = true)
        phone.waitUntil { phone.has(hasSetTextAction()) }
        type("Aarav")
        phone.waitFor("Aarav Mehta")
        screen("75 search")
    }
}
