/*
 * Uploads a local file as one multipart part and returns the server-issued id through callbacks,
 * for two endpoints that differ only in part name, use-case call and id field. Each function
 * returns a cold flow, so nothing is read or sent until the flow is collected, and flowOn moves
 * that work onto Dispatchers.IO. The request body streams the file in 5 KB chunks and posts
 * progress to the main looper, while onStart, onSuccess and onError run on the collecting IO
 * thread. Failures other than cancellation reach onError as a message.
 */
package com.bratano.myAIApp.features.leave.util

import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.leave.domain.usecase.applyleave.ApplyLeaveUseCase
import com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCase
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

object LeaveUploadFileHelper {
    // The returned flow emits nothing; results are reported through the callbacks.
    @WorkerThread
    fun uploadAcmFile(
        filePath: String,
        mimeType: String,
        uploadAcmFileUseCase: ApplyLeaveUseCase?,
        onStart: () -> Unit,
        onSuccess: (String) -> Unit,
        onProgress: (Float) -> Unit,
        onError: (String?) -> Unit,
    ): Flow<Unit> {
        return flow<Unit> {
            val file = File(filePath)
            // toMediaType throws IllegalArgumentException for a malformed type, and because this
            // line sits outside the try block that exception reaches the collector instead of
            // onError.
            val mediaType = mimeType.toMediaType()
            // Streams the file in chunks and reports upload progress on the main thread
            val fileRequestBody = object : RequestBody() {
                override fun contentType(): MediaType? {
                    return mediaType
                }

                override fun contentLength(): Long {
                    // This must match the bytes writeTo sends; a missing file reports 0 here,
                    // while opening it in writeTo throws FileNotFoundException.
                    return file.length()
                }

                override fun writeTo(sink: BufferedSink) {
                    val fileLength = file.length()
                    val buffer = ByteArray(5 * 1024)
                    FileInputStream(file).use { inputStream ->
                        val handler = Handler(Looper.getMainLooper())
                        var uploadedBytes = 0L
                        var bytesRead: Int
                        // read may fill less than the buffer, so progress uses the actual count: a
                        // 12288-byte file reads 5120, 5120 and 2048 bytes, giving 0.417, 0.833 and
                        // 1.0. An empty file exits the loop at once and posts no progress.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            uploadedBytes += bytesRead.toLong()
                            val progress = (uploadedBytes.toDouble() / fileLength).toFloat()
                            // Progress is captured by value for each chunk and posted before that
                            // chunk is written, so the main thread sees it slightly ahead of the
                            // sink.
                            handler.post { onProgress(progress) }
                            sink.write(buffer, 0, bytesRead)
                        }
                    }
                }
            }

            val filePart = MultipartBody.Part.createFormData("attachmentFile", file.name, fileRequestBody)

            try {
                onStart()
                // A null use case skips the request and still reports success with an empty id, as
                // does a response without data.
                val uploadAcmFileResponse = uploadAcmFileUseCase?.getMultipartApi(filePart)
                onSuccess.invoke(uploadAcmFileResponse?.data?.attachmentId.orEmpty())
            } catch (e: ApiException) {
                onError(e.message)
            } catch (e: CancellationException) {
                // This catch must come before the generic one because CancellationException is an
                // Exception; rethrowing lets coroutine cancellation stop the flow instead of being
                // reported as an error.
                throw e
            } catch (e: Exception) {
                onError(e.message)
            }
        }.flowOn(Dispatchers.IO)
    }

    // The returned flow emits nothing; results are reported through the callbacks.
    @WorkerThread
    fun uploadOodFile(
        filePath: String,
        mimeType: String,
        uploadOodFileUsecase: ApplyOodUseCase?,
        onStart: () -> Unit,
        onSuccess: (String) -> Unit,
        onProgress: (Float) -> Unit,
        onError: (String?) -> Unit,
    ): Flow<Unit> {
        return flow<Unit> {
            val file = File(filePath)
            val mediaType = mimeType.toMediaType()
            // Streams the file in chunks and reports upload progress on the main thread
            val fileRequestBody = object : RequestBody() {
                override fun contentType(): MediaType? {
                    return mediaType
                }

                override fun contentLength(): Long {
                    return file.length()
                }

                override fun writeTo(sink: BufferedSink) {
                    val fileLength = file.length()
                    val buffer = ByteArray(5 * 1024)
                    FileInputStream(file).use { inputStream ->
                        val handler = Handler(Looper.getMainLooper())
                        var uploadedBytes = 0L
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            uploadedBytes += bytesRead.toLong()
                            val progress = (uploadedBytes.toDouble() / fileLength).toFloat()
                            handler.post { onProgress(progress) }
                            sink.write(buffer, 0, bytesRead)
                        }
                    }
                }
            }

            // This is the same streaming body as uploadAcmFile, but the part is named file and the
            // id comes from documentId.
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)

            try {
                onStart()
                val uploadOodFileResponse = uploadOodFileUsecase?.uploadAttachment(filePart)
                onSuccess.invoke(uploadOodFileResponse?.data?.documentId.orEmpty())
            } catch (e: ApiException) {
                onError(e.message)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e.message)
            }
        }.flowOn(Dispatchers.IO)
    }
}
