/*
 * Uploads a local file as the multipart part "file" through the ACM review request use case, and
 * reports start, progress, success and failure only through callbacks. The returned flow emits
 * nothing and does no work until it is collected. flowOn runs the block, and so onStart, onSuccess
 * and onError, on the IO dispatcher, while progress is posted to the main thread.
 */
package com.bratano.myAIApp.utils

import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest.AcmReviewRequestUseCase
import com.bratano.myAIApp.features.common.ApiException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

object UploadFileHelper {

    @WorkerThread
    fun uploadAcmFile(
        filePath: String,
        mimeType: String,
        useCase: AcmReviewRequestUseCase,
        onStart: () -> Unit,
        onSuccess: (String) -> Unit,
        onProgress: (Float) -> Unit,
        onError: (String?) -> Unit
    ): Flow<Unit> = flow<Unit> {
        val file = File(filePath)

        val mediaType = mimeType.toMediaTypeOrNull()

        val requestBody = object : RequestBody() {
            override fun contentType() = mediaType

            // This is read from the file at each call, and java.io.File reports 0 for a missing
            // file.
            override fun contentLength() = file.length()

            override fun writeTo(sink: BufferedSink) {
                val fileLength = file.length()
                val buffer = ByteArray(4 * 1024)

                file.inputStream().use { inputStream ->
                    // Progress is reported on the main thread while the file is streamed.
                    val handler = Handler(Looper.getMainLooper())
                    var uploadedTotal = 0L
                    var read: Int
                    while ((inputStream.read(buffer).also { read = it }) != -1) {
                        uploadedTotal += read
                        // With full 4096-byte reads, a 10240-byte file reports 0.4, then 0.8, then
                        // 1.0. An empty file never enters the loop, so no division by zero
                        // happens.
                        val progress = (uploadedTotal.toDouble() / fileLength).toFloat()
                        handler.post { onProgress(progress) }
                        sink.write(buffer, 0, read)
                    }
                }
            }
        }

        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)

        try {
            onStart()
            val res = useCase.uploadDocument(document = body)
            // A null response or a null documentNo still counts as success and passes an empty
            // string.
            onSuccess(res?.documentNo ?: "")
        }  catch (e: ApiException){
            onError(e.message)
        } catch (e: Exception){
            onError(e.message)
        }
    }.flowOn(Dispatchers.IO)
}
