package com.bratano.myAIApp.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.features.authentication.di.MSALAuthSingleton
import com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel
import com.bratano.myAIApp.main.MyAIMainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowUiAutomation
import stubs.backend.StubBackend
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The app as a user meets it on a phone: the backend stand-in on the app's port, an online device with the
 * splash video's decoder and the in-memory keystore, then [MyAIMainActivity] launched and walked by taps from the
 * splash to the dashboard, signed in as one of the sign-in stand-in's users (stubs/signin-user.json).
 * Tests run as on an unrooted phone (see the README), or the activity closes itself. A test class using it is marked
 * `@LazyApplication(LazyApplication.LazyLoad.ON)`, so that the application (whose encrypted preferences need the
 * keystore installed here) is created after this.
 */
class PhoneStart(private val compose: ComposeTestRule) {
    init {
        FakeAndroidKeyStore.install()
    }

    lateinit var backend: StubBackend
        private set
    lateinit var activity: ActivityController<MyAIMainActivity>
        private set

    /** Starts the backend stand-in and gives the device what a phone has; then [launch] starts the app. */
    fun device(): PhoneStart {
        // A phone starts the app in a new process; in this JVM the sign-in singleton of an earlier test's app stays.
        listOf("isInitialized" to false, "publicClientApplication" to null).forEach { (name, value) ->
            MSALAuthSingleton::class.java.getDeclaredField(name).apply { isAccessible = true }.set(MSALAuthSingleton, value)
        }
        // So do the file provider's roots, which name an earlier test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // So does Compose's UI dispatcher, on which it applies state changes made outside composition: an earlier test's
        // host dropped the main-thread message of its pending dispatch, and it posts no other while one is pending.
        (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher).let { main ->
            (main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main) as Runnable).run()
        }
        // So does the toast manager: a toast shown when an earlier test ended stays "visible" there.
        com.bratano.myAIApp.utils.myAICustomToast.ToastManager.visibleState.value = false
        // So do a phone's public folders (Downloads), which lie inside its external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        backend = StubBackend.start()
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val avc = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 64)
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc)
                    .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                        profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
                        level = MediaCodecInfo.CodecProfileLevel.AVCLevel4
                    })).setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
            ).build()
        )
        ShadowMediaCodec.addDecoder("test.avc.decoder", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
        return this
    }

    /** Launches the main activity as the launcher does, or with [intent] (e.g. a notification's tap). */
    fun launch(intent: Intent? = null): PhoneStart {
        activity = Robolectric.buildActivity(MyAIMainActivity::class.java, intent).setup()
        return this
    }

    /** The device, the launch, and the walk by taps from the splash to the dashboard as [user]. */
    fun signIn(user: String = "test.user"): PhoneStart {
        device().launch()
        waitFor("Skip and continue")
        tap("Skip and continue")
        waitFor("Sign in")
        compose.onNode(hasSetTextAction()).performTextInput(companyAddress(user))
        touch(compose.onNode(hasText("Sign in") and hasClickAction()))
        waitFor("s new")
        touch(compose.onAllNodes(hasClickAction()).onFirst())
        waitFor("Employee ID")
        return this
    }

    fun stop() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        if (::backend.isInitialized) backend.stop()
        // A phone ends the app's process; in this JVM a window recomposer of the destroyed activity can stay running
        // with pending work, which would keep every later test's Compose from getting idle.
        Recomposer.runningRecomposers.value.forEach { info ->
            (info.javaClass.declaredFields.first { it.name.startsWith("this$") }.apply { isAccessible = true }.get(info) as Recomposer).cancel()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app's clock, its coroutines and its threads run until [condition] holds, for up to [millis]. */
    fun waitUntil(millis: Long = 30_000, condition: () -> Boolean) = try {
        compose.waitUntil(millis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            condition()
        }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("${e.message}; the screen shows ${runCatching { screenText() }.getOrElse { it.toString() }}", e)
    }

    /** Waits until a node shows [text] (a part of its text). */
    fun waitFor(text: String, millis: Long = 60_000) = waitUntil(millis) { has(hasText(text, substring = true)) }

    fun has(matcher: SemanticsMatcher) = compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Scrolls to the first clickable node showing [text] (the whole text), the first shown one where some are, and taps it
     * as a user does ([touch]); [field]: a bar drawn as a disabled field that opens on a touch.
     */
    fun tap(text: String, substring: Boolean = false, field: Boolean = false) {
        val matcher = hasText(text, substring = substring) and hasClickAction()
        waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        val all = compose.onAllNodes(matcher)
        val node = all.fetchSemanticsNodes().indices.map { all[it] }.firstOrNull { runCatching { it.assertIsDisplayed() }.isSuccess } ?: all.onFirst()
        runCatching { node.performScrollTo() }
        touch(node, field)
    }

    /**
     * A user's tap on [node]: once it is enabled, each list around it is scrolled as a user's swipes do, innermost
     * first (a row of cards, then the screen): a row until it shows the node whole, a column until the node lies in
     * its middle half, clear of the bars and buttons pinned over its edges; then, shown, a touch at its centre, refused
     * while a later-opened window (an open sheet, dialog or popup) lies over that centre, as a user's touch lands there.
     */
    fun touch(node: SemanticsNodeInteraction, field: Boolean = false) {
        if (!field) waitUntil { runCatching { node.assertIsEnabled() }.isSuccess }
        val lists = generateSequence(node.fetchSemanticsNode().parent) { it.parent }.filter { SemanticsActions.ScrollBy in it.config }.map { it.id }.toList()
        for (listId in lists) {
            val at = node.fetchSemanticsNode()
            val list = generateSequence(at.parent) { it.parent }.firstOrNull { it.id == listId } ?: continue
            val (x, y) = at.positionInRoot.let { it.x to it.y + at.size.height / 2f }
            val (left, top) = list.positionInRoot.let { it.x to it.y }
            val (width, height) = list.size.width to list.size.height
            val dx = if (SemanticsProperties.HorizontalScrollAxisRange !in list.config) 0f
                else if (x + at.size.width > left + width) x + at.size.width - left - width else if (x < left) x - left else 0f
            val dy = if (SemanticsProperties.VerticalScrollAxisRange !in list.config || y in top + height / 4f..top + height * 3 / 4f) 0f
                else y - top - height / 2f
            if (dx == 0f && dy == 0f) continue
            compose.runOnUiThread { list.config[SemanticsActions.ScrollBy].action?.invoke(dx, dy) }
            var last: Offset? = null
            waitUntil(5_000) { val now = node.fetchSemanticsNode().positionInRoot; (now == last).also { last = now } }
        }
        waitUntil(10_000) { runCatching { node.assertIsDisplayed() }.isSuccess }
        runCatching { waitUntil(10_000) { cover(node.fetchSemanticsNode()) == null } }.onFailure {
            throw AssertionError("${node.fetchSemanticsNode().let(::walk)} lies under a later-opened window (${cover(node.fetchSemanticsNode())}), which a user can't touch through")
        }
        // A disabled field's bar takes a touch at its centre as its own clickable does, which a disabled button ignores.
        if (field) node.performTouchInput { click() } else node.performClick()
    }

    /**
     * The texts of the window (an open sheet, dialog or popup) over [node]'s centre that was opened after [node]'s own:
     * the windows top first, as Robolectric's touch injection orders them, each with its compose root.
     */
    private fun cover(node: SemanticsNode): List<String>? {
        val roots = (ShadowUiAutomation::class.java.getDeclaredMethod("getViewRoots").apply { isAccessible = true }.invoke(null) as List<*>)
            .mapNotNull { root -> composeRoot(root!!.javaClass.getDeclaredMethod("getRootView").apply { isAccessible = true }.invoke(root) as View) }
        val top = generateSequence(node.layoutInfo) { it.parentInfo }.last()
        val own = roots.indexOfFirst { (it as RootForTest).semanticsOwner.rootSemanticsNode.layoutInfo === top }
        val centre = node.boundsInRoot.center + onScreen(roots.getOrNull(own) ?: return null).topLeft
        return roots.take(own).firstOrNull { it.isShown && onScreen(it).contains(centre) }?.let { walk((it as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun composeRoot(view: View): View? = view.takeIf { it is RootForTest }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun onScreen(view: View) = IntArray(2).also(view::getLocationOnScreen)
        .let { (x, y) -> Rect(x.toFloat(), y.toFloat(), x.toFloat() + view.width, y.toFloat() + view.height) }

    /** The phone's Back key, which goes to the window on top (an open sheet or dialog before the screen under it). */
    fun back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { ShadowUiAutomation.injectInputEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    /** Every text, editable text and content description on screen, in tree order. */
    fun screenText(): List<String> = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { root -> walk(root) }

    private fun walk(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) +
            node.children.flatMap { walk(it) }

    companion object {
        /** The address the app's own company-domain check accepts, read from that check's pattern in its class. */
        fun companyAddress(user: String): String {
            val bytes = LoginViewModel::class.java.getResourceAsStream("LoginViewModel.class")!!.readBytes()
            val pattern = Regex("@[A-Za-z0-9-]+\\\\?\\.[a-z]+\\$").find(String(bytes, Charsets.ISO_8859_1))!!.value
            return user + pattern.removeSuffix("$").replace("\\", "")
        }
    }

    /** Closes the app's activity and starts it again from the launcher, as when the user comes back to the app. */
    fun relaunch(): PhoneStart {
        activity.pause().stop().destroy()
        return launch()
    }

    /** The text of the document the app handed to a viewer (a chooser of ACTION_VIEW, or ACTION_VIEW itself). */
    fun openedDocument(): String {
        val activity = activity.get()
        var viewer: Intent? = null
        waitUntil {
            viewer = shadowOf(activity).nextStartedActivity
                ?.let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) else it }
                ?.takeIf { it.action == Intent.ACTION_VIEW }
            viewer != null
        }
        return activity.contentResolver.openInputStream(viewer!!.data!!)!!.bufferedReader().readText()
    }

    /**
     * Picks a PDF named [name] in the system file picker the app opened. The upload posts its progress to the main
     * thread, which a phone runs long before the upload's answer comes (a progress update run after the answer drops
     * the document's number); the host's main looper turns only when a test lets it, so the stand-in's answer waits
     * until the upload has reached it (its whole body sent, so every progress update posted) and the looper has run.
     * With [megabytes], the PDF is that many MB larger, one a form refuses as too big, and no upload is awaited.
     */
    fun pickFile(name: String, megabytes: Int = 0) {
        val activity = activity.get()
        val document = File(activity.cacheDir, name).apply { writeText("%PDF-1.4\n% $name\n${" ".repeat(megabytes shl 20)}%%EOF\n") }
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        backend.store.withData {
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", document)))
            val until = System.currentTimeMillis() + if (megabytes > 0) 0 else 30_000
            while (System.currentTimeMillis() < until &&
                Thread.getAllStackTraces().none { (thread, stack) -> thread.state == Thread.State.BLOCKED && stack.any(::inUploadRoute) }) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Whether [frame] lies in one of the stand-in's upload routes (a `post("…upload…")` or `…attachment…` block). */
    private fun inUploadRoute(frame: StackTraceElement): Boolean {
        val source = File("stubs/backend/routes", frame.fileName ?: return false).takeIf { it.isFile } ?: return false
        val route = source.readLines().take(frame.lineNumber).lastOrNull { Regex("^\\s*(get|post|put|delete)\\(\"").containsMatchIn(it) }
        return route != null && route.trimStart().startsWith("post(") && Regex("upload|attachment", RegexOption.IGNORE_CASE).containsMatchIn(route)
    }
}
