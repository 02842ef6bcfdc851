/*
 * Drives the Out of Office Duty landing screen. It loads landing data and user statistics, then
 * loads the current year's status cards for the selected status filter, then adds duration and
 * return-to-work details to each card. All screen data lives in one OodState flow: uiState covers
 * the whole screen's loading and errors, while actionUIState covers one-off actions such as
 * withdrawing or opening a document. Loading runs as a chain: fetchOodData calls
 * getOodStatusCardData, which calls getReturnToWork, and each of these starts its own coroutine.
 * Document viewing goes through fileData, which viewDocument fills and saveToCachedStorage
 * replaces with the opened file.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import com.bratano.myAIApp.utils.toLabel
import android.os.Environment
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.domain.usecase.OodUseCase
import com.bratano.myAIApp.features.ood.presention.state.OodStateHandler.OodState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the OodUseCase, and every network, storage and analytics call here goes through
 * it.
 */
@HiltViewModel
class OodLandingViewModel @Inject constructor(
    internal val useCase: OodUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(OodState(UIState.Idle))
    val state: StateFlow<OodState> = _state
    /**
     * Exposes the same flow as state but writable, so outside code can change state without going
     * through these methods.
     */
    val mutableState: MutableStateFlow<OodState> get() = _state
    private val _fileData = MutableStateFlow<DocumentFileData?>(null)
    val fileData: StateFlow<DocumentFileData?> = _fileData
    /**
     * The selected status is sent as leaveStatus in the card request, and callWithdrawApi compares
     * it with "All" to decide whether an updated card stays in the list.
     */
    private val _filter = MutableStateFlow("All")
    val filter = _filter.asStateFlow()
    /**
     * Holds the bottom sheet's visibility, toggled by showBottomSheet and hideBottomSheet.
     */
    private val _flag = MutableStateFlow(false)
    val flag = _flag.asStateFlow()
    val mutableFlag: MutableStateFlow<Boolean> get() = _flag
    val mutableFileData: MutableStateFlow<DocumentFileData?> get() = _fileData
    val dialogVisible = MutableStateFlow(false)
    val tabIndex = mutableIntStateOf(0)
    /**
     * Sent as the page number in the card request; no method here changes it, so it stays 0 unless
     * set from outside.
     */
    val pageIndex = mutableIntStateOf(0)
    /**
     * Refers to the same instance as useCase.
     */
    val oodUseCase: OodUseCase = useCase

    /**
     * Runs once per ViewModel instance, so screen tracking and the first load are not repeated
     * when the UI is recreated.
     */
    init {
        useCase.trackScreen(AIScreenType("Out of Office Duty (OOD)"))
        fetchOodData()
    }

    fun fetchOodData() {
        viewModelScope.launch {
            // Replacing the whole state, not copying it, drops any data loaded earlier while
            // Loading is shown.
            _state.value = OodState(UIState.Loading)
            try {
                val oodLandingUIData = useCase.getOodLandingData()
                // Success is set before statistics arrive, so the screen can draw the landing data
                // while statistics and cards are still loading.
                _state.value = OodState(uiState = UIState.Success, oodLandingUIData = oodLandingUIData)

                val statistics = useCase.getUserStatistics()
                // If oodLandingUIData is null, the safe-call copy stays null and the statistics
                // are discarded.
                _state.update {
                    it.copy(
                        oodLandingUIData = it.oodLandingUIData?.copy(listOfOod = statistics)
                    )
                }
                // This starts its own coroutine, so card-loading failures are handled there and
                // never reach the catches below.
                getOodStatusCardData()
            } catch (e: InternetException) {
                // Catch order matters: InternetException and ApiException must come before the
                // general Exception to get their own UI. Each branch copies the state, so data
                // that has already loaded is kept under the error.
                _state.value = state.value.copy(
                    uiState = UIState.Offline(
                        title = Label(stringResId = R.string.network_error_desc),
                        message = Label(stringResId = R.string.no_internet),
                        icon = IconData(drawableResId = R.drawable.icon_no_internet)
                    )
                )
            } catch (ex: ApiException) {
                _state.value = state.value.copy(
                    uiState = UIState.Error(
                        message = Label(ex.message)
                    )
                )
            } catch (e: Exception) {
                _state.value = state.value.copy(
                    uiState = UIState.Error(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    /**
     * Only stores the value; the cards are reloaded only when getOodStatusCardData is called.
     */
    fun setFilter(filter: String) {
        _filter.value = filter
    }

    /**
     * Changes the tab and the status filter together; like setFilter, it does not reload the
     * cards.
     */
    fun setTabIndex(tabIndex: Int, selectedStatus: String) {
        this.tabIndex.intValue = tabIndex
        _filter.value = selectedStatus
    }

    fun showBottomSheet() {
        _flag.value = true
    }

    fun hideBottomSheet() {
        _flag.value = false
    }

    /**
     * The shimmer is switched on and the old failure flag cleared before the coroutine starts, so
     * the UI shows loading at once. If no landing data exists, nothing changes.
     */
    fun getOodStatusCardData() {
        _state.update {
            it.copy(oodLandingUIData = it.oodLandingUIData?.copy(oodStatusShimmer = true, isApiFailed = false))
        }
        viewModelScope.launch {
            try {
                // The year comes from the device calendar at the time of the call, so only the
                // current year's cards are asked for.
                val formattedYear = Calendar.getInstance().get(Calendar.YEAR).toString()
                // Page size is fixed at 30 and the type at "UPCOMING"; only the filter and the
                // page index vary.
                val result = useCase.getOodCardDetails(
                    leaveStatus = _filter.value,
                    year = formattedYear,
                    pageIndex = pageIndex.intValue.toString(),
                    pageSize = "30",
                    leaveStatusType =  "UPCOMING"
                )
                _state.update {
                    it.copy(
                        oodLandingUIData = it.oodLandingUIData?.copy(
                            oodStatusCardList = result ,
                            oodStatusShimmer = false
                        )
                    )
                }
                // Builds one duration request per card. A missing id becomes an empty string, and
                // the dates are converted from day-month-year to the ISO-style date-time format.
                // The lambda never returns null, so no card is dropped; a null result passes null
                // on.
                getReturnToWork(
                    result?.mapNotNull {
                        OodDurationRequest(
                            requestId = it.oodDetails?.id ?: "",
                            startDate = reformatDate(
                                it.oodDetails?.leaveFrom,
                                DateFormat.DD_MM_YY,
                                DateFormat.YYYY_MM_DD_T_HH_MM_SS
                            ),
                            endDate = reformatDate(
                                it.oodDetails?.leaveTo,
                                DateFormat.DD_MM_YY,
                                DateFormat.YYYY_MM_DD_T_HH_MM_SS
                            )
                        )
                    }
                )
            } catch (e: InternetException) {
                // A network failure ends loading for the card section and shows a short toast.
                _state.update {
                    it.copy(
                        oodLandingUIData = it.oodLandingUIData?.copy(oodStatusShimmer = false)
                    )
                }
                ToastManager.showDefault(
                    Toast.Error(
                        icon = IconData(drawableResId = R.drawable.ic_warning),
                        message = Label(stringResId = R.string.no_internet)
                    ),
                    ToastDuration.Short
                )
            } catch (e: Exception) {
                // Any failure other than a network failure turns off the shimmer and sets
                // isApiFailed so the card section can show its failure view.
                _state.update {
                    it.copy(
                        oodLandingUIData = it.oodLandingUIData?.copy(
                            oodStatusShimmer = false,
                            isApiFailed = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Each returned item is matched to a card by comparing requestId with the card's id. A card
     * with no match gets a null duration and a null returnToWork. Matching runs against the card
     * list present when the response arrives, not the list the request was built from.
     */
    fun getReturnToWork(params: List<OodDurationRequest>?) {
        viewModelScope.launch {
            try {
                val returnToWorkData = useCase.getReturnToWorkData(params)
                _state.update {
                    it.copy(
                        oodLandingUIData = it.oodLandingUIData?.copy(
                            oodStatusCardList = it.oodLandingUIData.oodStatusCardList?.map { card ->
                                val returnToWork =
                                    returnToWorkData?.find { item ->
                                        item.requestId == card.oodDetails?.id
                                    }
                                // The duration is formatted with the withdraw screen's plural and
                                // singular day labels, which may be null.
                                card.copy(
                                    oodDetails = card.oodDetails?.copy(
                                        oodDuration = if (returnToWork?.duration != null)
                                            LeaveUtil.formatDurationValue(
                                                returnToWork.duration,
                                                it.oodLandingUIData.withdrawScreen?.days,
                                                it.oodLandingUIData.withdrawScreen?.day
                                            ) else null,
                                        returnToWork = returnToWork?.returnToWork
                                    )
                                )
                            }
                        )
                    )
                }
            } catch (e: Exception) {
                // On any failure, every card's returnToWork becomes "-" and its duration is left
                // as it was.
                _state.update {
                    it.copy(
                        oodLandingUIData = it.oodLandingUIData?.copy(
                            oodStatusCardList = it.oodLandingUIData.oodStatusCardList?.map { card ->
                                card.copy(
                                    oodDetails = card.oodDetails?.copy(
                                        returnToWork = "-"
                                    )
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike fetchOodData, this never sets Loading and never touches uiState: failures go to
     * actionUIState, so the screen keeps showing its current data.
     */
    fun refreshUiData() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        oodLandingUIData = it.oodLandingUIData?.copy(listOfOod = useCase.getUserStatistics())
                    )
                }
                // Reached only if the statistics call succeeds; the card reload then handles its
                // own errors.
                getOodStatusCardData()
            } catch (ex: InternetException) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.no_internet)
                    )
                )
            } catch (e: Exception) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.something_wrong_try_again_later)
                    )
                )
            }
        }
    }

    /**
     * A null documentNumber is sent as an empty string. If the use case returns null, fileData
     * becomes null.
     */
    fun viewDocument(documentItem: DocumentDataItem) {
        viewModelScope.launch {
            try {
                val document =
                    useCase.getDocument(documentFileName = documentItem.documentNumber ?: "")
                // Prefixing the current time in milliseconds gives repeated downloads of the same
                // file different names, which are saved under the public Downloads directory in an
                // "OOD" folder.
                _fileData.value = document?.copy(
                    fileName = "${System.currentTimeMillis()}_${documentItem.fileName}",
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "OOD"
                )
                _state.update {
                    it.copy(actionUIState = ActionUIState.Idle)
                }
            } catch (ex: InternetException) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(stringResId = R.string.network_error_desc),
                        message = Label(stringResId = R.string.no_internet),
                        icon = IconData(drawableResId = R.drawable.icon_no_internet)
                    )
                )
            } catch (ex: Exception) {
                // The copy with no arguments leaves the data as it was; only actionUIState changes
                // to a Failure with its default values.
                _state.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        oodLandingUIData = it.oodLandingUIData?.copy()
                    )
                }
            }
        }
    }

    /**
     * Loading is shown as an action state, and the card with the given id is then fetched again.
     * Cards with other ids are left unchanged.
     */
    fun callWithdrawApi(oodId: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(actionUIState = ActionUIState.Loading)
                }
                val result = useCase.getOodCardDetail(oodId)
                _state.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(),
                        oodLandingUIData = it.oodLandingUIData?.copy(
                            oodStatusCardList = it.oodLandingUIData.oodStatusCardList?.mapNotNull { card ->
                                if (card.oodDetails?.id == oodId) {
                                    // The matching card stays only when the filter is "All" and
                                    // the new status is not "Deleted". For example, under the
                                    // filter "Pending" it is removed whatever status comes back,
                                    // and under "All" it is removed only if it comes back
                                    // "Deleted".
                                    if (_filter.value == "All" && result.leaveStatus != "Deleted") {
                                        card.copy(
                                            leaveStatus = result.leaveStatus,
                                            isWithdrawEnabled = result.isWithdrawEnabled,
                                            isEditEnabled = result.isEditEnabled,
                                            isViewDocumentEnabled = result.isViewDocumentEnabled
                                        )
                                    } else null
                                } else card
                            },
                            labelApproveComment = it.oodLandingUIData.withdrawScreen?.labelWithdrawSuccessMessage.toLabel()
                        ),
                    )
                }
            } catch (ex: InternetException) {
                _state.value = state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.no_internet)
                    )
                )
            } catch (ex: ApiException) {
                // ApiException and every other exception show the same fixed message; only a
                // network failure uses the string resource.
                _state.value = state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label("Something Went Wrong")
                    )
                )
            } catch (ex: Exception) {
                _state.value = state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label("Something Went Wrong")
                    )
                )
            }
        }
    }

    /**
     * Replaces fileData with whatever the use case returns for the given file and clears
     * actionUIState on success.
     */
    fun saveToCachedStorage(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                val data = useCase.openDocument(fileData = fileData)
                _fileData.value = data
                _state.value = _state.value.copy(actionUIState = ActionUIState.Idle)
            } catch (ex: FileNotFoundException) {
                // A missing file gets its own message; any other failure shows Failure with its
                // default values.
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.file_not_found)
                    )
                )
            } catch (ex: Exception) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure()
                )
            }
        }
    }

    /**
     * Clears the result of a one-off action so it is not shown again; uiState and the loaded data
     * stay as they are.
     */
    fun resetState() {
        _state.value = state.value.copy(actionUIState = ActionUIState.Idle)
    }

    companion object
}
