package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocNewRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler.MyDocsFileScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for sharing verification state between multiple MyDocs screens.
 *
 * This class uses Hilt for dependency injection.
 *
 * @param useCase The use case that fetches documents from the server and saves them locally.
 */
@HiltViewModel
class MyDocsVerificationSharedViewModel @Inject constructor(
    private val useCase: MyDocNewRequestDocumentUseCase
) : ViewModel() {

    /**
     * A [MutableStateFlow] that tracks the existence of a duplicate file.
     */
    val duplicateFileFlow = MutableStateFlow(false)

    /**
     * A read-only [StateFlow] exposing the [duplicateFileFlow] state.
     */
    val duplicateFileState: StateFlow<Boolean> = duplicateFileFlow.asStateFlow()

    /**
     * Only this class writes the screen state; screens observe the read-only screenState.
     */
    private val _screenState = MutableStateFlow(MyDocsFileScreenState())

    /**
     * The state of the MyDocs file screen, see [MyDocsFileScreenState].
     */
    val screenState = _screenState.asStateFlow()

    /**
     * Downloads the requested document and stores it in the screen state.
     */
    fun getFileFromServer(
        documentType: String,
        documentRequired: String,
        addressType: String
    ) {

        // Launched in viewModelScope, so the download is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            try {
                // Loading is set before the network call so screens observing screenState can show
                // progress while the use case runs.
                _screenState.value = _screenState.value.withActionState(ActionUIState.Loading)

                val getFilesFromServer = useCase.downloadDocument(
                    documentType,
                    documentRequired,
                    addressType
                )

                // The downloaded file is stored with its download path set to the public Downloads
                // directory name and isViewFile set to false, marking it as fetched from the
                // server rather than picked from the device.
                _screenState.value = screenState.value.create(
                    actionUIState = ActionUIState.Idle,
                    documentFileData = getFilesFromServer.copy(
                        filePath = Environment.DIRECTORY_DOWNLOADS,
                        isViewFile = false
                    )
                )

                _screenState.value = _screenState.value.withActionState(ActionUIState.Idle)

            } catch (e: InternetException) {
                // This catch comes before the general Exception catch, so a connectivity failure
                // gets the no-internet title, subtitle and icon instead of a raw message.
                _screenState.value = _screenState.value.withActionState(
                    ActionUIState.Failure(
                        title = Label(labelRes = R.string.no_internet_connection),
                        message = Label(labelRes = R.string.please_check_your_internet_try_again),
                        icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                // Any other failure shows the exception's message, which can be null for
                // exceptions created without one.
                _screenState.value = _screenState.value.withActionState(
                    ActionUIState.Failure(
                        message = Label(label = e.message),
                    )
                )
            }
        }

    }

    /**
     * Resets the screen state to idle and clears the file data.
     */
    fun resetScreenState() {
        // Passing null as the file data drops any previously downloaded file, so screens sharing
        // this ViewModel do not reuse it.
        _screenState.value = _screenState.value.create(ActionUIState.Idle, null)
    }


    /**
     * Saves the requested document locally.
     *
     * This function calls the [useCase] to perform the actual file transfer, processes exceptions,
     * and updates the [_screenState] with success or failure results.
     *
     * @param fileData The [DocumentFileData] containing file path and metadata.
     * @param isPassport True if the document being submitted is a passport.
     * @param isFullAddress True if the submitted address is the full address type.
     * @param documentType The type of the document being saved.
     */
    fun saveFileToLocal(
        fileData: DocumentFileData,
        isPassport: Boolean,
        isFullAddress: Boolean,
        documentType: String,
    ) {
        viewModelScope.launch {

            try {

                // Unlike getFileFromServer, no Loading state is set first, so the action state
                // stays as it was until the request finishes.
                val result = useCase.submitDocumentRequest(
                    document = fileData,
                    isDuplicateCheckNeeded = isFullAddress,
                    isDuplicate = isPassport,
                    title = documentType
                )

                /**
                 * The result is applied to the UI state as a success state,
                 * including a [Label] generated from the result model and a success [IconData].
                 */
                _screenState.value = _screenState.value.withActionState(
                    ActionUIState.Success(
                        icon = IconData(
                            iconRes = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon
                        ),
                        message = Label(
                            label = result.messageLabel.label,
                            labelRes = result.messageLabel.labelRes
                        )
                    )
                )
            } catch (e: FileNotFoundException) {
                /**
                 * The UI state is updated to a failure state.
                 */
                _screenState.value = _screenState.value.withActionState(
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.no_document_is_done)
                    )
                )
            } catch (e: DuplicateFileException) {
                /**
                 * The [duplicateFileFlow] is set to flag that the file already exists.
                 */
                duplicateFileFlow.value = true

            } catch (e: InternetException) {
                // Matches the no-internet failure in getFileFromServer, so both actions present
                // connectivity errors the same way.
                _screenState.value = _screenState.value.withActionState(
                    ActionUIState.Failure(
                        title = Label(labelRes = R.string.no_internet_connection),
                        message = Label(labelRes = R.string.please_check_your_internet_try_again),
                        icon = IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                // A duplicate file is caught earlier and only raises duplicateFileFlow, so it
                // never reaches this generic failure.
                _screenState.value = _screenState.value.withActionState(
                    ActionUIState.Failure(
                        message = Label(label = e.message),
                    )
                )
            }
        }
    }
}
