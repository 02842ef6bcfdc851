/*
 * Loads the ACM request list for a status filter through the landing use case and publishes it,
 * together with loading and action states, in StateFlows that the UI collects. Document handling
 * runs in two steps: downloadRequest fetches a document into the document flow, and
 * savePayslipsToLocal saves such data through the file download use case and then opens the saved
 * file. A withdrawal sends the request id held in the confirmation dialog data to the use case
 * and, on success, removes that trip from the cached list instead of reloading it. statusFilter is
 * shared state: fetchAcm sets it after a successful load, and silentUpdate reuses it to refresh
 * without the loading flag.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.acm.data.model.requestStatusLabel
import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.domain.usecase.AcmFileDownloadUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.landing.AcmLandingPageUseCase
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmLandingScreenHandler
import com.bratano.myAIApp.features.acm.presentation.state.AcmLandingScreenHandler.AcmState
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.pdfviewer.openPdfOutsideAppFromURI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AcmLandingPageViewModel @Inject constructor(val acmUseCase: AcmLandingPageUseCase,
                                                  private val fileDownloadUseCase: AcmFileDownloadUseCase,
                                                  savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts in UIState.Loading so the screen shows a loader until the first fetch from init
     * finishes; later writes either replace or copy this AcmState, so list data and action state
     * always travel together.
     */
    private val mutableUiState = MutableStateFlow(AcmLandingScreenHandler.AcmState(uiState = UIState.Loading))
    val uiState: StateFlow<AcmState> = mutableUiState

    /**
     * A second reference to the same injected use case; withdrawRequest and silentUpdate call
     * through this name, while init and fetchAcm use acmUseCase.
     */
    val landingUseCase = acmUseCase

    //loading indicator
    private val mutableLoading = MutableStateFlow(false)
    /**
     * Set only by fetchAcm, so silentUpdate refreshes never show this indicator.
     */
    val loading = mutableLoading.asStateFlow()

    //withdraw indicator
    private val mutableWithdrawInProgress = MutableStateFlow(false)
    /**
     * withdrawRequest sets this to false before checking the confirmation, so both confirm and
     * cancel end the in-progress state.
     */
    val withdrawInProgress = mutableWithdrawInProgress.asStateFlow()

    //withdraw requestCode
    private val mutableSelectedRequest = MutableStateFlow<String?>(null)
    /**
     * Set by setSelectedRequest and cleared to null by hideSelectedRequest.
     */
    val selectedRequest = mutableSelectedRequest.asStateFlow()

    /**
     * Becomes true only when a save raises DuplicateFileException; the mutable flow is public, so
     * callers can reset it themselves.
     */
    val mutableFileSaved = MutableStateFlow(false)
    val fileSaved = mutableFileSaved.asStateFlow()

    /**
     * Filled by downloadRequest with the fetched document, then replaced by savePayslipsToLocal
     * with the saved copy marked isSaved.
     */
    private val mutableDocument = MutableStateFlow<DocumentFileData?>(null)
    val document: StateFlow<DocumentFileData?> = mutableDocument

    private val mutableDialogVisible = MutableStateFlow(false)
    val dialogVisible: StateFlow<Boolean> = mutableDialogVisible

    /**
     * Status key sent through requestStatusLabel on every fetch; fetchAcm updates it only after a
     * fetch succeeds, so a failed tab switch leaves silentUpdate on the previous filter.
     */
    var statusFilter: String = "all"

    init {
        // Tab index from the navigation arguments; it is null when absent.
        val initialTabIndex = savedStateHandle.get<Int>("tabIndex")

        //initial status filter
        statusFilter = when (initialTabIndex) {
            // Index 0 maps to all, 1 to pending and 2 to approved; any other value, including
            // null, falls to rejected, so index 3 gives "rejected".
            0 -> "all"
            1 -> "pending"
            2 -> "approved"
            else -> "rejected"
        }

        // Loads the list at once so the first real screen state comes from this call; a null tab
        // index is passed on as tab 0.
        fetchAcm(
            tabIndex = initialTabIndex ?: 0,
            status = statusFilter
        )
        // Screen tracking fires once per ViewModel creation, not on each later fetchAcm call.
        acmUseCase.trackScreen(AcmScreenType.acmScreen())
    }

    /**
     * Shows the loading flag, fetches, and on success replaces the whole AcmState instead of
     * copying it; every outcome clears the loading flag at the end.
     */
    fun fetchAcm(tabIndex : Int, status: String){
        viewModelScope.launch{
            try{
                //start loading
                mutableLoading.value = true
                // silentUpdate passes the same flow type, so both calls load the same list.
                val flowType = 5
                val statusLabel = requestStatusLabel(status)
                val data = acmUseCase.fetchItemDetails(flowType, statusLabel)
                statusFilter = status
                // The caller's tabIndex is stamped onto the fetched data as currentTab, so a call
                // with 2 and "approved" marks tab 2 as current.
                mutableUiState.value = AcmState(
                    acmLandingPageUiData = data.copy(
                        currentTab = tabIndex
                    ),
                    uiState= UIState.Success
                )


            }catch (ex : InternetException){
                // A lost connection yields an offline state made of two labels and an icon taken
                // from resources.
                mutableUiState.value = AcmState(
                    uiState = UIState.Offline(
                        Label(resId = com.bratano.myAIApp.R.string.internet_not_connected),
                        Label(resId = 2131821014),
                        IconData(icon = R.drawable.icon_no_internet)
                    ))
            }catch (ex : ApiException){
                // A null exception message becomes an empty label; the generic branch below
                // handles any other exception the same way.
                mutableUiState.value = AcmState(
                    uiState = UIState.Error(
                        message = Label(ex.message ?: "")
                    )
                )
            }catch (ex : Exception){
                mutableUiState.value = AcmState(
                    uiState = UIState.Error(
                        message = Label(ex.message ?: "")
                    )
                )
            }
            //finish loading
            mutableLoading.value = false
        }
    }



    /**
     * Fetches the document with isViewFile false and stores it under the Downloads directory and
     * the "acm" folder; the action state goes to Loading and returns to Idle on success and on
     * each failure.
     */
    fun downloadRequest(requestNo: String){
        viewModelScope.launch {
            try {
                mutableUiState.value=mutableUiState.value.copy(actionUIState = ActionUIState.Loading)
                val data = fileDownloadUseCase.downloadAcmDocument(documentNo = requestNo , isViewFile = false)
                mutableDocument.value = data.copy(filePath = Environment.DIRECTORY_DOWNLOADS, folderName = "acm")
                mutableUiState.value=mutableUiState.value.copy(actionUIState = ActionUIState.Idle)
            }catch (ex : InternetException){
                // Idle is set before the toast so the loader clears even though no document is
                // stored.
                mutableUiState.value=mutableUiState.value.copy(actionUIState = ActionUIState.Idle)
                ToastManager.instance.showDefault(
                    Toast.Error(
                        icon = IconData(icon = R.drawable.ic_warning),
                        message = Label(resId = com.bratano.myAIApp.R.string.internet_not_connected)
                    ),
                    ToastDuration.Short
                )

            }catch (ex : Exception){
                mutableUiState.value=mutableUiState.value.copy(actionUIState = ActionUIState.Idle)
                ToastManager.instance.showDefault(
                    Toast.Error(
                        icon = IconData(icon = R.drawable.ic_warning),
                        message = Label(message = ex.message)
                    ),
                    ToastDuration.Short
                )
            }
        }
    }




    /**
     * Takes the user's choice from the confirmation dialog; a false value changes nothing beyond
     * clearing the in-progress flag.
     */
    fun withdrawRequest(confirmed: Boolean) {
        viewModelScope.launch {
            mutableWithdrawInProgress.value  = false
            if (!confirmed) return@launch
            // set in-flight
            mutableUiState.value  = mutableUiState.value.copy(actionUIState = ActionUIState.Loading)
            try {
                val currentData = mutableUiState.value.acmLandingPageUiData
                // The id comes from the dialog's flight data, not from selectedRequest; a null
                // anywhere in the chain gives null, which is sent as an empty string.
                val selectedId =
                    currentData?.labelsWithdrawRequestConfirmationDialog
                        ?.flightData
                        ?.requestId

                // The use case returns a message and a success flag, and that message fills the
                // toast in both branches.
                val (message, success) = landingUseCase.fetchLandingPage(
                    requestId = selectedId ?: "",
                )
                if (success) {
                    val original = mutableUiState.value.acmLandingPageUiData
                    val updatedList = original?.acmTrips
                        ?.toMutableList()
                        ?: arrayListOf()

                    // Removes every trip whose requestId equals the selected id, working on a
                    // mutable copy of the list.
                    updatedList.removeIf { it.requestId == selectedId }

                    // If no list data was loaded, original is null, so the data stays null and the
                    // emptied list is dropped.
                    mutableUiState.value  = mutableUiState.value.copy(
                        actionUIState = ActionUIState.Idle,
                        acmLandingPageUiData = original?.copy(acmTrips = updatedList)
                    )

                    ToastManager.instance.showDefault(
                        Toast.Success(
                            icon = IconData(icon = R.drawable.ic_toast_icon),
                            message = Label(message = message)
                        ),
                        ToastDuration.Short
                    )
                }else {
                    mutableUiState.value  = mutableUiState.value.copy(actionUIState = ActionUIState.Idle)

                    ToastManager.instance.showDefault(
                        Toast.Error(
                            icon = IconData(icon = R.drawable.ic_warning),
                            message = Label(message = message)
                        ),
                        ToastDuration.Short
                    )
                }

            }  catch (ex: Exception) {

                // Failures show the exception text after a fixed prefix, and the action state then
                // returns to Idle.
                ToastManager.instance.showDefault(
                    Toast.Error(
                        icon = IconData(icon = R.drawable.ic_warning),
                        message = Label(message = "Unexpected error: ${ex.message}")
                    ),
                    ToastDuration.Short
                )

                mutableUiState.value  = mutableUiState.value.copy(actionUIState = ActionUIState.Idle)
            }
        }
    }


    // Add method to save payslips
    fun savePayslipsToLocal(
        context: Context,
        resolver: ContentResolver,
        data: DocumentFileData,
        override: Boolean,
        openAfterSave: Boolean
    ) {
        // Saves, marks the result as saved, and opens its fileUri in an outside viewer before
        // storing it; if URI.create or the open call throws, the document flow keeps its old value
        // and the generic branch runs.
        viewModelScope.launch {
            try {
                //Opening and saving the file in the Downloads folder
                val response = fileDownloadUseCase.saveDocumentFile(data, openAfterSave, override,)
                val updated = response.copy(isSaved = true)
                val fileUri: URI = URI.create(updated.fileUri)
                openPdfOutsideAppFromURI(context, fileUri)
                mutableDocument.value = updated
                mutableUiState.value = mutableUiState.value.copy(actionUIState = ActionUIState.Idle)
            }
            catch (ex: FileNotFoundException) {
                // The failure state and the toast both use the file-not-found text.
                mutableUiState.value = mutableUiState.value.copy(actionUIState = ActionUIState.Failure(message = Label(resId = com.bratano.myAIApp.R.string.action_file_not_found)))
                ToastManager.instance.showDefault(
                    Toast.Error(
                        icon = IconData(icon = R.drawable.ic_warning),
                        message = Label(resId = com.bratano.myAIApp.R.string.action_file_not_found)
                    ),
                    ToastDuration.Short
                )
            }
            catch (ex: DuplicateFileException) {
                // Only the fileSaved flag changes here; the action state and the document keep
                // their values.
                mutableFileSaved.value = true
            }
            catch (ex: Exception) {
                // The exception message fills both the failure state and the toast.
                mutableUiState.value = mutableUiState.value.copy(actionUIState = ActionUIState.Failure(message = Label(message = ex.message)))
                ToastManager.instance.showDefault(
                    Toast.Error(
                        icon = IconData(icon = R.drawable.ic_warning),
                        message = Label(message = ex.message)
                    ),
                    ToastDuration.Short
                )
            }
        }
    }
    fun setSelectedRequest(requestId: String) {
        mutableSelectedRequest.value = requestId
    }

    fun hideSelectedRequest() {
        mutableSelectedRequest.value = null
    }

    /**
     * Reads the cached list data, which is null until a fetch has succeeded or setAcmData has run.
     */
    fun getAcmData(): AcmLandingPageUiData? = mutableUiState.value.acmLandingPageUiData

    fun setAcmData(state: AcmLandingPageUiData) {
        // Copies the state, so uiState and actionUIState keep their values.
        mutableUiState.value = mutableUiState.value.copy(acmLandingPageUiData = state)
    }

    fun setWithdrawInProgress(inProgress: Boolean) {
        mutableWithdrawInProgress.value = inProgress
    }

    fun setActionUiState(state: ActionUIState) {
        // Lets the UI set the action state directly, for example to move it back to Idle.
        mutableUiState.value = mutableUiState.value.copy(actionUIState = state)
    }

    /**
     * Refreshes in the background with the last successful statusFilter, keeps the current tab (or
     * 0 when no data is loaded yet) and sets Success; errors are only printed, so the screen keeps
     * what it showed before.
     */
    fun silentUpdate() {
        viewModelScope.launch {
            try {
                val flowType = 5
                val statusLabel = requestStatusLabel(statusFilter)

                val data = landingUseCase.fetchItemDetails(flowType, statusLabel)

                val currentTab = mutableUiState.value.acmLandingPageUiData?.currentTab ?: 0

                mutableUiState.value = AcmState(
                    uiState = UIState.Success,
                    acmLandingPageUiData = data.copy(currentTab = currentTab)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
