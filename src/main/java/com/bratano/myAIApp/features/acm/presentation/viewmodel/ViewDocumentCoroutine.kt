package com.bratano.myAIApp.features.acm.presentation.viewmodel

import android.content.Context
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.flow.update

/**
 * Fetches a document's URI if needed and previews it.
 *
 * If [item.uri] already exists, directly previews the document.
 * Otherwise loads the document, assigns its URI,
 * updates the document list in UI state, and opens a preview.
 */
internal suspend fun EditAcmRequestViewModel.viewDocumentCoroutine(
    item: DocumentDataItem,
    context: Context
) {
    // If document previously fetched, preview immediately
    item.uri?.let { uri ->
        if (uri.isNotEmpty()) {
            // A non-empty cached uri skips the fetch and leaves the action state unchanged; an
            // empty uri falls through to a fresh download.
            previewDocument(item, context)
            return
        }
    }

    // The loading state is shown only on the download path.
    _screenState.update { it.copy(actionUIState = ActionUIState.Loading) }
    try {
        // Fetch document using fileName/type + document number
        val value = acmReviewRequestUseCase.getAcmDocument(
            providerRequestId = item.fileName ?: item.documentType,
            documentId = item.documentNumber.orEmpty(),
            showProgress = false
        )
        val docList = screenState.value.acmEditRequestUiData?.docsList ?: return
        // The list is copied so the one held by the current state is not edited in place; the copy
        // is swapped in below.
        val updatedList = ArrayList(docList)

        // Update matching document with URI
        val updatedItem = item.copy(uri = value.toString())
        // The first entry with the same document number receives the new uri.
        val index =
            updatedList.indexOfFirst { it.documentNumber == item.documentNumber }
        updatedList[index] = updatedItem

        // Success is set before the preview, so an exception from previewing is caught below and
        // replaces it with a failure.
        _screenState.value = _screenState.value.copy(
            actionUIState = ActionUIState.Success(),
            acmEditRequestUiData = screenState.value.acmEditRequestUiData?.copy(
                docsList = updatedList
            )
        )

        // Preview freshly downloaded document
        previewDocument(updatedItem, context)
    } catch (e: InternetException) {
        _screenState.value = _screenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(resId = R.string.label_no_internet),
                message = Label(resId = R.string.label_failure_mock_message)
            )
        )
    } catch (e: Exception) {
        _screenState.value = _screenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(resId = R.string.label_error),
                message = Label(e.message.orEmpty())
            )
        )
    }
}
