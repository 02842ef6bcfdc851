/*
 * Drives the Leave landing screen through one LeaveState flow that holds the whole-screen status,
 * a transient action status and the page data. fetchLeaveData loads the page content first. It
 * then starts separate coroutines for the leave list, the leave balance and the holiday calendar,
 * and the leave list load goes on to fetch return-to-work dates. These run with no ordering
 * between them and write separate fields, but several of them also write actionUIState. The leave
 * list is kept twice: tempLeaveStatusCardList is the full list, and leaveStatusCardList is the
 * visible copy that filterByStatus derives from it, so the list writes in refreshList and
 * getReturnToWork are followed by a refilter. Attachment files travel apart from this state,
 * through documentFileState.
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel

import android.os.Environment
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.domain.usecase.leavelanding.LeaveUseCase
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler.LeaveState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * ViewModel for the Leave Landing screen.
 *
 * This ViewModel manages the UI state of the Leave screen, including leave data,
 * leave balance, leave status list, filtering, holiday calendar, attachments
 * and leave withdrawal, exposed through [StateFlow]s.
 */
@HiltViewModel
class LeaveLandingViewModel @Inject constructor(
    private val leaveUseCase: LeaveUseCase
) : ViewModel() {

    /**
     * Primary UI state for the Leave screen.
     *
     * Holds screen load status, action state, and transformed UI data.
     */
    internal val uiState = MutableStateFlow(LeaveState(uiState = UIState.Idle))
    /**
     * Exposed as read-only. All writes go through uiState inside this class.
     */
    val uiStateFlow: StateFlow<LeaveState> = uiState

    /**
     * Document file of an attachment, exposed to the UI for download or preview.
     */
    internal val documentFileState = MutableStateFlow<DocumentFileData?>(null)
    /**
     * A plain upcast rather than asStateFlow, so collectors get the same instance as
     * documentFileState. It stays null until viewAttachment or saveToCachedStorage sets it.
     */
    val documentFileFlow: StateFlow<DocumentFileData?> = documentFileState

    /**
     * Loading indicator.
     */
    internal val isLoadingState = MutableStateFlow(false)
    /**
     * asStateFlow wraps the state in a read-only view, so the exposed flow cannot be cast back to
     * MutableStateFlow.
     */
    val isLoadingFlow = isLoadingState.asStateFlow()

    /**
     * Loading indicator for refreshing data.
     */
    internal val isRefreshingState = MutableStateFlow(false)
    val isRefreshingFlow = isRefreshingState.asStateFlow()

    /**
     * Selected status index is not part of [UIState]
     */
    val selectedFilterState = mutableStateOf(0)

    /**
     * Search query input.
     */
    private val _searchQueryState = MutableStateFlow("")
    val searchQueryFlow = _searchQueryState.asStateFlow()

    /**
     * Selected holiday filter.
     */
    private val _holidayFilterState = MutableStateFlow("")

    /**
     * This is Compose state kept apart from the StateFlows. The filtering in this class reads
     * selectedTabIndexStatus from uiState, not this value.
     */
    val selectedTabState = mutableStateOf(0)

    /**
     * Injected [LeaveUseCase] responsible for business logic and data orchestration.
     */
    private val useCase = leaveUseCase
    /**
     * useCase and useCaseAlias both point at the injected leaveUseCase, so calls through any of
     * the three names reach the same object.
     */
    val useCaseAlias: LeaveUseCase = leaveUseCase

    /**
     * fetchLeaveData only launches a coroutine and returns, so trackScreen runs before any load
     * has finished.
     */
    init {
        fetchLeaveData()

        // Track Analytics
        leaveUseCase.trackScreen(AIScreenType("Leaves"))
    }

    /**
     * Maps the selected tab index to its status label.
     */
    private fun filterLabel(selectedStatus: Int?): String {
        // For example, index 2 gives "Approved", which filterByStatus compares case-insensitively
        // with each card's leaveStatus. A null or out-of-range index falls back to "All", which
        // shows the full list.
        return when (selectedStatus) {
            0 -> "All"
            1 -> "Pending"
            2 -> "Approved"
            3 -> "Rejected"
            else -> "All"
        }
    }

    /**
     * Loads the return-to-work dates for the leave cards.
     */
    private fun getReturnToWork() {
        // Called at the end of refreshList, after the full list has been stored, so the read below
        // sees the freshly loaded cards. When there is no request, the call is skipped but the
        // list is still refiltered.
        viewModelScope.launch {
            try {
                // The request comes only from the first card of the full list. An empty or null
                // list yields null.
                val returnToWorkRequest = uiState.value.leaveLandingPageUiData?.tempLeaveStatusCardList
                    ?.getOrNull(0)?.returnToWorkRequest
                if (returnToWorkRequest != null) {
                    val returnToWorkData = leaveUseCase.submitReturnToWork(returnToWorkRequest)

                    // Both lists are rebuilt from the full list, so for a moment the visible list
                    // is unfiltered. The filterByStatus call after this block narrows it again.
                    uiState.update { state ->
                        state.copy(
                            leaveLandingPageUiData = state.leaveLandingPageUiData?.copy(
                                leaveStatusCardList = state.leaveLandingPageUiData.tempLeaveStatusCardList?.map { card ->
                                    val matchingItem = returnToWorkData.returnToWorkData?.find {
                                        // A card takes the first response entry whose leaveId
                                        // equals its own id. Cards with no entry are kept
                                        // unchanged.
                                        it?.leaveId == card.leaveDetails.id
                                    }
                                    if (matchingItem != null) {
                                        // A missing date is passed to reformatDate as an empty
                                        // string.
                                        val formattedDate = reformatDate(matchingItem.returnToWorkDate.orEmpty(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                        card.copy(
                                            leaveDetails = card.leaveDetails.copy(
                                                returnToWork = formattedDate
                                            )
                                        )
                                    } else {
                                        card
                                    }
                                },
                                tempLeaveStatusCardList = state.leaveLandingPageUiData.tempLeaveStatusCardList?.map { card ->
                                    val matchingItem = returnToWorkData.returnToWorkData?.find {
                                        it?.leaveId == card.leaveDetails.id
                                    }
                                    if (matchingItem != null) {
                                        val formattedDate = reformatDate(matchingItem.returnToWorkDate.orEmpty(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                        card.copy(
                                            leaveDetails = card.leaveDetails.copy(
                                                returnToWork = formattedDate
                                            )
                                        )
                                    } else {
                                        card
                                    }
                                }
                            )
                        )
                    }
                }
                // Filter the List after the update
                filterByStatus(filterLabel(uiState.value.leaveLandingPageUiData?.selectedTabIndexStatus))
            } catch (_: InternetException) {
                // A connectivity failure leaves both card lists untouched and skips the refilter.
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.error_internet_connection)
                    )
                )
            } catch (_: Exception) {
                // Any other failure marks every card's return-to-work as "-" in both lists and
                // turns a null full list into an empty one. It also sets actionUIState to Idle,
                // which clears any Success or Failure another coroutine had set.
                uiState.update { state ->
                    state.copy(
                        actionUIState = ActionUIState.Idle,
                        leaveLandingPageUiData = state.leaveLandingPageUiData?.copy(
                            leaveStatusCardList = state.leaveLandingPageUiData.tempLeaveStatusCardList?.map { card ->
                                card.copy(
                                    leaveDetails = card.leaveDetails.copy(
                                        returnToWork = "-"
                                    )
                                )
                            }.orEmpty(),
                            tempLeaveStatusCardList = state.leaveLandingPageUiData.tempLeaveStatusCardList?.map { card ->
                                card.copy(
                                    leaveDetails = card.leaveDetails.copy(
                                        returnToWork = "-"
                                    )
                                )
                            }.orEmpty()
                        )
                    )
                }
                // Filter the List after the update
                filterByStatus(filterLabel(uiState.value.leaveLandingPageUiData?.selectedTabIndexStatus))
            }
        }
    }

    /**
     * Withdraws a leave request.
     *
     * On success, triggers a refresh of the leave list.
     */
    fun callWithdrawApi(leaveId: String, leaveType: String) {
        viewModelScope.launch {
            // Loading is published inside the coroutine, before the request starts.
            uiState.value = uiState.value.copy(
                actionUIState = ActionUIState.Loading
            )
            try {
                val response = useCase.withdrawLeaveRequest(leaveId, leaveType)
                // Only status code 200 counts as success. A null response or any other code gives
                // a Failure whose label value is null.
                if (response?.status?.code == 200) {
                    // The withdraw screen's success message is what the green toast shows.
                    uiState.update { it ->
                        it.copy(
                            leaveLandingPageUiData = it.leaveLandingPageUiData?.copy(
                                withdrawRequestMessage = uiState.value.leaveLandingPageUiData
                                    ?.withdrawScreen
                                    ?.labelWithdrawSuccessMessage
                            )
                        )
                    }
                    // The success message is written before Success is published, so a collector
                    // reacting to Success already sees the message.
                    uiState.value = uiState.value.copy(
                        actionUIState = ActionUIState.Success()
                    )
                    // Passing true makes the list reload fetch the balance as well. The reload
                    // runs in its own coroutine, so this one ends here.
                    refreshList(true)
                } else {
                    uiState.value = uiState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(value = null)
                        )
                    )
                }
            } catch (_: InternetException) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.error_internet_connection)
                    )
                )
            } catch (e: ApiException) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(value = e.message)
                    )
                )
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(value = e.message)
                    )
                )
            }
        }
    }

    /**
     * Loads the upcoming holidays calendar.
     */
    fun getHolidayCalendar(year: String?) {
        viewModelScope.launch {
            try {
                // A null year is sent as an empty string. fetchLeaveData passes "" directly.
                val response = leaveUseCase.refreshLeaveItem(year.orEmpty())
                // On success, actionUIState is set to Idle outright, unlike getLeaveBalance, which
                // keeps a Success. When leaveLandingPageUiData is null, only the action state
                // changes.
                uiState.update { currentState ->
                    currentState.copy(
                        actionUIState = ActionUIState.Idle,
                        leaveLandingPageUiData = currentState.leaveLandingPageUiData?.let { uiData ->
                            uiData.copy(
                                upcomingHolidayList = response?.upcomingHolidayLeavesCalendarView?.map {
                                    // The title keeps the text before the first "-", trimmed, so
                                    // "Holi - Festival" becomes "Holi". The days text for day
                                    // "Friday" and duration "1" is "Friday | 1 Day". Missing
                                    // fields become empty strings. A null response leaves
                                    // upcomingHolidayList null.
                                    UserStatisticsCard(
                                        icon = uiData.iconHolidays.orEmpty(),
                                        title = it?.extendedProps?.name?.substringBefore("-")?.trim().orEmpty(),
                                        days = "${it?.extendedProps?.day.orEmpty()} | ${it?.extendedProps?.duration.orEmpty()} Day",
                                        date = reformatDate(it?.start.orEmpty(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM)
                                    )
                                }
                            )
                        }
                    )
                }
            } catch (e: ApiException) {
                // Holiday failures go to actionUIState, so the rest of the already loaded screen
                // stays visible.
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            } catch (_: InternetException) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.error_internet_connection)
                    )
                )
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(value = e.message)
                    )
                )
            }
        }
    }

    /**
     * Fetches leave content (UI data), then the leave list, leave balance
     * and holiday calendar.
     *
     * Also triggered when the ViewModel is created.
     */
    fun fetchLeaveData() {
        viewModelScope.launch {
            // The whole state is replaced, which drops earlier page data, card lists and any
            // pending action state before loading starts.
            uiState.value = LeaveState(uiState = UIState.Loading)
            try {
                // If this call throws, none of the three follow-up loaders below runs.
                val leaveData = useCase.getLeaveUI()

                // A fresh LeaveState again replaces everything, so any value a still-running
                // earlier loader writes later lands on this new state.
                uiState.value = LeaveState(
                    uiState = UIState.Success,
                    leaveLandingPageUiData = leaveData
                )
                // Passing false skips the balance reload inside refreshList, because
                // getLeaveBalance runs on the next line anyway.
                refreshList(false)
                getLeaveBalance()
                getHolidayCalendar("")
            } catch (_: InternetException) {
                // Show offline UI
                uiState.value = uiState.value.copy(
                    uiState = UIState.Offline(
                        Label(resId = R.string.error_no_internet_title),
                        Label(resId = R.string.error_internet_connection),
                        IconData(resId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                // Failures here replace the screen status itself, not the action state, because
                // there is no page content to show.
                uiState.value = uiState.value.copy(
                    uiState = UIState.Error(
                        message = Label(value = e.message)
                    )
                )
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    uiState = UIState.Error(
                        message = Label(value = e.message)
                    )
                )
            }
        }
    }

    /**
     * Filters the visible leave list by the given status.
     */
    fun filterByStatus(status: String) {
        // Runs synchronously with no coroutine. It reads only the full list and never changes it,
        // so switching tabs needs no reload.
        uiState.update { current ->
            current.copy(
                leaveLandingPageUiData = current.leaveLandingPageUiData?.let {
                    it.copy(
                        leaveStatusCardList = if (status.equals("all", ignoreCase = true)) {
                            it.tempLeaveStatusCardList
                        } else {
                            // A status that no card has gives an empty visible list. A null full
                            // list gives null.
                            it.tempLeaveStatusCardList?.filter { card ->
                                card.leaveStatus.equals(status, ignoreCase = true)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Refreshes the leave list.
     */
    fun refreshList(accessToken: Boolean) {
        viewModelScope.launch {
            try {
                // The shimmer flag shows a placeholder while the list loads. Only the success path
                // below turns it back off.
                uiState.update { state ->
                    state.copy(
                        leaveLandingPageUiData = state.leaveLandingPageUiData?.copy(
                            leaveStatusShimmer = true
                        )
                    )
                }
                // The returned cards fill both lists. The visible list is unfiltered until the
                // filterByStatus call below.
                val leaveStatus = leaveUseCase.clearLeaveLandingCache()
                uiState.update {
                    it.copy(
                        leaveLandingPageUiData = it.leaveLandingPageUiData?.copy(
                            leaveStatusCardList = leaveStatus,
                            tempLeaveStatusCardList = leaveStatus,
                            leaveStatusShimmer = false
                        )
                    )
                }
                // The filter reapplies the tab stored in uiState, so a reload keeps the status the
                // user had picked.
                filterByStatus(filterLabel(uiState.value.leaveLandingPageUiData?.selectedTabIndexStatus))
                // True only when called after a withdrawal, so the balance reflects the change.
                // fetchLeaveData passes false because it loads the balance itself.
                if (accessToken) {
                    getLeaveBalance()
                }
                // Launched last, so it reads the full list written above.
                getReturnToWork()
            } catch (_: InternetException) {
                // Both failure paths report through actionUIState, so the screen stays in its
                // current status.
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.error_internet_connection)
                    )
                )
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    /**
     * Refreshes the leave balance
     */
    private fun getLeaveBalance() {
        viewModelScope.launch {
            try {
                // Balance loading has its own shimmer flag, separate from the list shimmer.
                uiState.update { state ->
                    state.copy(
                        leaveLandingPageUiData = state.leaveLandingPageUiData?.copy(
                            leaveBalanceShimmer = true
                        )
                    )
                }
                // The result replaces listOfLeaves as a whole.
                val userStats = useCase.getUserStatistics()
                // Success sets actionUIState to Idle, which replaces whatever action state another
                // loader set before it, except a withdrawal's Success, whose toast stays until dismissed.
                uiState.update { state ->
                    state.copy(
                        actionUIState = state.actionUIState.takeIf { it is ActionUIState.Success } ?: ActionUIState.Idle,
                        leaveLandingPageUiData = state.leaveLandingPageUiData?.copy(
                            listOfLeaves = userStats,
                            leaveBalanceShimmer = false
                        )
                    )
                }
            } catch (_: InternetException) {
                // Failures overwrite actionUIState unconditionally, including a withdrawal's
                // Success.
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.error_internet_connection)
                    )
                )
            } catch (e: ApiException) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    /**
     * Saves a document file to cached storage through the use case and
     * exposes the result to the UI.
     *
     * A missing file is reported to the UI through the action state.
     */
    fun saveToCachedStorage(fileData: DocumentFileData) {
        // Unlike viewAttachment, no Loading state is set before the call.
        viewModelScope.launch {
            try {
                // FileNotFoundException is reported with its own message. Any other failure is
                // reported with the exception message.
                val savedFile = useCase.readDocumentFile(fileData)
                // The saved file replaces any earlier document in the flow.
                documentFileState.value = savedFile
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            } catch (_: FileNotFoundException) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.label_file_not_found)
                    )
                )
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(value = e.message)
                    )
                )
            }
        }
    }

    /**
     * Resets action state to Idle.
     */
    fun resetActionState() {
        // This is a read-modify-write on the current value that keeps every other field as it is.
        uiState.value = uiState.value.copy(actionUIState = ActionUIState.Idle)
    }

    /**
     * Views an attachment file.
     */
    fun viewAttachment(attachmentId: String) {
        // Loading is set synchronously, before the coroutine starts, so the UI shows it right
        // away.
        uiState.update { it.copy(actionUIState = ActionUIState.Loading) }
        viewModelScope.launch {
            try {
                // Failures leave documentFileState unchanged, so collectors keep the previous
                // document, if any.
                val documentFile = useCase.getDocumentFile(attachmentId)
                val originalFileName = documentFile.fileName
                // For example, at millis 1234 the file "report.pdf" becomes "1234_report.pdf", so
                // each view of the same attachment gets a different name.
                val newFileName = System.currentTimeMillis().toString() + "_" + originalFileName
                // The path is Environment.DIRECTORY_DOWNLOADS, the platform's name for the
                // downloads directory, and the folder is "Leaves". Saving is left to whoever
                // collects this flow.
                documentFileState.value = documentFile.copy(
                    fileName = newFileName,
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "Leaves"
                )
                // Idle is published only after the document is in place, so the loading state ends
                // once the file can be collected.
                uiState.update {
                    it.copy(actionUIState = ActionUIState.Idle)
                }
            } catch (_: InternetException) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.error_internet_connection)
                    )
                )
            } catch (e: ApiException) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }
}
