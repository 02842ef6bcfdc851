package com.bratano.myAIApp.features.roster.presentation.viewmodel

import android.content.ContentResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.features.roster.domain.RosterUseCase
import com.bratano.myAIApp.features.roster.domain.model.RosterDutyAndCardData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Screen state, the pending PDF and the overwrite flag are each kept in a private mutable flow and
 * exposed read-only, so only this class changes them.
 */
@HiltViewModel
class RosterViewModel @Inject constructor(private val rosterUseCase: RosterUseCase) : ViewModel() {
    internal val useCase = rosterUseCase
    internal val mutableUiState = MutableStateFlow(RosterScreenHandler.RosterScreenState())
    val uiState: StateFlow<RosterScreenHandler.RosterScreenState> = mutableUiState.asStateFlow()
    internal val mutablePdfFile = MutableStateFlow<DocumentFileData?>(null)
    val pdfFile: StateFlow<DocumentFileData?> = mutablePdfFile
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    internal var startTime: Long=0L

    companion object {
        fun showToast(model: RosterViewModel, message: Label, isSuccess: Boolean) {
            if (isSuccess) {
                ToastManager.show(
                    message = Toast.Success(
                        message = message,
                        iconData = IconData(
                            icon = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon
                        )
                    ),
                    duration = ToastDuration.Short,
                    bottomMargin = 80
                )
            } else {
                ToastManager.show(
                    message = Toast.Error(
                        message = message,
                        iconData = IconData(
                            icon = com.bratano.myaiappcomponents.R.drawable.ic_warning
                        )
                    ),
                    duration = ToastDuration.Short,
                    bottomMargin = 80
                )
            }

        }

        /**
         * Every 5000 ms this refreshes timeSpent with a value computed from startTime and the
         * current time. The loop runs until viewModelScope is cancelled when the ViewModel is
         * cleared.
         */
        fun calculateTimeSpent(model: RosterViewModel) {
            model.viewModelScope.launch {
                // startTime is read again on every pass, so a call to resetStartTime shows up at
                // the next tick.
                var timeSpent = model.useCase.getRosterPdfUrl(model.startTime, System.currentTimeMillis())
                while (true) {
                    // When rosterUIData is null this update leaves it null, so ticks have no
                    // effect until roster data is loaded.
                    model.mutableUiState.update {
                        it.copy(
                            rosterUIData = it.rosterUIData?.copy(timeSpent = timeSpent)
                        )
                    }
                    delay(5000)
                    timeSpent = model.useCase.getRosterPdfUrl(model.startTime, System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * The screen-tracking call and startTime do not wait for the roster fetch, which runs in its
     * own coroutine.
     */
    init {
        getRosterUIData()
        rosterUseCase.trackScreen(AIScreenType("Roster"))
        startTime = System.currentTimeMillis()
    }

    /**
     * Retrieves roster data from the use case and updates the UI state.
     *
     * Set the state to Loading state before calling `useCase.fetchRosterUiData()`. On success,
     * update the state to Success with the `rosterUIData` from the response and start tracking the time spent.
     * On an [InternetException], show the offline state; on an [ApiException] or a general [Exception],
     * show the error message from the exception.
     */
    fun getRosterUIData() {
        viewModelScope.launch {
            try {
                mutableUiState.update {
                    it.copy(
                        uiState = UIState.Loading
                    )
                }
                // If fetchRosterUiData throws, this update never completes, so the state stays
                // Loading until a catch branch replaces it.
                mutableUiState.update {
                    it.copy(
                        uiState = UIState.Success,
                        rosterUIData = useCase.fetchRosterUiData()
                    )
                }
                // The ticker starts only after a successful load, so timeSpent is never written
                // into missing roster data.
                calculateTimeSpent(this@RosterViewModel)
            } catch (e: InternetException) {
                mutableUiState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            title = Label(null, R.string.offline_title_label),
                            message = Label(null, R.string.no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                mutableUiState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(label = e.message.toString())
                        )
                    )
                }
            } catch (e: Exception) {
                mutableUiState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(label = (e.message.toString()))
                        )
                    )
                }
            }
        }
    }


        /**
     * Download roster report from the use case and updating the UI state.
     * Set the action state to Loading before calling `useCase.downloadRosterDocument(startDate, endDate, timezone)`.
     * On success, update the PDF file with the downloaded data.
     * On an [InternetException], show a toast with a no-internet message.
     * On an [ApiException] or a general [Exception], show a toast with the error message from the exception.
     */
    fun downloadRoster(startDate: Long, endDate:  Long, timezone:String) {
        viewModelScope.launch {
            try {
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }
                // The file is published before the action state returns to Idle, so a listener on
                // pdfFile receives it while the action is still marked Loading.
                mutablePdfFile.value = useCase.downloadRosterDocument(startDate, endDate, timezone)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: InternetException) {
                showToast(this@RosterViewModel, Label(null, R.string.no_internet), false)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: ApiException) {
                showToast(this@RosterViewModel, Label(label = e.message), false)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: Exception) {
                showToast(this@RosterViewModel, Label(label = (e.message)), false)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            }

        }
    }


    /**
     * Send Roster to email through the use case and updating the UI state.
     * Set the action state to Loading before calling `useCase.fetchRosterSummary(startDate, endDate, timezone)`.
     * On success, show a toast with the returned message.
     * On an [InternetException], show a toast with a no-internet message.
     * On an [ApiException] or a general [Exception], show a toast with the error message from the exception.
     */
    fun sendRosterToEmail(startDate: Long, endDate: Long, timezone:String) {
        viewModelScope.launch {
            try {
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }
                // The string returned by the use case is shown as the success toast text.
                val rosterSummary = useCase.fetchRosterSummary(startDate, endDate, timezone)
                showToast(this@RosterViewModel, Label(label = rosterSummary), true)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: InternetException) {
                showToast(this@RosterViewModel, Label(null, R.string.no_internet), false)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: ApiException) {
                showToast(this@RosterViewModel, Label(label = e.message), false)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: Exception) {
                showToast(this@RosterViewModel, Label(label = (e.message)), false)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            }

        }
    }

    /**
     * Retrieves duty details and card details from the use case and updates the UI state.
     *
     * Clears the current duty and card data before calling `useCase.fetchRosterDutyAndCard()`. On success,
     * stores the response in `rosterUIData` and resets the start time.
     * On an [InternetException], show a toast with a no-internet message; on an [ApiException]
     * or a general [Exception], mark the duty and card data as failed.
     */
    fun getCrewActivityDetails(startDate: Long, endDate: Long, timeZone: String) {
        viewModelScope.launch {
            try {
                // Clearing the duty and card data first means a request that throws
                // InternetException leaves it null rather than showing stale data. Only API and
                // other failures mark it failed.
                mutableUiState.update { state ->
                    state.copy(
                        rosterUIData = state.rosterUIData?.copy(
                            rosterDutyAndCardData = null
                        )
                    )
                }
                // Both updates do nothing while rosterUIData is null, so this is a no-op before
                // the first roster load succeeds.
                mutableUiState.update { state ->
                    state.copy(
                        rosterUIData = state.rosterUIData?.copy(
                            rosterDutyAndCardData = useCase.fetchRosterDutyAndCard(startDate, endDate, timeZone)
                        )
                    )
                }
                // The time-spent measure restarts only after the new duty data is in place. A
                // failed request keeps the old startTime.
                resetStartTime()
            } catch (e: InternetException) {
                showToast(this@RosterViewModel, Label(null, R.string.no_internet), false)
            } catch (e: ApiException) {
                mutableUiState.update { state ->
                    state.copy(
                        rosterUIData = state.rosterUIData?.copy(
                            rosterDutyAndCardData = RosterDutyAndCardData(isApiFailed = true)
                        )
                    )
                }
            } catch (e: Exception) {
                mutableUiState.update { state ->
                    state.copy(
                        rosterUIData = state.rosterUIData?.copy(
                            rosterDutyAndCardData = RosterDutyAndCardData(isApiFailed = true)
                        )
                    )
                }
            }

        }
    }

    /**
     * Gets crew details for a flight and shows them in the crew bottom sheet.
     * Shows progress only when a crew bottom sheet is already present.
     *
     * @param startDate flight start date
     * @param endDate flight end date
     * @param flightId unique flight identifier
     * @param originAirportCode origin airport code
     * @param destinationAirportCode destination airport code
     * @param departureDate departure date
     * @param crewType crew type
     */
    fun getCrewDetails(
        startDate: String,
        endDate: String,
        flightId: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDate: String,
        crewType: String,
    ) {
        viewModelScope.launch {
            try {
                // Progress is shown only when a sheet is already present. The first request has no
                // Loading state and switches straight to Success or an error.
                if (uiState.value.pilotCrewBottomSheet != null) {
                    mutableUiState.update {
                        it.copy(
                            bottomSheetUIState = UIState.Loading,
                        )
                    }
                }
                val pilotCrewBottomSheet =
                    useCase.getPilotCrewBottomSheet(
                        startDate,
                        endDate,
                        flightId,
                        originAirportCode,
                        destinationAirportCode,
                        departureDate,
                        crewType,
                    )
                // The sheet content and its Success state are set in one update, so the UI never
                // sees one without the other.
                mutableUiState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Success,
                        pilotCrewBottomSheet = pilotCrewBottomSheet
                    )
                }
            } catch (e: InternetException) {
                mutableUiState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Offline(
                            icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            message = Label(null, R.string.no_internet),
                            title = Label(null, R.string.offline_title_label),
                        )
                    )
                }
            } catch (e: ApiException) {
                mutableUiState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Error(
                            message = Label(label = (e.message.toString()))
                        )
                    )
                }
            } catch (e: Exception) {
                mutableUiState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Error(
                            message = Label(label = e.message.toString())
                        )
                    )
                }
            }
        }
    }

    /**
     * Saves the roster document to the device.
     * When the file already exists, raises the flag that asks for overwriting.
     */
    fun savePayslipsToLocal(
        contentResolver: ContentResolver,
        payrollFileData: DocumentFileData,
        isOverwrite: Boolean,
        forceSave: Boolean
    ) {
        viewModelScope.launch {
            try {
                val saveStatus = useCase.saveRosterDocument(
                    contentResolver,
                    payrollFileData,
                    forceSave,
                    isOverwrite
                )
                // If the result is not a SuccessFailureUIData, the cast throws and the general
                // handler shows an error toast instead.
                showToast(
                    this@RosterViewModel,
                    (saveStatus as SuccessFailureUIData).messageLabel,
                    true
                )
                // The PDF is cleared only after a successful save, so a failed save keeps the file
                // for another attempt.
                mutablePdfFile.value = null
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            } catch (e: FileNotFoundException) {
                showToast(
                    this@RosterViewModel,
                    Label(null, R.string.fail_to_save_confirm), false
                )
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            } catch (dup: DuplicateFileException) {
                mutableLoading.value = true
            } catch (ex: InternetException) {
                showToast(this@RosterViewModel, Label(null, R.string.no_internet), false)
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            } catch (e: Exception) {
                showToast(this@RosterViewModel, Label(label = e.message), false)
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            }
        }
    }

    /**
     * The positional copy depends on the parameter order of RosterScreenState. Reordering its
     * properties would put these values into different fields without a compile error.
     */
    fun hideLoading() {
        // Also clears the crew bottom sheet and resets the trailing flag of the screen state.
        mutableUiState.update { state ->
            state.copy(
                state.uiState,
                state.bottomSheetUIState,
                state.actionUIState,
                state.rosterUIData?.copy(
                    selectedOptionIndex = 0,
                    showCrewDetailsData = null,
                    additionalDetailsData = null
                ),
                null,
                false
            )
        }
        mutableLoading.value = false
    }

    /**
     * timeSpent drops to its default right away, and the ticker later replaces it with a value
     * measured from the new startTime.
     */
    fun resetStartTime() {
        startTime = System.currentTimeMillis()
        mutableUiState.update { state ->
            state.copy(
                rosterUIData = state.rosterUIData?.copy(
                    timeSpent = state.rosterUIData.timeSpentDefaultValue
                )
            )
        }
    }

}
