package com.bratano.myAIApp.features.leave.presentation.viewmodel

import android.annotation.SuppressLint
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.domain.usecase.leavehistory.LeaveHistoryUseCase
import com.bratano.myAIApp.features.leave.presentation.state.LeaveHistoryHandler
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myaiappcomponents.R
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
 * ViewModel for displaying the user's leave history.
 *
 * Manages fetching leave history data based on a selected financial year,
 * supports client-side filtering by leave status, and exposes UI state via a
 * [MutableStateFlow]. The `savedStateHandle` is used to retrieve an optional
 * status tab index passed through navigation arguments.
 *
 * @property leaveHistoryUseCase Use case for retrieving, filtering, and managing
 *   leave history entries.
 * @param savedStateHandle Provides access to navigation arguments, including
 *   the optional `param` key for pre-selecting a status tab.
 */
@HiltViewModel
class LeaveHistoryViewModel @Inject constructor(
    private val leaveHistoryUseCase: LeaveHistoryUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Status tab index extracted from navigation arguments via `savedStateHandle`.
     * Null when the screen is opened without a pre-applied filter.
     */
    var initialParam: String? = savedStateHandle["param"]

    /**
     * One state carries both the screen-level uiState and the transient actionUIState used for
     * withdrawals and attachments.
     */
    internal val mutableState = MutableStateFlow(LeaveHistoryHandler.LeaveHistoryState(uiState = UIState.Idle))
    val state: StateFlow<LeaveHistoryHandler.LeaveHistoryState> = mutableState

    private val mutableFinancialYear = MutableStateFlow<String?>(null)
    val financialYear: StateFlow<String?> = mutableFinancialYear.asStateFlow()

    var loadedFinancialYear: String? = null
        private set

    private val mutableFinancialYearList = MutableStateFlow(listOf<String>())
    val financialYearList: StateFlow<List<String>> = mutableFinancialYearList.asStateFlow()

    internal val mutableListLoading = MutableStateFlow(false)
    val listLoading: StateFlow<Boolean> = mutableListLoading.asStateFlow()

    internal val mutableActionLoading = MutableStateFlow(false)
    val actionLoading: StateFlow<Boolean> = mutableActionLoading.asStateFlow()

    private val mutableYearListLoading = MutableStateFlow(false)
    val yearListLoading: StateFlow<Boolean> = mutableYearListLoading.asStateFlow()

    internal val mutableAttachmentFile = MutableStateFlow<DocumentFileData?>(null)
    val attachmentFile: StateFlow<DocumentFileData?> = mutableAttachmentFile

    /**
     * This is the same use case instance injected above.
     */
    val useCase: LeaveHistoryUseCase = leaveHistoryUseCase

    init {
        // Initialize mutableFinancialYear
        mutableFinancialYear.value = LeaveUtil.currentFinancialYearRange()

        // Year options load in their own coroutine, in parallel with the history load below. The
        // loading flag is cleared once the options request finishes, whether or not it succeeds.
        viewModelScope.launch {
            genericActionUIStateManager(
                before = {
                    mutableYearListLoading.value = true
                },
                action = {
                    mutableFinancialYearList.value = leaveHistoryUseCase.getLeaveHistoryOptions()
                    mutableYearListLoading.value = false
                },
            )
            mutableYearListLoading.value = false
        }
        // Runs right after the current year is stored, so isDefaultData is true for this first
        // load. It is true only when the argument equals the stored year, ignoring case.
        loadFinancialYear(financialYear.value.orEmpty())
        leaveHistoryUseCase.trackScreen(
            screenType = AIScreenType("Leave History"),
        )
    }

    /**
     * Initiates withdrawal of a specific leave request.
     *
     * Sets the action UI state to loading, delegates the withdrawal to the
     * use case, shows the success message and then refreshes the displayed leave list.
     *
     * @param leaveId The leave request ID.
     * @param leaveType The type of leave to withdraw.
     */
    @SuppressLint("SuspiciousIndentation")
    fun withdrawLeave(leaveId: String, leaveType: String) {
        viewModelScope.launch {
            genericActionUIStateManager(
                before = null,
                action = {
                    mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Loading)

                    leaveHistoryUseCase.withdrawHistoryRequest(
                        leaveId = leaveId,
                        leaveType = leaveType,
                    )
                    mutableState.update {
                        // The success title is read from the current state at update time. It is
                        // null if no withdraw screen data is loaded.
                        it.copy(
                            actionUIState = ActionUIState.Success(
                                title = Label(
                                    string =
                                        mutableState.value.leaveHistoryUIData?.withdrawScreen?.labelWithdrawSuccessMessage,
                                ),
                            ),
                        )
                    }
                    refreshList()
                },
            )
        }
    }

    /**
     * Filters the displayed leave history by the given [status] label.
     *
     * Performs client-side filtering on the cached temporary list so no
     * additional network call is required. Passing `"all"` resets the list
     * to include all statuses. Errors while filtering are only logged.
     *
     * @param status The leave status label to filter by, or `"all"` to show
     *   all statuses.
     */
    fun filterByStatus(status: String) {
        try {
            mutableState.update { st ->
                val c = st.leaveHistoryUIData
                st.copy(
                    leaveHistoryUIData =
                        c?.copy(
                            leaveHistoryCardList = if (status.equals("all", ignoreCase = true)) {
                                // Filtering always starts from the cached full list, so successive
                                // filters never narrow each other. A null cached list yields a
                                // null visible list, and null leaveHistoryUIData leaves the state
                                // unchanged.
                                c.tempLeaveHistoryCardList
                            } else {
                                c.tempLeaveHistoryCardList?.filter {
                                    // The match is a case-insensitive equality on leaveStatus, not
                                    // a substring match.
                                    it.leaveStatus.equals(status, ignoreCase = true)
                                }
                            },
                        ),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads leave history for the given [financialYear] range.
     *
     * Parses the range string to derive start/end dates, queries the use case,
     * updates the UI state, and applies any pre-set status filter. Also triggers
     * a return-to-work status fetch in the background.
     *
     * @param financialYear The fiscal year range string used to scope the query.
     */
    @Suppress("detekt:LongMethod")
    fun loadFinancialYear(financialYear: String) {
        loadedFinancialYear = financialYear
        viewModelScope.launch {
            genericUIStateManager {
                // Replaces the whole state, not just uiState, so any previous list, cached list,
                // selected tab and actionUIState are dropped until the new data arrives.
                mutableState.value = LeaveHistoryHandler.LeaveHistoryState(uiState = UIState.Loading)

                val (startDate, endDate) = LeaveUtil.parseFinancialYear(financialYear)
                    ?: return@genericUIStateManager

                val leaveHistoryUIData =
                    leaveHistoryUseCase.getLeaveHistoryUI(
                        startDate = startDate,
                        endDate = endDate,
                        isDefaultData = this@LeaveHistoryViewModel.financialYear.value.orEmpty()
                            .equals(financialYear, ignoreCase = true),
                        title = "HISTORY",
                    )
                mutableState.value = LeaveHistoryHandler.LeaveHistoryState(
                    uiState = UIState.Success,
                    leaveHistoryUIData = leaveHistoryUIData,
                )

                // The navigation tab index is applied once, on the first successful load. A
                // non-numeric value falls back to tab 0, and clearing it afterwards keeps later
                // year changes from forcing the tab again.
                initialParam?.let { param ->
                    filterByStatus(LeaveUtil.getStatusLabel(param.toIntOrNull() ?: 0))
                    // This is set directly on the current data object rather than through copy, so
                    // it emits no new state by itself. refreshList and getReturnToWork read it
                    // back to reapply the tab filter.
                    mutableState.value.leaveHistoryUIData?.selectedTabIndexStatus = initialParam.orEmpty()
                        .toIntOrNull() ?: 0
                    initialParam = null
                }

                // This starts a separate coroutine on viewModelScope, so the history load finishes
                // without waiting for return-to-work dates. Its failures never reach
                // genericUIStateManager.
                viewModelScope.launch {
                    getReturnToWork()
                }
            }
        }
    }

    /**
     * Refreshes the leave list for the currently selected financial year
     * without resetting the filter by status.
     */
    fun refreshList() {
        // Used after a withdrawal. It re-reads the last loaded financial year, replaces both the
        // visible and cached lists with the returned list, and then reapplies the selected tab.
        viewModelScope.launch {
            genericActionUIStateManager(
                before = null,
                action = {
                    val (startDate, endDate) = LeaveUtil.parseFinancialYear(loadedFinancialYear.orEmpty())
                        ?: return@genericActionUIStateManager

                    val currentList = leaveHistoryUseCase.clearHistoryForRange(
                        startDate = startDate,
                        endDate = endDate,
                    )

                    mutableState.update { st ->
                        val c = st.leaveHistoryUIData
                        st.copy(
                            leaveHistoryUIData =
                                c?.copy(
                                    leaveHistoryCardList = currentList,
                                    tempLeaveHistoryCardList = currentList,
                                ),
                        )
                    }

                    filterByStatus(LeaveUtil.getStatusLabel(mutableState.value.leaveHistoryUIData?.selectedTabIndexStatus))

                    viewModelScope.launch {
                        getReturnToWork()
                    }
                },
            )
        }
    }

    /**
     * Stores a cached copy of a document file and exposes it as the attachment file.
     *
     * @param fileData Document file to cache.
     */
    fun saveToCachedStorage(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                // Only FileNotFoundException is turned into a Failure message here.
                mutableAttachmentFile.value = leaveHistoryUseCase.readDocumentFile(fileData)
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Idle,
                )
            } catch (_: FileNotFoundException) {
                // The message comes from a fixed resource, not the exception text.
                mutableState.value = mutableState.value.copy(
                    actionUIState =
                        ActionUIState.Failure(
                            message = Label(
                                resId = R.string.string_something_went_wrong,
                            ),
                        ),
                )
            }
        }
    }

    /**
     * Resets the action UI state back to [ActionUIState.Idle].
     */
    fun resetActionState() {
        // Keeps the list and uiState and clears only the action state.
        mutableState.value = state.value.copy(actionUIState = ActionUIState.Idle)
    }

    /**
     * Fetches an attachment file by [attachmentId] and exposes it under a
     * timestamped name in the Downloads "Leaves" folder.
     *
     * @param attachmentId The attachment identifier.
     */
    fun viewAttachment(attachmentId: String) {
        viewModelScope.launch {
            genericActionUIStateManager(
                before = null,
                action = {
                    mutableState.value = mutableState.value.copy(
                        actionUIState = ActionUIState.Loading,
                    )

                    val file = leaveHistoryUseCase.getDocumentFile(attachmentId)

                    mutableAttachmentFile.value = file.copy(
                        fileName = "${System.currentTimeMillis()}_${file.fileName}",
                        filePath = Environment.DIRECTORY_DOWNLOADS,
                        folderName = "Leaves",
                    )

                    mutableState.update {
                        // The file itself is delivered through attachmentFile; this only clears
                        // the loading state.
                        it.copy(actionUIState = ActionUIState.Idle)
                    }
                },
            )
        }
    }

    /**
     * Fetches and applies the return-to-work status for all leave cards.
     *
     * Updates both leave card lists with the returned dates and then refreshes
     * the visible list filtered by the current tab. On error, sets all
     * return-to-work dates to `"-"`.
     */
    private suspend fun getReturnToWork() {
        try {
            // Only the first cached card's returnToWorkRequest is sent. An empty or missing list
            // sends null.
            val detail = mutableState.value.leaveHistoryUIData?.tempLeaveHistoryCardList?.firstOrNull()

            val response = leaveHistoryUseCase.submitReturnToWork(detail?.returnToWorkRequest)

            mutableState.update { st ->
                val c = st.leaveHistoryUIData

                st.copy(
                    leaveHistoryUIData =
                        c?.copy(
                            leaveHistoryCardList =
                                c.tempLeaveHistoryCardList?.map { item ->
                                    val apiResp = response.returnToWorkData?.find {
                                        // Cards are matched by leaveId. A card with no matching
                                        // response entry keeps its existing date, and a missing
                                        // date is reformatted from an empty string.
                                        it?.leaveId == item.leaveDetails.id
                                    }

                                    if (apiResp != null) {
                                        item.copy(
                                            leaveDetails =
                                                item.leaveDetails.copy(
                                                    returnToWork =
                                                        apiResp.returnToWorkDate.orEmpty()
                                                            .reformatDate(
                                                                DateFormat.YYYY_MM_DD,
                                                                DateFormat.DD_MM_YY,
                                                            ),
                                                ),
                                        )
                                    } else {
                                        item
                                    }
                                },
                            tempLeaveHistoryCardList =
                                c.tempLeaveHistoryCardList?.map { item ->
                                    val apiResp = response.returnToWorkData?.find {
                                        it?.leaveId == item.leaveDetails.id
                                    }
                                    if (apiResp != null) {
                                        item.copy(
                                            leaveDetails =
                                                item.leaveDetails.copy(
                                                    returnToWork =
                                                        apiResp.returnToWorkDate.orEmpty()
                                                            .reformatDate(
                                                                DateFormat.YYYY_MM_DD,
                                                                DateFormat.DD_MM_YY,
                                                            ),
                                                ),
                                        )
                                    } else {
                                        item
                                    }
                                },
                        ),
                )
            }

            filterByStatus(LeaveUtil.getStatusLabel(mutableState.value.leaveHistoryUIData?.selectedTabIndexStatus))
        } catch (_: Exception) {
            // On any failure both lists show "-" for every card, and actionUIState is forced back
            // to Idle.
            mutableState.update { st ->
                val c = st.leaveHistoryUIData
                val list =
                    c?.tempLeaveHistoryCardList?.map { item ->
                        item.copy(leaveDetails = item.leaveDetails.copy(returnToWork = "-"))
                    } ?: emptyList()
                st.copy(
                    actionUIState = ActionUIState.Idle,
                    leaveHistoryUIData =
                        c?.copy(
                            leaveHistoryCardList = list,
                            tempLeaveHistoryCardList = list,
                        ),
                )
            }
            filterByStatus(LeaveUtil.getStatusLabel(mutableState.value.leaveHistoryUIData?.selectedTabIndexStatus))
        }
    }

    /**
     * Executes [action] for UI state operations, optionally running [before] first.
     *
     * Sets the action UI state to [ActionUIState.Failure] if any exception is thrown.
     *
     * @param before Optional pre-action hook (e.g. set a loading flag).
     * @param action The suspending operation to execute.
     */
    private suspend fun genericActionUIStateManager(before: (suspend () -> Unit)?, action: suspend () -> Unit) {
        // before runs outside the try, so an exception thrown there is not turned into a Failure
        // state.
        before?.invoke()

        // The specific exception types are caught before Exception because the first matching
        // catch wins. Failures here change only actionUIState, so the list already on screen stays
        // visible.
        try {
            action.invoke()
        } catch (e: ApiException) {
            mutableState.update {
                it.copy(
                    actionUIState = ActionUIState.Failure(message = Label(e.message)),
                )
            }
        } catch (_: InternetException) {
            mutableState.update {
                it.copy(
                    actionUIState =
                        ActionUIState.Failure(
                            message = Label(resId = R.string.string_no_internet_title),
                        ),
                )
            }
        } catch (e: Exception) {
            mutableState.update {
                it.copy(
                    actionUIState = ActionUIState.Failure(message = Label(e.message)),
                )
            }
        }
    }

    /**
     * Executes [action], updating the overall UI state on failure.
     *
     * Sets [UIState.Offline] for network errors and [UIState.Error] for API or generic exceptions.
     *
     * @param action The suspending operation to execute.
     */
    private suspend fun genericUIStateManager(action: suspend () -> Unit) {
        // Failures replace only uiState. After loadFinancialYear's reset, leaveHistoryUIData is
        // still null at this point.
        try {
            action.invoke()
        } catch (_: InternetException) {
            mutableState.value =
                state.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.string_no_internet_connection),
                        message = Label(resId = R.string.string_no_internet_title),
                        icon = IconData(
                            resourceId = R.drawable.icon_no_internet,
                        ),
                    ),
                )
        } catch (e: ApiException) {
            mutableState.value =
                state.value.copy(
                    uiState = UIState.Error(
                        message = Label(e.message),
                    ),
                )
        } catch (e: Exception) {
            mutableState.value =
                state.value.copy(
                    uiState = UIState.Error(
                        message = Label(e.message),
                    ),
                )
        }
    }
}
