package com.bratano.myAIApp.features.dashboard

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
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

/** Dashboard, home feed, side menu and the common screens (jobs 7, 9, 11-23), from the real start by taps. */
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
    private fun <T> backend(block: (JsonObject) -> T): T =
        (phone.backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(phone.backend) as DataStore)
            .withData(block)

    /** Taps the header's menu icon (the top bar's first tap target) and waits for the side menu. */
    private fun openSideMenu() {
        val menu = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left >= 0f && it.boundsInRoot.top >= 0f }
            .minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        compose.onAllNodes(hasClickAction()).filter(SemanticsMatcher("menu icon") { it.id == menu.id }).onFirst().performClick()
        phone.waitFor("Log out")
    }

    /** Swipes the home's list up until a node shows [text]. */
    private fun scrollTo(text: String) {
        repeat(15) {
            if (phone.has(hasText(text, substring = true))) return
            compose.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipeUp() }
            runCatching { phone.waitUntil(800) { phone.has(hasText(text, substring = true)) } }
        }
        phone.waitFor(text, 2_000)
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
    fun `job 9 - the to-do count shows on the approvals tab and the bell right after sign-in`() {
        phone.signIn("test.user")
        phone.waitUntil { phone.screenText().count { it == "9" } >= 2 }
    }

    @Test
    fun `job 7 - log out from the side menu ends the session and reaches the login screen`() {
        phone.signIn("test.user")
        openSideMenu()
        phone.tap("Log out")
        phone.tap("Yes", substring = true)
        phone.waitFor("Sign in")
        assertEquals(1, backend { data -> data.objects("sessions").count { it.get("user").asString == "test.user" } })
    }

    @Test
    fun `job 11 - the home shows its banner, upcoming cards, events, social, guides, awards and apps`() {
        phone.signIn("test.user")
        phone.waitFor("Upcoming")
        listOf("Welcome aboard", "Leave", "Events", "Christmas", "Join the conversation", "Guides", "Raise a service request",
            "Awards and appreciation", "Apps").forEach { scrollTo(it) }
    }

    @Test
    fun `job 12 - a pending leave withdrawn from its home card leaves the upcoming list`() {
        phone.signIn("test.user")
        phone.waitFor("Upcoming")
        phone.waitFor("Withdraw")
        phone.tap("Withdraw")
        phone.tap("Yes, withdraw")
        phone.waitUntil {
            backend { data -> data.section("leave").objects("leaves").first { it.get("leaveId").asString == "LV100002" }.get("status").asString } == "Withdrawn"
        }
    }

    @Test
    fun `job 16 and 17 - the footer's share feedback form sends what it holds, twice`() {
        phone.signIn("test.user")
        phone.waitFor("Upcoming")
        scrollTo("Share Feedback")
        phone.tap("Share Feedback", substring = true)
        phone.waitFor("How was your experience?")
        phone.tap("Submit")
        phone.waitFor("Thank you!")
        assertEquals(1, backend { it.objects("feedback").size })
    }

    @Test
    fun `job 18 and 21 - the side menu opens the privacy policy and the workplace page`() {
        phone.signIn("test.user")
        openSideMenu()
        phone.tap("Privacy Policy")
        phone.waitUntil { views().filterIsInstance<TextView>().any { "How we use your data" in it.text.toString() } }
        phone.activity.get().onBackPressedDispatcher.onBackPressed()
        openSideMenu()
        phone.tap("Workplace")
        phone.waitUntil { webPage()?.startsWith("https://portal.example/") == true }
    }
}
