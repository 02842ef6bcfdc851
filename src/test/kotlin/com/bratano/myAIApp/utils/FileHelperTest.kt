/*
 * Checks that getFileNameFromUri copies a zero-byte file picked through the file provider into
 * filesDir under the same name and returns the copy's path.
 */
package com.bratano.myAIApp.utils

import android.app.Application
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileHelperTest {

    @Test
    fun `an empty picked file is copied`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val picked = File(context.cacheDir, "empty.pdf").apply { writeBytes(ByteArray(0)) }
        val uri = FileProvider.getUriForFile(context, "com.bratano.myAIApp.fileprovider", picked)

        var path: String? = null
        // Called off the test thread with a 10-second join; if it doesn't finish, path stays null
        // and the assertion fails.
        thread(isDaemon = true) { path = FileHelper.getFileNameFromUri(context, uri) }.join(10_000)

        assertEquals(File(context.filesDir, "empty.pdf").path, path)
        assertEquals(0L, File(path!!).length())
    }
}
