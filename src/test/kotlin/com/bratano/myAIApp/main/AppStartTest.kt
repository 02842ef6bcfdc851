/*
 * Starts the app as a phone would and checks two things. First, the main activity refuses to run
 * when a root package is installed. Second, a signed-in user can move from the dashboard to My
 * Documents, back to Home and into the side menu. The Robolectric config gives a phone-sized
 * screen and loads the application lazily. PhoneStart, built around an empty compose rule, drives
 * launches, taps and waits, and is stopped after each test.
 */
package com.bratano.myAIApp.main

import android.content.pm.PackageInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.PhoneStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The app's start as on a phone: `MyAIMainActivity` under `MyAIApplication`, with the backend stand-in on its port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = PhoneStart(compose)

    @After
    fun stop() = phone.stop()

    @Test
    fun `the main activity closes itself on a device with a root package installed`() {
        val app = ApplicationProvider.getApplicationContext<MyAIApplication>()
        // Registers the package with the shadow package manager before the activity is built, so
        // the start-up check in onCreate can find it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        // On a phone an activity that finishes in onCreate goes no further; Robolectric's controller would resume it.
        val activity = Robolectric.buildActivity(MyAIMainActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the splash leads to onboarding, sign-in and the dashboard, whose tabs and side menu open by taps`() {
        phone.signIn("test.user")
        phone.waitFor("Test User")
        phone.waitFor("My Documents")
        phone.tap("My Documents")
        phone.waitUntil { "HR" in phone.screenText() }
        println("SCREEN: " + phone.screenText())
        phone.tap("Home")
        // The header's menu icon: the top bar's first tap target.
        compose.onNodeWithText("Log out").assertIsNotDisplayed()
        // Of the clickable nodes laid out at non-negative coordinates with a non-empty box, this
        // picks the one with the smallest top, and on a tie the smallest left.
        val menu = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left >= 0f && it.boundsInRoot.top >= 0f && !it.boundsInRoot.isEmpty }
            .minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        // The matcher finds that node again by its semantics id, since touch takes a node
        // interaction rather than a fetched node.
        phone.touch(compose.onAllNodes(hasClickAction()).filter(SemanticsMatcher("menu icon") { it.id == menu.id }).onFirst())
        phone.waitUntil { runCatching { compose.onNodeWithText("Log out").assertIsDisplayed() }.isSuccess }
        compose.onNodeWithText("Privacy Policy").assertIsDisplayed()
    }
}
