package com.bratano.myAIApp.main

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.testing.FakeAndroidKeyStore
import com.bratano.myAIApp.testing.StartHostActivity
import android.os.Looper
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
@Config(application = MyAIApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: StubBackend

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        backend = StubBackend.start()
        // The device's H.264 decoder, which the splash video needs to play to its end.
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

    /** Lets the app's clock and its player's thread run until [text] shows, as a device would over 30 seconds. */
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

    @Test
    fun `behind the device check the app starts on onboarding`() {
        Robolectric.buildActivity(StartHostActivity::class.java).setup()
        try { waitFor("Skip") } finally { println(compose.onRoot(useUnmergedTree = true).printToString()) }
        println(compose.onRoot(useUnmergedTree = true).printToString())
    }
}
