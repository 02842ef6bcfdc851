/*
 * Drives the real main activity through PhoneStart and a test backend to check start-up jobs end
 * to end. These cover onboarding and sign-in validation, the what's-new screen after a version
 * change, the biometric lock, token refresh on a 401, the update screen, push registration, and
 * deep links from notifications or VIEW intents. Helpers at the bottom reach into the app where
 * the UI offers no hook. Reflection reads the main view model's preferences, its use case and the
 * navigation controller. Robolectric shadows provide the biometric prompt, connectivity callbacks,
 * started activities and posted notifications.
 */
package com.bratano.myAIApp.main

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onFirst
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.bratano.myAIApp.analytics.AIAnalyticsManager
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.forceupdate.ForceAppUpdateActivity
import com.bratano.myAIApp.firebase.MyFirebaseMessagingService
import com.bratano.myAIApp.main.domain.MyAiMainUseCase
import com.bratano.myAIApp.testing.PhoneStart
import com.bratano.myAIApp.utils.toCamelCase
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.backend.objects
import stubs.backend.section
import stubs.backend.string

/** The start, sign-in, session, app-update and push-notification jobs, each from the real main activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phone = PhoneStart(compose)

    @After
    fun stop() = phone.stop()

    @Test
    fun `onboarding pages to sign-in, which refuses an empty field, an outside address and an unknown user`() {
        // Launches without signing in, so onboarding shows first.
        phone.device().launch()
        val slides = listOf("One-stop access to all your apps", "DG Chat has got you covered",
            "Perfectly organised and accessible anytime", "Save Digital Boarding Pass to your wallet")
        phone.waitFor(slides[0])
        // Each pair is a slide and its successor, so four slides give three taps. Each tap is
        // awaited until the next text is on screen and the shown one is gone.
        slides.zipWithNext().forEach { (shown, next) ->
            nextArrow()
            phone.waitUntil { phone.screenText().let { next in it && shown !in it } }
        }
        // A fourth tap on the last slide leaves onboarding for sign-in.
        nextArrow()
        phone.waitFor("Sign in")
        val signIn = compose.onNode(hasText("Sign in") and hasClickAction())
        // The button stays disabled while the field is empty.
        signIn.assertIsNotEnabled()

        val field = compose.onNode(hasSetTextAction())
        // An address outside the company domain is refused with the validation message.
        field.performTextInput("test.user@example.com")
        phone.touch(signIn)
        phone.waitFor("Please enter a valid email ID")
        field.performTextClearance()
        phone.waitUntil { "Please enter a valid email ID" !in phone.screenText() }
        // A company address for a user the backend does not know gets the same message, and no
        // token is stored.
        field.performTextInput(PhoneStart.companyAddress("nobody"))
        phone.touch(signIn)
        phone.waitFor("Please enter a valid email ID")
        assertFalse(mainViewModel().hasAccessToken())

        field.performTextClearance()
        field.performTextInput(PhoneStart.companyAddress("test.user"))
        phone.touch(signIn)
        // A known user signs in; what's new follows and a token is stored.
        phone.waitFor("Workplace is now on myAI!")
        assertTrue(mainViewModel().hasAccessToken())
        // Analytics reports the signed-in employee's own designation, not the department.
        val userInfo = AIAnalyticsManager.getInstance().analyticsData["userInfo"] as Map<*, *>
        assertEquals("Senior Engineer".toCamelCase(), userInfo["userDesignation"])
    }

    @Test
    fun `the sign-in screen shows the email field, which takes a tap`() {
        phone.device().launch()
        // Skip and continue goes straight from onboarding to sign-in.
        phone.waitFor("Skip and continue")
        phone.tap("Skip and continue")
        phone.waitFor("Sign in")
        val field = compose.onNode(hasSetTextAction())
        phone.touch(field)
        field.assertIsFocused()
    }

    @Test
    fun `a signed-in start goes to the dashboard, with what's new once after an app update`() {
        phone.signIn("test.user")
        phone.relaunch()
        phone.waitFor("Employee ID")
        assertFalse(phone.has(hasText("Skip and continue")))

        // With 24 stored as the previous version, the next start shows what's new. Once it is
        // dismissed the app stores 25, and with 25 stored a further start goes straight to the
        // dashboard.
        appPrefs().edit().putInt("previous_app_version", 24).commit()
        phone.relaunch()
        phone.waitFor("Workplace is now on myAI!")
        // The first tap target on the what's-new screen dismisses it.
        phone.touch(compose.onAllNodes(hasClickAction()).onFirst())
        phone.waitFor("Employee ID")
        assertEquals(25, appPrefs().getInt("previous_app_version", 0))
        phone.relaunch()
        phone.waitFor("Employee ID")
        assertFalse(phone.has(hasText("Workplace is now on myAI!")))
    }

    @Test
    fun `the biometric prompt after sign-in, App locked on cancel, Unlock and every resume prompt again`() {
        val biometrics = ApplicationProvider.getApplicationContext<Context>().getSystemService(BiometricManager::class.java)!!
        // The shadow manager reports biometrics as available, so the app offers the prompt after
        // sign-in.
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        allowNotifications()
        phone.signIn("test.user")
        // The user cancels the prompt as soon as it shows.
        phone.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null && cancelPrompt() }
        phone.waitFor("App locked")
        phone.tap("Unlock")
        // Unlock raises a new prompt, and passing it removes the lock screen.
        phone.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null && passPrompt() }
        phone.waitUntil { "App locked" !in phone.screenText() }

        // The user leaves the app and comes back, twice: each return prompts, the first too.
        repeat(2) {
            phone.activity.pause().resume()
            phone.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null && passPrompt() }
        }
        // After the passed prompts, the main view model's preferences hold the biometric flag as
        // true.
        assertTrue(mainViewModel().getBooleanFromSharedPref("is_bio_metric_enabled"))
    }

    @Test
    fun `a 401 is answered by a silent token refresh, and a failed refresh ends on the login screen`() {
        phone.signIn("test.user")
        phone.waitFor("Test User")
        // An expired token is planted so the next request gets a 401.
        appPrefs().edit().putString("access_token", "expired-token").commit()
        tapWhenReady("My Documents")
        // The wait ends only when the tab's content is shown and the stored token has changed,
        // which is the silent refresh.
        phone.waitUntil { "HR" in phone.screenText() && appPrefs().getString("access_token", null) != "expired-token" }
        // The refreshed token is the one the test sign-in service issues.
        assertEquals("local-signin-token-7f3c9a1e", appPrefs().getString("access_token", null))

        // The sign-in service no longer knows the signed-in account: the silent refresh fails.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("com.microsoft.identity.client.account", Context.MODE_PRIVATE)
            .edit().putString("username", PhoneStart.companyAddress("left.user")).commit()
        appPrefs().edit().putString("access_token", "expired-token").commit()
        // The next request (a tab's, or one the dashboard makes itself) gets a 401 and the failed refresh.
        runCatching { phone.touch(compose.onAllNodes(hasText("Approvals") and hasClickAction()).onFirst()) }
        phone.waitUntil { phone.has(hasText("Enter your company email ID")) }
        // The failed refresh also leaves no stored token.
        assertFalse(mainViewModel().hasAccessToken())
    }

    @Test
    fun `the update check offers the backend's optional update with Not now, and a mandatory one only with Update now`() {
        allowNotifications()
        phone.signIn("test.user")
        // The update check answers after the dashboard has opened.
        answerUpdate(version = "2.6", required = true, mandatory = false)
        // The update screen is awaited only after the default network's callbacks fire.
        networkAvailable()
        val optional = updateScreen()
        phone.waitFor("Update now")
        phone.waitFor("Not now")
        phone.tap("Not now")
        // Not now finishes the optional screen. Its controller is then torn down and the main
        // activity resumed by hand, as the system would do.
        assertTrue(optional.get().isFinishing)
        optional.pause().stop().destroy()
        phone.activity.resume()

        answerUpdate(version = "2.7", required = true, mandatory = true)
        // A pause and resume followed by the network callbacks brings the next update screen, this
        // time from the mandatory answer.
        phone.activity.pause().resume()
        networkAvailable()
        val mandatory = updateScreen()
        phone.waitFor("Update now")
        assertFalse(phone.has(hasText("Not now")))
        // A back press leaves the mandatory screen open; only Update now leaves it, by starting
        // the store page for the app's id.
        mandatory.get().onBackPressedDispatcher.onBackPressed()
        assertFalse(mandatory.get().isFinishing)
        phone.tap("Update now")
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.bratano.myAIApp",
            shadowOf(mandatory.get()).nextStartedActivity.data.toString()
        )
        mandatory.pause().stop().destroy()
    }

    @Test
    fun `an older version in three parts asks for no update`() {
        phone.signIn("test.user")
        // A version given in three parts that is older than the installed one yields no update
        // status.
        answerUpdate(version = "2.4.10", required = true, mandatory = true)
        // The use case is read from the view model's private field, so its answer is checked
        // without opening any screen.
        val useCase = MyAiMainViewModel::class.java.getDeclaredField("myAiMainUseCase").apply { isAccessible = true }.get(mainViewModel())
        assertNull(runBlocking { (useCase as MyAiMainUseCase).getForceUpdateStatus() })
    }

    @Test
    fun `push registration stores the device token for the signed-in user`() {
        phone.signIn("test.user")
        // The dashboard view model is found on the back stack, and its use case is called directly
        // with a device token.
        runBlocking { viewModelOf<DashboardViewModel>().useCase.setLocale("device-token-1") }
        // The appDetails records are copied inside withData, and each is reduced to a user and
        // token pair.
        val registrations = phone.backend.store.withData { data -> data.objects("appDetails").map { it.deepCopy() } }
        assertEquals(listOf("test.user" to "device-token-1"), registrations.map { it.string("user") to it.string("token") })
    }

    @Test
    fun `a notification's link is parked while signed out and opened after sign-in`() {
        phone.device().launch()
        phone.waitFor("Skip and continue")
        val link = "myai://open?screenType=todoLeaveApprove&wfRequestId=LV-2001"
        // Tapped while signed out, the link is parked under pending_deep_link_url instead of being
        // opened.
        tapNotification(link, "Leave request")
        assertEquals(link, appPrefs().getString("pending_deep_link_url", null))
        phone.tap("Skip and continue")
        phone.waitFor("Sign in")
        compose.onNode(hasSetTextAction()).performTextInput(PhoneStart.companyAddress("test.user"))
        phone.touch(compose.onNode(hasText("Sign in") and hasClickAction()))
        phone.waitFor("s new")
        // Dismissing what's new with its first tap target lets the parked link open the leave
        // request, after which its key is gone.
        phone.touch(compose.onAllNodes(hasClickAction()).onFirst())
        phone.waitFor("Aarav Mehta")
        phone.waitFor("Family Function")
        assertNull(appPrefs().getString("pending_deep_link_url", null))
        leaveAndComeBack()
    }

    @Test
    fun `a link that opened the app is not followed again when the app comes back`() {
        phone.signIn("test.user")
        // The signed-in activity is destroyed so the VIEW intent starts a new one, as a link does
        // on a closed app.
        phone.activity.pause().stop().destroy()
        phone.launch(Intent(Intent.ACTION_VIEW, Uri.parse("myai://open?screenType=todoLeaveApprove&wfRequestId=LV-2001")))
        phone.waitFor("Family Function")
        leaveAndComeBack()
    }

    @Test
    fun `a notification tapped after a link opened the app opens its own screen`() {
        phone.signIn("test.user")
        phone.activity.pause().stop().destroy()
        phone.launch(Intent(Intent.ACTION_VIEW, Uri.parse("myai://open?screenType=todoLeaveApprove&wfRequestId=LV-2001")))
        phone.waitFor("Family Function")
        // A notification's link replaces the one the app was opened with.
        tapNotification("myai://open?screenType=oodLeaveApprover&wfRequestId=OOD-6001", "Out of office")
        phone.waitFor("Kabir Rao")
    }

    /** From the opened leave request the user goes back to the dashboard, leaves the app and comes back: the request does not open again. */
    private fun leaveAndComeBack() {
        phone.back()
        phone.waitUntil { !phone.has(hasText("Family Function")) }
        phone.waitFor("Employee ID")
        phone.activity.pause().resume()
        var frames = 0
        // The wait ends when the request reappears or after 100 polls, and the assertion then
        // tells which happened. The 100 polls are the time the app gets to reopen the request
        // wrongly.
        phone.waitUntil { phone.has(hasText("Family Function")) || ++frames > 100 }
        assertFalse(phone.has(hasText("Family Function")))
    }

    @Test
    fun `notifications open their screens when signed in, the first while the app is closed`() {
        phone.signIn("test.user")
        // The first notification starts the app from closed; the rest arrive while it is open, and
        // each opens its own screen.
        tapNotificationWhenClosed("myai://open?screenType=todoLeaveApprove&wfRequestId=LV-2001", "Leave request")
        phone.waitFor("Aarav Mehta")
        phone.waitFor("Family Function")
        tapNotification("myai://open?screenType=oodLeaveApprover&wfRequestId=OOD-6001", "Out of office")
        phone.waitFor("Kabir Rao")
        phone.waitFor("Client visit")
        tapNotification("myai://open?screenType=TripLoadDeclaration&headerRef=HDR1001", "Trip")
        phone.waitFor("PNR1A2")
        tapNotification("myai://open?screenType=visaNocRequest&subTab=1", "Visa")
        phone.waitFor("Official Visit")
        tapNotification("https://portal.example/app/social-home?postId=42&screenType=workplace", "Workplace")
        // The workplace link is an https address loaded into a WebView in the activity's view
        // tree, and the wait compares that WebView's last loaded URL.
        phone.waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } == "https://portal.example/app/social-home?postId=42&screenType=workplace" }
    }

    /** Taps the bottom-bar item [text] once it takes taps (the bar is rebuilt while the dashboard loads). */
    private fun tapWhenReady(text: String) = phone.waitUntil { runCatching { phone.tap(text) }.isSuccess }

    /** Notifications are already allowed on this phone: the dashboard's permission request opens no dialog. */
    private fun allowNotifications() =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Returns true after cancelling, so it can close a waitUntil condition and end the wait on the
     * poll that acted.
     */
    private fun cancelPrompt() = true.also { ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled") }

    private fun passPrompt() = true.also { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }

    /** Taps the onboarding's next arrow (its one tap target beside "Skip and continue"), half a second after the last tap, as its debounce (on the wall clock) asks. */
    private fun nextArrow() {
        // Blocks the test thread for 500 ms of real time, since the debounce does not follow any
        // test clock.
        Thread.sleep(500)
        phone.touch(compose.onNode(hasClickAction() and !hasText("Skip", substring = true)))
    }

    /**
     * ViewModelProvider returns the instance already in the activity's store, the same one the
     * activity uses.
     */
    private fun mainViewModel() = ViewModelProvider(phone.activity.get())[MyAiMainViewModel::class.java]

    /** The app's own (encrypted) preferences, as its main view model holds them. */
    private fun appPrefs() = MyAiMainViewModel::class.java.getDeclaredField("sharedPreferences")
        .apply { isAccessible = true }.get(mainViewModel()) as SharedPreferences

    /** The view model of type [T] that a screen on the back stack holds. */
    private inline fun <reified T : ViewModel> viewModelOf(): T {
        // The private navController field is read by reflection to reach the back stack.
        val nav = MyAIMainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
            .get(phone.activity.get()) as NavHostController
        // The activity's store comes first, then each back-stack entry's store. The first instance
        // of T wins, and first throws when none is found.
        return (listOf(phone.activity.get().viewModelStore) + nav.currentBackStack.value.map { it.viewModelStore })
            .flatMap { store -> store.keys().map { store[it] } }.filterIsInstance<T>().first()
    }

    /** Sets what the stand-in's update-status query answers, in its stored content entry. */
    private fun answerUpdate(version: String, required: Boolean, mandatory: Boolean) = phone.backend.store.withData { data ->
        val item = data.section("aem").getAsJsonArray("graphql/execute.json/myaiv2/getForceUpdateStatus")[0].asJsonObject
            .getAsJsonObject("body").getAsJsonObject("data").getAsJsonObject("mobileSoftwareVersionList")
            .getAsJsonArray("items")[0].asJsonObject
        // The edit goes into the first item of the stored getForceUpdateStatus answer, so later
        // queries to the test backend return these values.
        item.addProperty("androidVersion", version)
        item.addProperty("appUpdateRequired", required)
        item.addProperty("isMandatory", mandatory)
    }

    /** The default network's callbacks fire, as on a phone when the app's callback is registered. */
    private fun networkAvailable() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        // Every registered callback is told the active network is available; the !! fails the test
        // if Robolectric reports no active network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** The update screen the main activity started, opened as the system opens it. */
    private fun updateScreen(): org.robolectric.android.controller.ActivityController<ForceAppUpdateActivity> {
        var intent: Intent? = null
        phone.waitUntil {
            // Each poll drains the queue of activities started for a result until it is empty,
            // keeping the first intent for ForceAppUpdateActivity; other entries are dropped.
            intent = generateSequence { shadowOf(phone.activity.get()).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == ForceAppUpdateActivity::class.java.name }
            intent != null
        }
        // The main activity is paused before the update screen is built, as when a new activity
        // covers it.
        phone.activity.pause()
        return Robolectric.buildActivity(ForceAppUpdateActivity::class.java, intent!!).setup()
    }

    /** A push with [link] arrives and is posted; the intent its tap sends. */
    private fun notificationTap(link: String, title: String): Intent {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("app").addData("deepLinkURL", link).addData("title", title).addData("_msg", "Open it").build()
        )
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // single throws unless exactly one posted notification has this title, so titles must
        // differ among the notifications posted in one test.
        val posted = shadowOf(manager).allNotifications.single { it.extras.getCharSequence("android.title")?.toString() == title }
        // The saved intent of the notification's PendingIntent is what the tap would send.
        return shadowOf(posted.contentIntent).savedIntent
    }

    /** The app is closed; a push with [link] arrives and the user's tap on it starts the app (the phone's activity from then on). */
    private fun tapNotificationWhenClosed(link: String, title: String) {
        // The running activity is destroyed first, so the notification's intent starts a fresh one
        // that PhoneStart then holds.
        phone.activity.pause().stop().destroy()
        phone.launch(notificationTap(link, title))
    }

    /** A push with [link] arrives and is posted; the user taps it while the app is open. */
    private fun tapNotification(link: String, title: String) {
        val tap = notificationTap(link, title)
        val activity = phone.activity.get()
        // The activity is paused before onNewIntent and resumed after, the order in which Android
        // delivers a new intent to a running activity.
        phone.activity.pause()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tap)
        phone.activity.resume()
    }

    private fun webView(): WebView? = findWebView(phone.activity.get().window.decorView)

    /**
     * Depth-first: returns the view itself if it is a WebView, otherwise the first WebView found
     * among its children in order, and null if there is none.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    @Test
    fun `a notification whose link lacks its request id leaves the app as it was, and the next one opens`() {
        phone.signIn("test.user")
        phone.waitFor("Employee ID")
        // This link has a screen type but no wfRequestId: the dashboard stays and the activity
        // does not finish.
        tapNotification("myai://open?screenType=businessVisaNocApprover", "Visa approval")
        phone.waitFor("Employee ID")
        assertFalse(phone.activity.get().isFinishing)
        tapNotification("myai://open?screenType=oodLeaveApprover&wfRequestId=OOD-6001", "Out of office")
        phone.waitFor("Kabir Rao")
    }
}
