/*
 * Streams a file as an OkHttp request body in 4096-byte chunks. After each chunk is read, it posts
 * the fraction sent so far to a main-looper handler, when a callback is given, and then writes
 * that chunk to the sink.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase

import android.os.Handler
import android.os.Looper
import com.bratano.myAIApp.features.leave.util.FloatCallbackRunnable
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

class ProgressRequestBody(
    private val mediaType: MediaType,
    private val file: File,
    private val onProgress: ((Float) -> Unit)?
) : RequestBody() {

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = mediaType

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(4096)
        var uploaded = 0L
        file.inputStream().use { input ->
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                uploaded += read
                // The fraction is uploaded over fileLength, so 8192 of 16384 bytes gives 0.5. An
                // empty file never enters the loop, so the zero divisor is never used.
                val progress = (uploaded.toDouble() / fileLength).toFloat()
                // callback on main (UI) thread
                onProgress?.let { handler.post(FloatCallbackRunnable(it, progress)) }
                sink.write(buffer, 0, read)
            }
        }
    }
}
