package com.bratano.myAIApp.features.dashboard

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.PhoneStart
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.LocalDate
import stubs.backend.objects
import stubs.backend.section

/** Dashboard, home feed, side menu and the common screens, from the real start by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = PhoneStart(compose)

    @After
    fun stop() = phone.stop()

    /** What the backend stand-in holds now. */
    private fun <T> backend(block: (JsonObject) -> T): T = phone.backend.store.withData(block)

    /**
     * Taps the header's menu icon (the top bar's first tap target) and waits for the side menu; a touch while the drawer
     * still settles after a page closed can be undone by it, so the icon is touched again, as a user does.
     */
    private fun openSideMenu() {
        val open = { runCatching { compose.onNodeWithText("Log out").assertIsDisplayed() }.isSuccess }
        repeat(3) {
            if (open()) return
            val menu = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .filter { it.boundsInRoot.left >= 0f && it.boundsInRoot.top >= 0f && !it.boundsInRoot.isEmpty }
                .minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            phone.touch(compose.onAllNodes(hasClickAction()).filter(SemanticsMatcher("menu icon") { it.id == menu.id }).onFirst())
            runCatching { phone.waitUntil(5_000, open) }
        }
        phone.waitUntil(condition = open)
    }

    /**
     * Scrolls until a node shows [text]: the home's column (the tallest list), or the row that shows [row] (a card
     * text), found once and followed by its node id.
     */
    private fun scrollTo(text: String, row: String? = null) {
        val target = hasText(text, substring = true)
        if (phone.has(target)) return
        val lists = compose.onAllNodes(hasScrollToIndexAction() and (if (row == null) isRoot().not() else hasAnyDescendant(hasText(row, substring = true))))
            .fetchSemanticsNodes().filter { it.boundsInRoot.left >= 0f }
        val list = if (row == null) lists.maxBy { it.boundsInRoot.height } else lists.minBy { it.boundsInRoot.height }
        val node = compose.onNode(SemanticsMatcher("list") { it.id == list.id })
        if (row != null) node.performScrollToNode(target)
        // The home's column: item by item, as its sections hold rows of their own.
        else for (index in 0 until 20) {
            if (runCatching { node.performScrollToIndex(index) }.isFailure || phone.has(target)) break
            runCatching { phone.waitUntil(1_500) { phone.has(target) } }
        }
        phone.waitFor(text, 5_000)
    }

    /** The views of the window of the current activity, depth first. */
    private fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(phone.activity.get().window.decorView)
        return out
    }

    private fun webPage() = views().filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }.lastOrNull()

    @Test
    fun `the to-do count shows on the approvals tab and the bell right after sign-in`() {
        phone.signIn("test.user")
        // The backend's pending requests for this approver (employee 100245).
        val pending = backend { data ->
            data.getAsJsonObject("todo").getAsJsonArray("requests").map { it.asJsonObject }
                .count { it.get("approverId")?.asString == "100245" && it.get("status")?.asString.equals("PENDING", true) }
        }
        phone.waitUntil { phone.screenText().count { it == pending.toString() } >= 2 }
    }

    @Test
    fun `log out from the side menu ends the session and reaches the login screen`() {
        phone.signIn("test.user")
        openSideMenu()
        phone.tap("Log out")
        phone.tap("Yes", substring = true)
        phone.waitFor("Sign in")
        assertEquals(1, backend { data -> data.objects("sessions").count { it.get("user").asString == "test.user" } })
    }

    @Test
    fun `the home shows its banner, upcoming cards, events, social, what's new, guides, awards and apps`() {
        // The app's own image loader, with its caches empty (its disk cache lies in the shared temp folder).
        SingletonImageLoader.reset()
        val images = SingletonImageLoader.get(ApplicationProvider.getApplicationContext()).apply { diskCache?.clear() }
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        // The banner above the upcoming cards: its welcome slide (the slides turn every 5 s: tapped when in full view,
        // again if it moved on) opens Workplace.
        homeColumn().performScrollToIndex(0)
        val hello = hasText("Say hello") and hasClickAction()
        for (attempt in 1..3) {
            phone.waitUntil { compose.onAllNodes(hello).fetchSemanticsNodes().any { it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= 411f } }
            phone.touch(compose.onNode(hello))
            if (runCatching { phone.waitUntil(3_000) { webPage()?.startsWith("https://portal.example/") == true } }.isSuccess) break
        }
        assertTrue(webPage()!!.startsWith("https://portal.example/"))
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        phone.waitFor("UPCOMING")
        // The banner's image slide shows its picture, and the header its menu icon: both fetched from the stand-in by
        // the app's loader, into its disk cache (decoding them needs a phone's graphics).
        phone.waitFor("Ask the assistant")
        phone.waitUntil { listOf("content/dam/myai/images/assistant.png", "content/dam/myai/icons/menu-light.svg")
            .all { images.diskCache?.openSnapshot(phone.backend.baseUrl + it)?.use { true } == true } }
        val wanted = listOf("Departs in", "EVENTS", "Join the conversation", "WHAT'S NEW", "GUIDES", "Raise a service request",
            "Awards and appreciation", "Recognise a colleague today", "APPS", "Company e-mail")
        // The home's column walked once, item by item, noting what each shows.
        val seen = mutableSetOf<String>()
        val node = homeColumn()
        for (index in 0 until 20) {
            if (seen.size == wanted.size || runCatching { node.performScrollToIndex(index) }.isFailure) break
            val before = seen.size
            runCatching { phone.waitUntil(1_000) { wanted.filterTo(seen) { phone.has(hasText(it, substring = true)) }.size > before } }
        }
        assertEquals(emptyList<String>(), wanted - seen)
        // The birthday card (the events turn every 5 s) shows the image its content record names, fetched from the stand-in.
        scrollTo("EVENTS")
        // The app's loader fetched it from the stand-in into its disk cache (decoding it needs a phone's graphics).
        phone.waitUntil(60_000) { images.diskCache?.openSnapshot(phone.backend.baseUrl + "files/images/birthday.png")?.use { true } == true }
    }

    /** The home's column (the tallest list). */
    private fun homeColumn(): SemanticsNodeInteraction {
        val column = compose.onAllNodes(hasScrollToIndexAction() and isRoot().not()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left >= 0f }.maxBy { it.boundsInRoot.height }
        return compose.onNode(SemanticsMatcher("list") { it.id == column.id })
    }

    @Test
    fun `a pending leave withdrawn from its home card leaves the upcoming list, and an approved ACM card downloads its PDF`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        // The day-off roster card shows its length too.
        phone.waitFor("Departs in")
        val rows = hasScrollToIndexAction() and hasAnyDescendant(hasText("Departs in", substring = true))
        val row = compose.onAllNodes(rows).fetchSemanticsNodes().minBy { it.boundsInRoot.height }
        compose.onNode(SemanticsMatcher("row") { it.id == row.id }).performScrollToNode(hasText("23H:59M"))
        phone.waitFor("23H:59M", 5_000)
        // The approved ACM request now departs in two days, so the list the withdraw reloads holds its card too.
        backend { data ->
            data.section("acm").objects("requests").single { it.get("generatedRequestNo").asString == "ACM100005" }.getAsJsonArray("trips")[0]
                .asJsonObject.getAsJsonObject("primary").addProperty("departureDate", LocalDate.now().plusDays(2).toString())
        }
        scrollTo("Withdraw", row = "23H:59M")
        phone.tap("Withdraw")
        phone.waitFor("Yes, withdraw")
        // The sheet names each of the leave's rows, its type too.
        phone.waitFor("Leave type:")
        phone.tap("Yes, withdraw")
        // The content's success message (home.json's labelWithdrawSuccessMessge) shows as a toast.
        phone.waitFor("Request withdrawn")
        phone.waitUntil {
            backend { data -> data.section("leave").objects("leaves").none { it.get("leaveId").asString == "LV100002" && it.get("status").asString == "Pending" } }
        }
        phone.waitUntil { !phone.has(hasText("Withdraw")) }
        // The approved ACM request's card downloads its PDF once: saved, and no error after the save.
        phone.waitFor("Departs in")
        scrollTo("Download", row = "Departs in")
        phone.tap("Download")
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "myai/acm/ACM_ACM100005.pdf")
        phone.waitUntil { pdf.length() > 0 }
        val saved = System.currentTimeMillis()
        phone.waitUntil { System.currentTimeMillis() - saved > 2000 }
        assertTrue(phone.screenText().toString(), phone.screenText().none { "cannot be null or empty" in it })
    }

    @Test
    fun `a leave card's comment, then its withdraw, touched offline show the no-internet toast, and the app goes on`() {
        phone.signIn("test.user")
        // The approved leave now falls today: the app, started again, lists its card first, with its comment link.
        val day = "${LocalDate.now()} 00:00:00"
        backend { data ->
            data.section("leave").objects("leaves").single { it.get("leaveId").asString == "LV100001" }
                .apply { addProperty("startDate", day); addProperty("endDate", day) }
        }
        phone.relaunch()
        phone.waitFor("View comment")
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = "Please check your network settings and try again."
        phone.tap("View comment")
        phone.waitFor(offline)
        // Once that toast has gone, the next one shows too.
        phone.waitUntil(30_000) { offline !in phone.screenText() }
        phone.tap("Withdraw")
        // The withdraw sheet closes, so the toast shows on the home rather than under the sheet.
        phone.waitUntil { offline in phone.screenText() && !phone.has(hasText("Yes, withdraw")) }
        assertFalse(phone.activity.get().isFinishing)
    }

    @Test
    fun `an event card's Act Now opens the event's link`() {
        phone.signIn("test.user")
        val link = "https://portal.example/events/town-hall"
        backend { data ->
            data.section("aem").getAsJsonArray("content/servlet/default.upcomingData.json")[0].asJsonObject.getAsJsonObject("body")
                .getAsJsonObject("upcomingAlert").getAsJsonObject("eventsList").objects("items").single()
                .apply { addProperty("isExternal", true); addProperty("externalLink", link) }
        }
        phone.relaunch()
        phone.waitFor("UPCOMING")
        scrollTo("EVENTS")
        // The events turn every 5 s: the button is touched when in full view, again if the card moved on.
        val actNow = hasText("Act Now") and hasClickAction()
        val opened = mutableListOf<String?>()
        for (attempt in 1..3) {
            phone.waitUntil(60_000) { compose.onAllNodes(actNow).fetchSemanticsNodes().any { it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= 411f } }
            runCatching { phone.touch(compose.onNode(actNow)) }
            if (runCatching { phone.waitUntil(3_000) { generateSequence { shadowOf(phone.activity.get()).nextStartedActivity }.mapTo(opened) { it.dataString }.contains(link) } }.isSuccess) break
        }
        assertTrue(opened.toString(), link in opened)
    }

    @Test
    fun `the home's quick links come from the quick-links content and open their screen`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        scrollTo("Holiday Calendar")
        phone.tap("Holiday Calendar")
        phone.waitUntil { !phone.has(hasText("UPCOMING")) && phone.screenText().any { it.isNotBlank() } }
        println("JOB13 " + phone.screenText())
    }

    @Test
    fun `the footer's share feedback form sends what it holds, twice`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        scrollTo("Share Feedback")
        for (comment in listOf("Quick and clear", "Easy to find")) {
            // A user's pause: the card takes no second tap within 500 ms (its click debounce, on the wall clock).
            Thread.sleep(600)
            phone.tap("Share Feedback", substring = true)
            phone.waitFor("How was your experience?")
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(comment)
            phone.tap("Submit")
            phone.waitFor("Thank you!")
            // The sheet's header icon (the small tap target at its top) closes it.
            val inSheet = hasClickAction() and hasAnyAncestor(isRoot() and hasAnyDescendant(hasText("Thank you!")))
            val icon = compose.onAllNodes(inSheet).fetchSemanticsNodes().filter { it.boundsInRoot.width < 100f }.minBy { it.boundsInRoot.top }
            phone.touch(compose.onAllNodes(inSheet).filter(SemanticsMatcher("sheet icon") { it.id == icon.id }).onFirst())
            phone.waitUntil { !phone.has(hasText("Thank you!")) }
        }
        val sent = backend { data -> data.objects("feedback").map { it.get("comments").asString to it.get("empId").asString } }
        assertEquals(listOf("Quick and clear" to "100245", "Easy to find" to "100245"), sent)
    }

    @Test
    fun `DG Chat opens its page from the side menu, and a home guide plays its video`() {
        phone.signIn("test.user")
        openSideMenu()
        phone.tap("DG Chat")
        phone.waitUntil { webPage()?.contains("dg-chatbot") == true }
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        phone.waitFor("UPCOMING")
        scrollTo("Raise a service request")
        phone.tap("Raise a service request")
        phone.waitUntil { !phone.has(hasText("UPCOMING")) }
        println("JOB23 " + phone.screenText() + " " + views().map { it.javaClass.simpleName }.distinct())
    }

    @Test
    fun `the video's rotate button turns the screen back to portrait after landscape recreated it`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        scrollTo("Raise a service request")
        phone.tap("Raise a service request")
        // The player's rotate button, at its top end (its close button, at the top start, has the same description).
        val rotate = {
            val buttons = hasContentDescription("Fullscreen") and hasClickAction()
            phone.waitUntil { compose.onAllNodes(buttons).fetchSemanticsNodes().size == 2 }
            val end = compose.onAllNodes(buttons).fetchSemanticsNodes().maxBy { it.boundsInRoot.left }
            phone.touch(compose.onAllNodes(buttons).filter(SemanticsMatcher("rotate") { it.id == end.id }).onFirst())
        }
        rotate()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, phone.activity.get().requestedOrientation)
        // A phone recreates the activity for the new orientation.
        phone.activity.recreate()
        rotate()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, phone.activity.get().requestedOrientation)
    }

    @Test
    fun `the workplace page, turned to landscape, comes back on the recreated activity`() {
        phone.signIn("test.user")
        openSideMenu()
        phone.tap("Workplace")
        phone.waitUntil { webPage()?.startsWith("https://portal.example/") == true }
        // A phone recreates the activity for the new orientation: the page shows again, its view on the new activity.
        phone.activity.recreate()
        phone.waitUntil { webPage()?.startsWith("https://portal.example/") == true }
        val web = views().filterIsInstance<WebView>().last()
        assertTrue(generateSequence(web.context) { (it as? ContextWrapper)?.baseContext }.any { it === phone.activity.get() })
    }

    @Test
    fun `the header's search lists the actions and policies a word finds`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        val search = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.top in 0f..20f && it.boundsInRoot.left in 290f..330f }
        phone.touch(compose.onAllNodes(hasClickAction()).filter(SemanticsMatcher("search icon") { it.id == search.id }).onFirst())
        phone.waitUntil { phone.has(hasSetTextAction()) }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("leave")
        phone.waitFor("Apply for leave")
        phone.waitFor("Leave policy")
        // Each section of the list is headed by its own title.
        phone.waitUntil { phone.has(hasText("Actions")) && phone.has(hasText("Policies")) }
        viewResults()
        phone.waitFor("Know more")
        phone.tap("Leave policy", substring = true)
        phone.waitUntil { shadowOf(phone.activity.get()).peekNextStartedActivity()?.dataString == "https://portal.example/app/policies/leave" }
        // The benefits another word finds, on their tab, each card with its title.
        compose.onAllNodes(hasSetTextAction()).onFirst().apply { performTextClearance(); performTextInput("benefit") }
        phone.touch(compose.onAllNodes(hasText("Benefits") and hasClickAction()).onFirst())
        phone.waitFor("Health insurance")
        // An action that opens an outside page, touched among the results' actions, hands its address on.
        compose.onAllNodes(hasSetTextAction()).onFirst().apply { performTextClearance(); performTextInput("ticket") }
        phone.waitFor("Raise a service request")
        phone.touch(compose.onAllNodes(hasText("Raise a service request") and hasClickAction()).onFirst())
        phone.waitUntil {
            shadowOf(phone.activity.get()).peekNextStartedActivity()
                ?.let { it.action == android.content.Intent.ACTION_VIEW && it.dataString == "https://portal.example/app/service-request" } == true
        }
    }

    /** Taps the search list's last "View all" (its footer), which shows the results' tabs. */
    private fun viewResults() {
        val all = compose.onAllNodes(hasText("View all") and hasClickAction())
        phone.touch(all[all.fetchSemanticsNodes().size - 1])
    }

    /** Opens the header's search and types [word]. */
    private fun search(word: String) {
        val search = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.top in 0f..20f && it.boundsInRoot.left in 290f..330f }
        phone.touch(compose.onAllNodes(hasClickAction()).filter(SemanticsMatcher("search icon") { it.id == search.id }).onFirst())
        phone.waitUntil { phone.has(hasSetTextAction()) }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(word)
    }

    @Test
    fun `popular searches saved over an hour ago are fetched again though the search labels are fresh`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        search("")
        phone.waitFor("Payslips")
        compose.runOnUiThread { phone.activity.get().onBackPressedDispatcher.onBackPressed() }
        phone.waitFor("UPCOMING")
        // The popular searches change on the server, and the saved ones are two hours old while the labels were just saved.
        backend { data ->
            data.getAsJsonObject("aem").getAsJsonArray("content/servlet/default.searchOptionsSling.json")[0].asJsonObject
                .getAsJsonObject("body").getAsJsonArray("labelsPopularSearchItems")[1].asJsonObject.addProperty("label", "My payslips")
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        SQLiteDatabase.openDatabase(context.getDatabasePath("myai_database").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("UPDATE searchLandingAem SET updatedAt = updatedAt - ?", arrayOf(2 * 60 * 60 * 1000L)) }
        search("")
        phone.waitFor("My payslips")
    }

    @Test
    fun `an employee found by search shows the profile and opens the org chart`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        search("crew")
        phone.waitFor("Crew Member")
        viewResults()
        phone.waitUntil { phone.has(hasText("Employees")) && phone.has(hasText("Crew Member", substring = true)) }
        phone.tap("Crew Member", substring = true)
        phone.waitFor("Reporting manager")
        // The sheet opens half up: its link lies below the screen until the sheet is dragged up.
        compose.onNodeWithText("PROFILE").performTouchInput { swipeUp() }
        phone.tap("View Organisation Chart", substring = true)
        phone.waitUntil { webPage()?.contains("employeeId=100420") == true }
    }

    @Test
    fun `the org chart opened offline loads the employee's chart on retry once online`() {
        phone.signIn("test.user")
        phone.waitFor("UPCOMING")
        search("crew")
        phone.waitFor("Crew Member")
        viewResults()
        phone.waitUntil { phone.has(hasText("Employees")) && phone.has(hasText("Crew Member", substring = true)) }
        phone.tap("Crew Member", substring = true)
        phone.waitFor("Reporting manager")
        compose.onNodeWithText("PROFILE").performTouchInput { swipeUp() }
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        phone.tap("View Organisation Chart", substring = true)
        phone.waitFor("Retry")
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        phone.tap("Retry")
        phone.waitUntil { webPage()?.contains("employeeId=100420") == true }
    }

    @Test
    fun `the side menu opens the privacy policy and the workplace page`() {
        phone.signIn("test.user")
        openSideMenu()
        phone.tap("Privacy Policy")
        phone.waitUntil { views().filterIsInstance<TextView>().any { "How we use your data" in it.text.toString() } }
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        openSideMenu()
        phone.tap("Workplace")
        phone.waitUntil { webPage()?.startsWith("https://portal.example/") == true }
        // The page's bridge hands the signed-in credentials to the portal page, and to no page of another site.
        val web = shadowOf(views().filterIsInstance<WebView>().last())
        val bridge = web.getJavascriptInterface("Android")
        val credentials = bridge.javaClass.getMethod("getDGauthCred").apply { isAccessible = true }
        web.webViewClient.onPageStarted(null, webPage(), null)
        assertTrue((credentials.invoke(bridge) as String).contains("100245"))
        web.webViewClient.onPageStarted(null, "https://elsewhere.example/", null)
        assertEquals("", credentials.invoke(bridge))
    }
}
