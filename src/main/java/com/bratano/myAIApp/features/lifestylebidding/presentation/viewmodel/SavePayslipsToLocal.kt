/*
 * Stores a payslip PDF from a DocumentFileData and publishes the result in payslipFile, along one
 * of two paths chosen by isPdfDownloading. The viewing path copies the file through
 * placeBidUseCase, opens it as a PDF and resets landingState's action state to Idle. The other
 * path processes the file and marks landingState's download state as Success. Failures are
 * reported on placeBidState, except DuplicateFileException, which only sets isDownloading to true.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import android.content.ContentResolver
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import java.net.URI

internal suspend fun PlaceBidScreenViewModel.savePayslipsToLocalCoroutine(
    contentResolver: ContentResolver,
    documentFileData: DocumentFileData
) {
    try {
        // When true, copies the file, opens it and ends the bid report's loader. When false, saves
        // without overwriting an existing file, opens it after saving and reports success on
        // landingState.
        if (isPdfDownloading.value) {
            // isViewFile is set from isPdfDownloading, so it is true on this path and false on the
            // other.
            val data = placeBidUseCase.copyDocumentFile(
                documentFileData,
            )!!.copy(
                isViewFile = isPdfDownloading.value
            )

            ExternalIntentHandler.openFile(
                uri = URI.create(data.fileUri),
                mimeType = "application/pdf"
            )
            // payslipFile is updated only after openFile returns, so an exception there leaves it
            // unchanged.
            payslipFile.value = data
            landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
        } else {
            val data = placeBidUseCase.processDocumentFile(
                documentFileData,
                true,
                false
            )!!.copy(
                isViewFile = isPdfDownloading.value

            )

            payslipFile.value = data

            landingState.value = landingState.value.copy(
                downloadUIState = ActionUIState.Success()
            )
        }
    } catch (exc: FileNotFoundException) {
        // Only the viewing path clears landingState here, matching its success branch; both paths
        // then report the missing file on placeBidState.
        if (isPdfDownloading.value) {
            landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
        }
        placeBidState.value = placeBidState.value.copy(
            actionUIState = ActionUIState.Failure(
                message = Label(stringResourceId = R.string.no_files_found)
            )
        )
    } catch (exc: DuplicateFileException) {
        // No failure state is set for a duplicate, so landingState and placeBidState keep their
        // current values.
        isDownloading.value = true
    } catch (exc: Exception) {
        if (isPdfDownloading.value) {
            landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
        }
        placeBidState.value = placeBidState.value.copy(
            actionUIState = ActionUIState.Failure(
                message = Label(stringValue = exc.message)
            )
        )
    }
}
