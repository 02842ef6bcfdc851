/*
 * Downloads the PDF for each work document the repository returns, writes it to the app cache and
 * records the saved file's URI against that document's pdfId. Each document is handled on its own,
 * and any error is printed and skipped.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsWorkRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.work.MyDocWorkUseCaseImpl
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class MyDocsPdfWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val workRepository: MyDocsWorkRepository,
    private val useCase: MyDocWorkUseCaseImpl
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A null list skips the loop entirely, and the worker still reports success.
        val workDocuments = workRepository.getEelcEntities()

        workDocuments?.forEach { workDoc ->
            try {
                withContext(Dispatchers.IO) {
                    // A null document or path becomes an empty string before the base URL is
                    // prepended.
                    val fullUrl = (workDoc?.documentPath ?: "").prependBaseUrl()
                    val response = workRepository.downloadWorkDocument(fullUrl)

                    if (!response.isSuccessful) {
                        // A 400 response uses the server's error body as the message, and every
                        // other failing code gets a generic message.
                        when (response.code()) {
                            400 -> throw ApiException(response.errorBody()?.string())
                            else -> throw ApiException("Something went wrong")
                        }
                    }

                    val body = response.body() ?: throw Exception("Data not available")
                    // The whole body is read into memory at once.
                    val bytes = body.bytes()

                    withContext(Dispatchers.IO) {
                        // A null pdfId makes the name "null.pdf", because string templates render
                        // null as text.
                        val file = useCase.saveFileToLocal(
                            DocumentFileData(
                                "${workDoc?.pdfId}.pdf",
                                "",
                                fileType = "EELC_PDF",
                                folderName = "EELC",
                                byteArray = bytes,
                                cacheDirectoryPath = context.cacheDir
                            ), false, false
                        )
                        Log.e("FilePath", file?.uri ?: "")
                        // If saving returned null, an empty URI is stored.
                        workRepository.saveStarredStatus(workDoc?.pdfId ?: "", file?.uri ?: "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Success is returned even if every download failed.
        return Result.success()
    }
}
