/*
 * Drives the international-leave landing screen by loading the page's landing data first and then,
 * in parallel coroutines, the leave balance, the leave list with return-to-work dates, and the
 * upcoming holidays. Everything the screen shows lives in one state flow. In it, `uiState` covers
 * the whole page and `actionUIState` covers short actions such as withdraw, attachment loading and
 * errors. `genericActionUIStateManager` launches each action, runs its loading step and turns
 * thrown exceptions into a `Failure` action state. `fetchLeaveData` must succeed before the other
 * loaders matter, because they update `leaveLandingPageUiData` through `?.copy`, and while that is
 * null their results are dropped.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel

import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.usecase.leavelanding.LeaveUseCase
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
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
 * Hilt supplies the leave use case; every network, cache and file call in this class goes through
 * it.
 */
@HiltViewModel
class InternationalLeaveLandingViewModel @Inject constructor(
    private val ILlandingUseCase: LeaveUseCase
) : ViewModel() {

    /**
     * Both properties refer to the same injected instance; `leaveUseCaseRef` makes it readable
     * from outside the class.
     */
    private val leaveUseCase = ILlandingUseCase
    val leaveUseCaseRef: LeaveUseCase = ILlandingUseCase

    /**
     * Starts as `Idle` with no landing data; `fetchLeaveData` replaces the whole object rather
     * than copying it, while every other writer copies the current value.
     */
    internal val mutableLeaveState =
        MutableStateFlow(ILLandingScreenStateHandler.IL_LeaveState(uiState = UIState.Idle))
    val leaveState: StateFlow<ILLandingScreenStateHandler.IL_LeaveState> = mutableLeaveState

    /**
     * Stays null until `saveToCachedStorage` or `viewAttachment` publishes a document for the
     * viewer.
     */
    internal val mutableDocumentFile = MutableStateFlow<DocumentFileData?>(null)
    val documentFile: StateFlow<DocumentFileData?> = mutableDocumentFile

    /**
     * These three flags start false and are exposed read-only; the internal mutable flows let code
     * in the same module write them, and this class never does.
     */
    internal val mutableBalanceVisible = MutableStateFlow(false)
    val balanceVisible: StateFlow<Boolean> = mutableBalanceVisible.asStateFlow()

    internal val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    internal val mutableEnabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()

    /**
     * Read-only view of the search text, which starts empty.
     */
    private val mutableSearchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = mutableSearchQuery.asStateFlow()

    private val mutableStatusFilter = MutableStateFlow("")

    /**
     * `fetchLeaveData` only launches a coroutine, so screen tracking is called without waiting for
     * the landing data to arrive.
     */
    init {
        fetchLeaveData()

        leaveUseCase.trackScreen(LeaveScreenType.leavesScreenType())
    }

    /**
     * Withdraws one leave and, only when the response status code is exactly 200, refreshes
     * balance and list and shows a success toast; a null response or any other code changes
     * nothing after the loading state.
     */
    fun callWithdrawApi(leaveID: String, leaveType: String) {
        genericActionUIStateManager(
            activityRequest = {
                mutableLeaveState.value =
                    mutableLeaveState.value.copy(actionUIState = ActionUIState.Loading)
                val withdrawLeaveRequestCall: WithdrawRequestResponse? =
                    leaveUseCase.withdrawLeaveRequest(leaveID, leaveType)
                if (withdrawLeaveRequestCall?.status?.code == 200) {
                    // `leaveCardId` is taken from the current state's `withdrawScreen.leaveId`,
                    // not from the `leaveID` argument.
                    mutableLeaveState.update { currentState ->
                        val currentData = currentState.leaveLandingPageUiData
                        val updatedData = currentData?.copy(
                            leaveCardId = mutableLeaveState.value.leaveLandingPageUiData?.withdrawScreen?.leaveId
                        )
                        currentState.copy(leaveLandingPageUiData = updatedData)
                    }

                    // `false` keeps the leave-status shimmer hidden during this refresh. Both
                    // calls launch their own coroutines, so the toast below is set before they
                    // finish, and a later `Idle` from them can overwrite it.
                    fetchLeaveBalanceData(false)
                    fetchLeavesList()

                    mutableLeaveState.update { currentState ->
                        val toastCardData = IconData(
                            imageRes = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon,
                        )
                        // The toast title comes from the landing data's withdraw-screen label, so
                        // it is null text if that data is missing.
                        currentState.copy(
                            actionUIState = ActionUIState.Success(
                                icon = toastCardData,
                                title = Label(text = mutableLeaveState.value.leaveLandingPageUiData?.withdrawScreen?.labelWithdrawSuccessMessage)
                            )
                        )
                    }
                }
            },
            onLoading = {
                mutableLeaveState.value =
                    mutableLeaveState.value.copy(actionUIState = ActionUIState.Loading)
            }
        )
    }

    /**
     * Reloads user statistics into `listOfLeaves`. `isCall` decides whether the leave-status
     * shimmer also shows while loading; for example, the first page load passes true and withdraw
     * passes false. On success both shimmers turn off and the action state resets to `Idle`.
     */
    fun fetchLeaveBalanceData(isCall: Boolean) {
        genericActionUIStateManager(
            activityRequest = {
                val userstatistics = leaveUseCase.getUserStatistics()
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        actionUIState = ActionUIState.Idle,
                        leaveLandingPageUiData = currentState.leaveLandingPageUiData?.copy(
                            listOfLeaves = userstatistics,
                            showShimmerLeaveBalance = false,
                            showShimmerLeaveStatus = false
                        )
                    )
                }
            },
            onLoading = {
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        leaveLandingPageUiData = currentState.leaveLandingPageUiData?.copy(
                            showShimmerLeaveBalance = true,
                            showShimmerLeaveStatus = isCall
                        )
                    )
                }
            }
        )
    }

    /**
     * Full page load; it does not use `genericActionUIStateManager`, so its errors become a
     * page-level `uiState` and not an action toast.
     */
    fun fetchLeaveData() {
        viewModelScope.launch {
            // Replacing the whole state drops any earlier landing data, filters and shimmer flags
            // before the reload.
            mutableLeaveState.value =
                ILLandingScreenStateHandler.IL_LeaveState(uiState = UIState.Loading)
            try {
                val international_landingPageUiData =
                    leaveUseCase.getInternationalLandingUI()

                // The landing data must be stored before the three follow-up loads are launched,
                // because each of them only copies into non-null landing data.
                mutableLeaveState.value =
                    ILLandingScreenStateHandler.IL_LeaveState(
                        uiState = UIState.Success,
                        leaveLandingPageUiData = international_landingPageUiData
                    )
                // `true` shows both the balance and status shimmers on first load; the holiday
                // call passes an empty date.
                fetchLeaveBalanceData(true)
                fetchLeavesList()
                getHolidayCalendar("")
            } catch (e: InternetException) {
                // At this point the state is the fresh `Loading` object, so copying it keeps no
                // earlier landing data.
                mutableLeaveState.value = leaveState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.err_no_internet),
                        message = Label(resId = R.string.err_check_connectivity),
                        icon = IconData(imageRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                // Catch clauses are tried in order, so this clause and the general `Exception` one
                // only see what the earlier clauses did not catch; both show the exception message
                // as a page error.
                mutableLeaveState.value =
                    leaveState.value.copy(uiState = UIState.Error(message = Label(text = e.message)))
            } catch (e: Exception) {
                mutableLeaveState.value =
                    leaveState.value.copy(uiState = UIState.Error(message = Label(text = e.message)))
            }
        }
    }

    /**
     * Loads the leave cards, stores them as both the visible list and the master list, and
     * re-applies the selected tab's filter. It then starts a second, separate action for
     * return-to-work dates, whose failure sets its own `Failure` state independent of the first
     * load.
     */
    fun fetchLeavesList() {
        genericActionUIStateManager(
            activityRequest = {
                val list = leaveUseCase.clearLeaveLandingCache()
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        actionUIState = ActionUIState.Idle,
                        leaveLandingPageUiData = currentState.leaveLandingPageUiData?.copy(
                            leaveStatusCardList = list,
                            tempLeaveStatusCardList = list, // Master list for filtering
                            showShimmerLeaveList = false
                        )
                    )
                }
                // Apply filter for the selected tab
                val currentTabStatus =
                    mutableLeaveState.value.leaveLandingPageUiData?.selectedTabIndexStatus
                filterLeavesByStatus(LeaveUtil.getStatusLabel(currentTabStatus))

                genericActionUIStateManager(
                    activityRequest = {
                        val tempRTW = mutableLeaveState.value.leaveLandingPageUiData?.tempLeaveStatusCardList
                        val request = tempRTW?.firstOrNull()?.returnToWorkRequest
                        if (request != null) {
                            // Only the first card's `returnToWorkRequest` is sent. Each card is
                            // matched to a response entry by leave id; unmatched cards come back
                            // unchanged through `return@map`, and matched ones get the date turned
                            // from YYYY_MM_DD into DD_MM_YY.
                            val response = leaveUseCase.submitReturnToWork(request)
                            mutableLeaveState.update { currentState ->
                                val updatedFetchedList =
                                    currentState.leaveLandingPageUiData?.tempLeaveStatusCardList?.map { card ->
                                        val rtwData =
                                            response?.returnToWorkData?.find { it?.leaveId == card.leaveDetails.id }
                                                ?: return@map card
                                        card.copy(
                                            leaveDetails = card.leaveDetails.copy(
                                                returnToWork = reformatDate(rtwData.returnToWorkDate.orEmpty(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                            )
                                        )
                                    }
                                // Both lists are overwritten with the full, unfiltered list, which
                                // is why the tab filter is applied again right after.
                                currentState.copy(
                                    leaveLandingPageUiData = currentState.leaveLandingPageUiData?.copy(leaveStatusCardList = updatedFetchedList, tempLeaveStatusCardList = updatedFetchedList)
                                )
                            }
                        }
                        val currentTabStatus =
                            mutableLeaveState.value.leaveLandingPageUiData?.selectedTabIndexStatus
                        filterLeavesByStatus(LeaveUtil.getStatusLabel(currentTabStatus))
                    },
                    onLoading = {}
                )

            },
            onLoading = {
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        leaveLandingPageUiData = currentState.leaveLandingPageUiData?.copy(
                            showShimmerLeaveList = true
                        )
                    )
                }
            }
        )
    }

    /**
     * Rebuilds the visible list from the master list, so filters never compound. `all`, in any
     * case, restores everything. Any other value keeps cards whose status contains it, ignoring
     * case: "approved" keeps both "Approved" and "Pre-Approved". An empty string keeps every card,
     * because every string contains "". If the landing data is null, the state stays unchanged.
     */
    fun filterLeavesByStatus(status: String) {
        mutableLeaveState.update { currentState ->
            val updatedCurrList =
                currentState.leaveLandingPageUiData?.copy(
                    leaveStatusCardList = if (status.equals("all", ignoreCase = true)) {
                        currentState.leaveLandingPageUiData?.tempLeaveStatusCardList // Show all leaves
                    } else {
                        currentState.leaveLandingPageUiData?.tempLeaveStatusCardList?.filter { card ->
                            card.leaveStatus.contains(
                                status,
                                ignoreCase = true
                            )
                        }
                    }
                )
            currentState.copy(leaveLandingPageUiData = updatedCurrList)
        }
    }

    /**
     * Launches on `viewModelScope`, so the work is cancelled when the ViewModel is cleared.
     * `onLoading` runs before the `try`, so only failures from `activityRequest` become `Failure`
     * states, with a warning icon or, for `InternetException`, the no-internet icon and a
     * connectivity message.
     */
    private fun genericActionUIStateManager(
        activityRequest: suspend () -> Unit,
        onLoading: suspend () -> Unit
    ) {
        viewModelScope.launch {
            onLoading()
            try {
                activityRequest()
            } catch (e: ApiException) {
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(text = e.message),
                            icon = IconData(imageRes = com.bratano.myaiappcomponents.R.drawable.ic_warning)
                        )
                    )
                }
            } catch (e: InternetException) {
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        actionUIState = ActionUIState.Failure(
                            icon = IconData(imageRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            message = Label(resId = R.string.err_check_connectivity)
                        )
                    )
                }
            } catch (e: Exception) {
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(text = e.message),
                            icon = IconData(imageRes = com.bratano.myaiappcomponents.R.drawable.ic_warning)
                        )
                    )
                }
            }
        }
    }

    /**
     * A null date is sent as an empty string. Each holiday becomes a card. The name is the text
     * after the first "-", trimmed, so "Region - Holiday Name" gives "Holiday Name", and a name
     * with no "-" is kept whole. The day and duration give a line such as "Monday | 1 Day". The
     * start date changes from YYYY_MM_DD to DD_MM, and the icon falls back to "" when the landing
     * data has none.
     */
    fun getHolidayCalendar(date: String?) {
        genericActionUIStateManager(
            activityRequest = {
                val list = leaveUseCase.refreshLeaveItem(date ?: "")
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        actionUIState = ActionUIState.Idle,
                        leaveLandingPageUiData = currentState.leaveLandingPageUiData?.copy(
                            upcomingHolidayList = list?.upcomingHolidayLeavesCalendarView?.map { data ->
                                UserStatisticsCard(
                                    icon = currentState.leaveLandingPageUiData?.iconHolidays
                                        ?: "",
                                    name = data?.extendedProps?.name?.substringAfter("-")?.trim() ?: "",
                                    days = "${data?.extendedProps?.day ?: ""} | ${data?.extendedProps?.duration ?: ""} Day",
                                    date = reformatDate(data?.start ?: "",DateFormat.YYYY_MM_DD, DateFormat.DD_MM)
                                )
                            } as ArrayList<UserStatisticsCard>?,
                            showShimmerUpcomingHolidays = false
                        )
                    )
                }
            },
            onLoading = {
                mutableLeaveState.update { currentState ->
                    currentState.copy(
                        leaveLandingPageUiData = currentState.leaveLandingPageUiData?.copy(
                            showShimmerUpcomingHolidays = true
                        )
                    )
                }
            }
        )
    }

    /**
     * Reads the chosen file through the use case and publishes it for viewing. It bypasses the
     * generic manager, so there is no loading state, and only `FileNotFoundException` is turned
     * into a `Failure` with the file-not-found message.
     */
    fun saveToCachedStorage(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                val doc= leaveUseCase.readDocumentFile(fileData)
                mutableDocumentFile.value = doc
                mutableLeaveState.value = mutableLeaveState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            }catch (e: FileNotFoundException){
                mutableLeaveState.value = mutableLeaveState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.selected_file_not_found)
                    )
                )
            }
        }
    }

    // Separate action state reset
    fun resetActionState() {
        // Copies the current state, so page data and `uiState` are kept and only the transient
        // action is cleared.
        mutableLeaveState.value = leaveState.value.copy(
            actionUIState = ActionUIState.Idle
        )
    }

    /**
     * Fetches an attachment and prefixes its name with the current epoch milliseconds, for example
     * "<millis>_report.pdf", so repeated views get distinct names. Its target is the standard
     * Downloads directory name with a "Leaves" folder. The action state goes to `Loading` before
     * the fetch and to `Idle` after it.
     */
    fun viewAttachment(attachmentId: String) {
        genericActionUIStateManager(
            activityRequest = {
                val documentFileData = leaveUseCase.getDocumentFile(attachmentId)
                mutableDocumentFile.value = documentFileData.copy(
                    fileName = System.currentTimeMillis().toString() + "_" + documentFileData.fileName,
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "Leaves"
                )
                mutableLeaveState.update { it.copy(actionUIState = ActionUIState.Idle) }
            },
            onLoading = {
                mutableLeaveState.update { it.copy(actionUIState = ActionUIState.Loading) }
            }
        )
    }

    /**
     * Compose state, not a flow, starting at 0 and exposed as `MutableState`, so callers write the
     * tab index directly.
     */
    private val mutableTabIndex = mutableStateOf(0)
    val tabIndex: MutableState<Int>
        get() = mutableTabIndex


    /**
     * Same pattern as the tab index: a writable Compose state for the page position, starting at
     * 0.
     */
    private val mutablePageIndex = mutableStateOf(0)
    val pageIndex: MutableState<Int>
        get() = mutablePageIndex
}
