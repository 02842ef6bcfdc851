/*
 * Holds the state of a travel-request detail screen and runs its actions: loading the request,
 * approving or rejecting it, downloading an attached document and opening it. Each public method
 * launches a coroutine in viewModelScope. It sets a Loading state, calls one suspending use-case
 * method, then writes a success value or a failure into the shared details state flow. Loading the
 * details drives uiState, while the action and document methods drive actionUIState, so the screen
 * content and the action feedback change separately. viewDocument leaves actionUIState at Loading
 * after a successful download, and saveToCachedStorage is what sets it back to Idle.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R as ToDoR
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmDetailScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmCurrentRequestScreenHandler.AcmCurrentRequestDetailsState
import com.bratano.myaiappcomponents.R as ToDoDesignR
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and injects the detail-screen use case.
 */
@HiltViewModel
class AcmCurrentRequestViewModel @Inject constructor(
    private val useCaseImpl: AcmDetailScreenUseCase
) : ViewModel() {
    /**
     * useCase and screenUseCase point to the same injected instance, and only useCase is called
     * inside this class.
     */
    private val useCase: AcmDetailScreenUseCase = useCaseImpl
    val screenUseCase = useCaseImpl
    /**
     * This flow is public and mutable, so callers outside the class can also write to it;
     * detailsState exposes the same data read-only.
     */
    val mutableDetailsState = MutableStateFlow(AcmCurrentRequestDetailsState())
    val detailsState = mutableDetailsState.asStateFlow()
    private val mutableDocumentFile = MutableStateFlow<DocumentFileData?>(null)
    /**
     * Starts as null and stays null until a download or an open call stores file data in it.
     */
    val documentFile = mutableDocumentFile as StateFlow<DocumentFileData?>

    /**
     * Loads one request by id and moves uiState through Loading, then Success or Offline or Error;
     * the earlier currentRequestDetailUIData is kept if the call fails.
     */
    fun getAcmRequestData(orderListId: String) {
        viewModelScope.launch {
            try {
                // update applies copy atomically, so concurrent writes to other fields of the
                // state are not lost.
                mutableDetailsState.update {
                    it.copy(
                        uiState = UIState.Loading
                    )
                }

                val currentAcmReqDetailUIData =
                    useCase.getCurrentAcmRequestDetail(orderListId, false)
                mutableDetailsState.update {
                    it.copy(
                        currentRequestDetailUIData = currentAcmReqDetailUIData,
                        uiState = UIState.Success
                    )
                }
            } catch (_: InternetException) {
                mutableDetailsState.value = mutableDetailsState.value.copy(
                    uiState = UIState.Offline(
                        icon = IconData(iconRes = ToDoDesignR.drawable.icon_no_internet),
                        title = Label(textRes = ToDoR.string.todo_no_internet_connection),
                        message = Label(textRes = ToDoR.string.todo_check_connection)
                    )
                )
            } catch (e: ApiException) {
                // ApiException and any other Exception both end as Error with the exception
                // message passed on as it is, even when that message is null.
                mutableDetailsState.value = detailsState.value.copy(
                    uiState = UIState.Error(
                        message = Label(e.message)
                    )
                )
            } catch (e: Exception) {
                mutableDetailsState.value = detailsState.value.copy(
                    uiState = UIState.Error(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    /**
     * Sends an approve or reject decision for one request and reports the outcome through
     * actionUIState, not uiState.
     */
    fun acceptOrRejectRequest(
        requestId: String,
        comment: String,
        userName: String,
        isReqAccepted: Boolean
    ) {
        viewModelScope.launch {
            try {
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }

                useCase.submitRequestAction(requestId, comment, isReqAccepted)
                // With userName "J" and isReqAccepted true, the title reads "ACM Request for J
                // Approved successfully!"; approvedOrRejectedReqId records which request was
                // handled.
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            title = Label("ACM Request for $userName ${if (isReqAccepted) "Approved" else "Rejected"} successfully!")
                        ),
                        approvedOrRejectedReqId = requestId
                    )
                }
            } catch (e: InternetException) {

                // Uses the same offline icon and texts as getAcmRequestData, but as an action
                // failure, so the loaded details stay on screen.
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            icon = IconData(iconRes = ToDoDesignR.drawable.icon_no_internet),
                            title = Label(textRes = ToDoR.string.todo_no_internet_connection),
                            message = Label(textRes = ToDoR.string.todo_check_connection)
                        )
                    )
                }

            } catch (e: ApiException) {
                // toString() turns a null message into the text "null", so the failure label is
                // never built from null here.
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message.toString())
                        )
                    )
                }
            } catch (e: Exception) {
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
    }

    /**
     * Downloads a document by number and publishes it in documentFile with a new name and
     * location; on success actionUIState is left at Loading.
     */
    fun viewDocument(documentNo: String, fileName: String) {
        viewModelScope.launch {
            try {
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }

                val downloadedFileData = useCase.downloadDocument(documentNo)

                mutableDocumentFile.value = downloadedFileData.copy(
                    fileName = "${System.currentTimeMillis()}_$fileName",
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "Todo",
                )

            } catch (e: InternetException) {
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            icon = IconData(iconRes = ToDoDesignR.drawable.icon_no_internet),
                            title = Label(textRes = ToDoR.string.todo_no_internet_connection),
                            message = Label(textRes = ToDoR.string.todo_check_connection)
                        )
                    )
                }
            } catch (e: ApiException) {
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message.toString())
                        )
                    )
                }
            } catch (e: Exception) {
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces documentFile with whatever openDocument returns for the given data and clears the
     * action state to Idle.
     */
    fun saveToCachedStorage(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                mutableDocumentFile.value = useCase.openDocument(fileData)
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (_: FileNotFoundException) {
                // This catch comes before the general Exception catch, because
                // FileNotFoundException is a subclass and would otherwise never reach its own
                // "file not found" message.
                mutableDetailsState.value = mutableDetailsState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(textRes = ToDoR.string.todo_file_404)
                    )
                )
            } catch (e: Exception) {
                mutableDetailsState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
    }
}
