/*
 * Tests createDocumentFile and isDuplicateFile against Downloads subfolders: numbering of kept
 * duplicates, overwriting when duplicates are not kept, and refusal of empty content.
 */
package com.bratano.myAIApp.utils

import android.os.Environment
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentFileHelpersTest {

    private val dir = Environment.DIRECTORY_DOWNLOADS
    /**
     * The path the duplicate check takes for files saved with subfolder "trips", as the first test
     * shows.
     */
    private val folderPath = "$dir/myai/trips"

    /**
     * Reads the returned uri as a plain file path.
     */
    private fun saved(data: com.bratano.myaiappcomponents.pdfviewer.DocumentFileData) = File(data.uri!!)

    @Test
    fun `a kept duplicate gets the next free number and the check sees the first copy`() {
        // Nothing has been written yet, so the check must be false.
        assertFalse(isDuplicateFile("report.pdf", folderPath))

        val first = createDocumentFile("report.pdf", dir, "trips", byteArrayOf(1), true, "pdf", true)
        assertTrue(isDuplicateFile("report.pdf", folderPath))
        val second = createDocumentFile("report.pdf", dir, "trips", byteArrayOf(2), true, "pdf", true)
        val third = createDocumentFile("report.pdf", dir, "trips", byteArrayOf(3), true, "pdf", true)

        // Three saves of report.pdf give report.pdf, report (1).pdf and report (2).pdf, and the
        // first file's bytes are left unchanged.
        assertEquals("report.pdf", saved(first).name)
        assertEquals("report (1).pdf", saved(second).name)
        assertEquals("report (2).pdf", saved(third).name)
        assertArrayEquals(byteArrayOf(1), saved(first).readBytes())
    }

    @Test
    fun `a kept duplicate of a numbered name gets the next free number and reports it`() {
        createDocumentFile("report (1).pdf", dir, "numbered", byteArrayOf(1), true, "pdf", true)
        val second = createDocumentFile("report (1).pdf", dir, "numbered", byteArrayOf(2), true, "pdf", true)
        // An already numbered name is renumbered, giving report (2).pdf rather than a second
        // bracket appended.
        assertEquals("report (2).pdf", second.fileName)

        var third: com.bratano.myaiappcomponents.pdfviewer.DocumentFileData? = null
        // Runs on a daemon thread with a 10-second join, so a hang leaves third null and fails the
        // assertion instead of stalling the run.
        thread(isDaemon = true) {
            third = createDocumentFile("report (1).pdf", dir, "numbered", byteArrayOf(3), true, "pdf", true)
        }.join(10_000)
        assertEquals("report (3).pdf", third?.let { saved(it).name })
    }

    @Test
    fun `without keeping duplicates the file is overwritten`() {
        createDocumentFile("slip.pdf", dir, "payroll", byteArrayOf(1), false, "pdf", false)
        val again = createDocumentFile("slip.pdf", dir, "payroll", byteArrayOf(9), false, "pdf", false)

        assertEquals("slip.pdf", saved(again).name)
        assertArrayEquals(byteArrayOf(9), saved(again).readBytes())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `empty content is refused`() {
        // A zero-length byte array must throw IllegalArgumentException.
        createDocumentFile("empty.pdf", dir, "trips", ByteArray(0), false, "pdf", false)
    }
}
