package com.bratano.myAIApp.features.todo.presentation.viewmodel

import android.content.ContentResolver
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.DocumentUseCase
import com.bratano.myAIApp.features.todo.presentation.state.DocumentStateHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentViewModel @Inject constructor(
    useCaseImpl: DocumentUseCase
) : ViewModel() {

    /**
     * useCase and documentUseCase both hold the same injected instance, and the public one exposes
     * it to callers outside this class.
     */
    private val useCase: DocumentUseCase = useCaseImpl

    /**
     * Starts with UIState.Idle, and the methods here change only its action state, through
     * withActionUIState.
     */
    val mutableDocumentState = MutableStateFlow(DocumentStateHandler.DocumentState(UIState.Idle))
    val documentState: StateFlow<DocumentStateHandler.DocumentState> = mutableDocumentState

    /**
     * Only a DuplicateFileException in saveDocumentToLocal sets this, and nothing in this class
     * sets it back to false.
     */
    val mutableDuplicateFlag = MutableStateFlow(false)
    val duplicateFlag: StateFlow<Boolean> = mutableDuplicateFlag.asStateFlow()

    /**
     * Stays null until a download or save succeeds, and a save whose use case returns null sets it
     * back to null.
     */
    val mutableDocumentFile = MutableStateFlow<DocumentFileData?>(null)
    val documentFile: StateFlow<DocumentFileData?> = mutableDocumentFile

    private val mutableSavedFlag = MutableStateFlow(false)
    val savedFlag: StateFlow<Boolean> = mutableSavedFlag.asStateFlow()

    val documentUseCase: DocumentUseCase = useCaseImpl


    fun downloadRequest(requestNo: String, apiType: String) {
        viewModelScope.launch {
            try {
                // Loading is published before the suspend call, and every branch below replaces it
                // with Idle or Failure.
                mutableDocumentState.value =
                    mutableDocumentState.value.withActionUIState(ActionUIState.Loading)
                val file = useCase.downloadDocument(requestNo, apiType)
                mutableDocumentFile.value = file.copy(
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "todo"
                )
                mutableDocumentState.value =
                    mutableDocumentState.value.withActionUIState(ActionUIState.Idle)
            } catch (exception: InternetException) {
                // String resource shown when there is no connection
                mutableDocumentState.value = mutableDocumentState.value.withActionUIState(
                    ActionUIState.Failure(message = Label(resId = 2131821228))
                )
            } catch (exception: ApiException) {
                // ApiException passes its own message through. Catches are tried in order, so the
                // generic Exception branch gets only the failures the first two miss.
                mutableDocumentState.value = mutableDocumentState.value.withActionUIState(
                    ActionUIState.Failure(message = Label(exception.message))
                )
            } catch (exception: Exception) {
                mutableDocumentState.value = mutableDocumentState.value.withActionUIState(
                    ActionUIState.Failure(message = Label(exception.message))
                )
            }
        }
    }


    fun saveDocumentToLocal(
        resolver: ContentResolver,
        file: DocumentFileData,
        isDuplicateSaveRequested: Boolean,
        resetDuplicateDialog: Boolean
    ) {
        // Unlike downloadRequest, this does not publish a Loading state before saving.
        viewModelScope.launch {
            try {
                val fileData = useCase.saveDocument(
                    file,
                    resetDuplicateDialog,
                    isDuplicateSaveRequested
                )
                // The saved file is republished with isViewFile set to true.
                mutableDocumentFile.value = fileData?.copy(
                    isViewFile = true
                )
                // savedFlag is raised even when the use case returns null.
                mutableSavedFlag.value = true
                mutableDocumentState.value =
                    mutableDocumentState.value.withActionUIState(ActionUIState.Idle)
            } catch (exception: FileNotFoundException) {
                mutableDocumentState.value = mutableDocumentState.value.withActionUIState(
                    ActionUIState.Failure(message = Label(resId = R.string.document_not_exist))
                )
            } catch (exception: DuplicateFileException) {
                // A duplicate only raises the flag, and documentState keeps whatever action state
                // it had, so no failure message is set.
                mutableDuplicateFlag.value = true
            } catch (exception: Exception) {
                mutableDocumentState.value = mutableDocumentState.value.withActionUIState(
                    ActionUIState.Failure(message = Label(exception.message))
                )
            }
        }
    }
}
