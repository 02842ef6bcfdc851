package com.bratano.myAIApp.main

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.FakeAndroidKeyStore
import com.bratano.myAIApp.testing.StartHostActivity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.media.MediaCodecInfo
import android.media.MediaFormat
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** The app's start under the real application (Hilt component, stand-ins) with the backend stand-in on its port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyAIApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: StubBackend

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        backend = StubBackend.start()
        // An online device with the H.264 decoder that the splash video needs to play to its end.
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
    }

    @After
    fun stop() = backend.stop()

    /** Lets the app's clock and its player's thread run until [text] shows, for up to a minute. */
    private fun waitFor(text: String) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun `the main activity closes itself on a host whose system folders are writable`() {
        ActivityScenario.launch(MyAIMainActivity::class.java).use { scenario ->
            val rootedHost = File("/etc").canWrite()
            assertEquals(if (rootedHost) Lifecycle.State.DESTROYED else Lifecycle.State.RESUMED, scenario.state)
        }
    }

    /** The address the app's own company-domain check accepts, read from that check's pattern in its class. */
    private fun companyAddress(user: String): String {
        val bytes = LoginViewModel::class.java.getResourceAsStream("LoginViewModel.class")!!.readBytes()
        val pattern = Regex("@[A-Za-z0-9-]+\\\\?\\.[a-z]+\\$").find(String(bytes, Charsets.ISO_8859_1))!!.value
        return user + pattern.removeSuffix("$").replace("\\", "")
    }

    @Test
    fun `behind the device check the splash leads to onboarding, sign-in and the dashboard`() {
        Robolectric.buildActivity(StartHostActivity::class.java).setup()
        waitFor("Skip and continue")
        compose.onNode(hasText("Skip and continue")).performClick()
        waitFor("Sign in")
        compose.onNode(hasSetTextAction()).performTextInput(companyAddress("test.user"))
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
        waitFor("s new")
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        waitFor("Test User")
        waitFor("Approvals")
    }
}
