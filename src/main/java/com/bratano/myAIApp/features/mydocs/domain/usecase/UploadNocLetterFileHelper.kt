/*
 * Builds a cold Flow that wraps a file in ProgressRequestBody, sends it through the use case as a
 * multipart part named "file", and reports the outcome only through the callbacks, never emitting
 * values. Nothing runs until the flow is collected. flowOn moves the work onto Dispatchers.IO, so
 * onStart, onSuccess and onError run there, while progress goes to the main looper.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase

import androidx.annotation.WorkerThread
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import java.io.File

/**
 * Helper that encapsulates multipart upload logic (with progress).
 * It returns a Flow<Unit> where the success/progress/error callbacks are invoked.
 */
object UploadNocLetterFileHelper {

    @WorkerThread
    fun uploadNocLetterFile(
        filePath: String,
        mimeType: String,
        useCase: MyDocBusinessVisaUseCase,
        onStart: () -> Unit,
        onSuccess: (String) -> Unit,
        onProgress: (Float) -> Unit,
        onError: (String?) -> Unit
    ): Flow<Unit> = flow<Unit> {
        val file = File(filePath)
        val requestFile = ProgressRequestBody(
            mediaType = mimeType.toMediaType(),
            file = file,
            onProgress = { progress -> onProgress(progress) }
        )

        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        try {
            onStart()
            val response = useCase.uploadDocument(filePart)
            // A null response still counts as success and passes an empty document number.
            onSuccess(response?.documentNo ?: "")
        } catch (e: ApiException) {
            onError(e.message)
        } catch (e: Exception) {
            onError(e.message)
        }
    }.flowOn(Dispatchers.IO)
}
