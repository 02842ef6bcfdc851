/*
 * Backs the detail screen for one request whose id comes from the saved navigation state, and
 * publishes everything the screen shows through one state flow. Creating the ViewModel loads the
 * landing data first. It then starts, in parallel, the return-to-work enrichment of that card, the
 * first history page and the yearly and monthly counts. History paging shares the page index and
 * active filter between the first load and load-more calls. Approve and reject drive a separate
 * action state and show toasts. A second request's detail can also be loaded into its own state
 * slice and enriched the same way.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodViewDetailScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodViewDetailHandler.OODViewDetailState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OodViewDetailViewModel @Inject constructor(
    useCaseImpl: OodViewDetailScreenUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The same injected instance is also exposed as secondaryUseCase, but every call in this class
     * goes through useCase.
     */
    private val useCase: OodViewDetailScreenUseCase = useCaseImpl

    /**
     * Holds the whole screen state. Most writes use update with copy, so only the named fields
     * change. A few writes assign value directly from a copy of the current value.
     */
    private val mutableState = MutableStateFlow(OODViewDetailState())
    val state: StateFlow<OODViewDetailState> = mutableState.asStateFlow()

    val secondaryUseCase: OodViewDetailScreenUseCase = useCaseImpl

    /**
     * Read once at construction. If the navigation arguments lack the key, an empty string is
     * passed on to the use case.
     */
    val requestId: String = savedStateHandle["requestId"] ?: ""

    val loadingState = MutableStateFlow(false)

    val mutablePagingData = MutableStateFlow<PagingData<AbsentUserLeaveCardItem>>(PagingData.empty())
    val pagingData: StateFlow<PagingData<AbsentUserLeaveCardItem>> = mutablePagingData
    val mutableTabIndex = MutableStateFlow(0)
    val tabIndex = mutableTabIndex.asStateFlow()

    /**
     * Remembers the filter of the last history request. It starts empty, so the first
     * fetchHistoryData call with "ALL" is never stopped by the duplicate-tap guard.
     */
    val mutableStatusFilter = MutableStateFlow("")
    val statusFilter = mutableStatusFilter.asStateFlow()

    /**
     * Zero-based index of the next history page to request. It is reset to 0 for a fresh load and
     * raised only after a successful fetch. For example, after the first page it is 1, so a
     * load-more asks for page "1" with size "10".
     */
    val historyPageState = MutableStateFlow(0)

    /**
     * Sent to the use case as a string together with the page index.
     */
    val pageSize = 10

    /**
     * Loading starts as soon as the ViewModel is built, so the screen needs no explicit first
     * call.
     */
    init {
        fetchOodRequestsDetailUiData()
    }

    /**
     * Returns a list, not a map. An empty input skips the call. Any exception from the use case
     * becomes an empty list, so enrichment then falls back to an empty date and a duration of 0.
     */
    private suspend fun getReturnToWorkMap(requestList: List<OodReturnToWorkRequest>): List<ReturnToWorkDate> {
        return if (requestList.isNotEmpty()) {
            try {
                useCase.getReturnToWorkDates(requestList)
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * isLoadMore is nullable. A null value passes the duplicate guard, resets paging and shows
     * Loading like false, but its failures leave historyUiState untouched because the catch blocks
     * check for false.
     */
    fun fetchHistoryData(statusFilterFromUi: String = "ALL", isLoadMore: Boolean? = false) {
        viewModelScope.launch {
            // A repeated tap on the filter that is already active does nothing while its page is
            // loading or shown; a filter change, a load-more or a retry after a failure gets past.
            if (mutableStatusFilter.value == statusFilterFromUi && isLoadMore == false &&
                (mutableState.value.historyUiState == UIState.Loading || mutableState.value.historyUiState == UIState.Success)
            )
                return@launch
            // Paging continues only for a load-more on the filter that is already active. Every
            // other call starts again from page 0.
            val isSameFilterClick = mutableStatusFilter.value == statusFilterFromUi
            if (!isSameFilterClick || isLoadMore != true) {
                historyPageState.value = 0
            }
            mutableStatusFilter.value = statusFilterFromUi
            // A load-more keeps the current list on screen instead of switching the tab to
            // Loading.
            if (isLoadMore != true) {
                mutableState.update {
                    it.copy(historyUiState = UIState.Loading)
                }
            }
            try {
                // Taken from the landing data. If that data has not loaded yet, an empty string is
                // sent.
                val sapValue = state.value.oodViewDetailLandingPageUiData?.cardDetails?.userDetail?.sapValue ?: ""
                val oodHistoryCardData = useCase.getHistoryTabData(
                    sapValue,
                    requestId,
                    historyPageState.value.toString(),
                    pageSize.toString(),
                    statusFilterFromUi
                )
                // Raised only after the fetch returns, so a failed page is asked for again with
                // the same index.
                historyPageState.value += 1
                if (isLoadMore == true) {
                    mutableState.update {
                        // Copies the current list and appends the new page. If the current list is
                        // null, the result is null. If the tab data itself is null, the copy keeps
                        // it null.
                        val mergedDataList = it.oodHistoryTabUiData?.historyCardDataList?.toMutableList().apply {
                            this?.addAll(
                                oodHistoryCardData.historyCardDataList?.toMutableList() ?: emptyList()
                            )
                        }
                        it.copy(
                            oodHistoryTabUiData = it.oodHistoryTabUiData?.withHistoryPage(
                                mergedDataList,
                                oodHistoryCardData.isNextPageAvailable
                            )
                        )
                    }
                } else {
                    // A fresh load replaces the tab data wholesale, including its next-page flag.
                    mutableState.update {
                        it.copy(
                            historyUiState = UIState.Success,
                            oodHistoryTabUiData = oodHistoryCardData
                        )
                    }
                }
            } catch (e: InternetException) {
                // A failed load-more keeps the list and state as they were. Only a failure of a
                // first-page load changes historyUiState.
                if (isLoadMore == false)
                    mutableState.update {
                        it.copy(historyUiState = UIState.Offline())
                    }
            } catch (e: ApiException) {
                if (isLoadMore == false)
                    mutableState.update {
                        it.copy(historyUiState = UIState.Error())
                    }
            } catch (e: Exception) {
                if (isLoadMore == false)
                    mutableState.update {
                        it.copy(historyUiState = UIState.Error())
                    }
            }
        }
    }


    /**
     * Needs the landing data's sapValue, so it is started only after that data is in state.
     */
    fun fetchHistoryHolidayCount() {
        viewModelScope.launch {
            try {
                // Reads the same sapValue as the history fetch. It is empty if the landing data is
                // missing.
                val sapValue = state.value.oodViewDetailLandingPageUiData?.cardDetails?.userDetail?.sapValue ?: ""
                val requestCount = useCase.getRequestCount(sapValue)
                // A null response or null counts show as "0".
                mutableState.update {
                    it.copy(
                        yearlyHoliday = requestCount?.currentYearRequestCount?.toString()?.trim() ?: "0",
                        monthlyHoliday = requestCount?.currentMonthRequestCount?.toString()?.trim() ?: "0",
                    )
                }
            } catch (e: InternetException) {
                // Failures here write historyUiState, the same field the history tab shows.
                mutableState.update {
                    it.copy(historyUiState = UIState.Offline())
                }
            } catch (e: ApiException) {
                mutableState.update {
                    it.copy(historyUiState = UIState.Error())
                }
            } catch (e: Exception) {
                mutableState.update {
                    it.copy(historyUiState = UIState.Error())
                }
            }

        }
    }

    /**
     * Loads the request given as the argument, with the flag set to true. The result goes into
     * oodDetailUIData and its progress into viewDetailActionUIState, leaving the landing slice and
     * uiState unchanged.
     */
    fun fetchOodRequestDetailUiData(requestId: String) {
        viewModelScope.launch {
            try {
                mutableState.update {
                    it.copy(viewDetailActionUIState = ActionUIState.Loading)
                }
                val oodViewDetailScreenUiData = useCase.getViewDetailScreenData(
                    requestId,
                    true
                )

                mutableState.update {
                    it.copy(
                        viewDetailActionUIState = ActionUIState.Success(),
                        oodDetailUIData = oodViewDetailScreenUiData
                    )
                }

                // Missing start or end dates become empty strings before they are reformatted
                // between the two date formats.
                val requestList = listOf(
                    OodReturnToWorkRequest(
                        requestId,
                        (oodViewDetailScreenUiData.cardDetails?.startDate ?: "").reformatDate(
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.YYYY_MM_DD_T_HH_MM_SS
                        ),
                        (oodViewDetailScreenUiData.cardDetails?.endDate ?: "").reformatDate(
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.YYYY_MM_DD_T_HH_MM_SS
                        )
                    )
                )
                if (requestList.isNotEmpty()) {
                    // Runs in its own coroutine, so this one ends without waiting. Use-case errors
                    // inside are caught by getReturnToWorkMap.
                    viewModelScope.launch {
                        getAdditionalDataForParticularRequest(
                            requestList,
                            true
                        )
                    }
                }
            } catch (e: InternetException) {
                // Offline failures use fixed resource labels and the no-internet icon.
                mutableState.value = mutableState.value.copy(
                    viewDetailActionUIState = ActionUIState.Failure(
                        title = Label(
                            resourceData = R.string.offline_connectivity_subheader
                        ),
                        message = Label(
                            resourceData = R.string.text_internet_dialog_desc
                        ),
                        icon = IconData(resourceData = R.drawable.icon_no_internet),
                    )
                )
            } catch (e: Exception) {
                // Other failures put the exception message in the title. A null message becomes
                // the text "null" through toString.
                mutableState.update {
                    it.copy(
                        viewDetailActionUIState = ActionUIState.Failure(
                            title = Label(
                                e.message.toString()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The landing load behind init. Its success gates the history and count fetches, and it can be
     * called again to retry the whole screen.
     */
    fun fetchOodRequestsDetailUiData() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    it.copy(uiState = UIState.Loading)
                }
                val oodViewDetailScreenUiData = useCase.getViewDetailScreenData(
                    requestId,
                    false
                )

                mutableState.update {
                    it.copy(
                        uiState = UIState.Success,
                        oodViewDetailLandingPageUiData = oodViewDetailScreenUiData
                    )
                }

                val requestList = listOf(
                    OodReturnToWorkRequest(
                        requestId,
                        (oodViewDetailScreenUiData.cardDetails?.startDate ?: "").reformatDate(
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.YYYY_MM_DD_T_HH_MM_SS
                        ),
                        (oodViewDetailScreenUiData.cardDetails?.endDate ?: "").reformatDate(
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.YYYY_MM_DD_T_HH_MM_SS
                        )
                    )
                )
                if (requestList.isNotEmpty()) {
                    // Enriches the landing card. It is launched separately, so the history and
                    // count fetches below do not wait for it.
                    viewModelScope.launch {
                        getAdditionalDataForParticularRequest(
                            requestList,
                            false
                        )
                    }
                }

                // Both calls read sapValue from the landing data, so they must follow the state
                // update above. The history call uses the default "ALL" filter.
                fetchHistoryData()
                fetchHistoryHolidayCount()
            } catch (e: InternetException) {
                mutableState.update {
                    it.copy(uiState = UIState.Offline())
                }
            } catch (e: ApiException) {
                mutableState.update {
                    it.copy(uiState = UIState.Error())
                }
            } catch (e: Exception) {
                mutableState.update {
                    it.copy(uiState = UIState.Error())
                }
            }
        }
    }

    /**
     * Returns the action state to Idle. The approve and reject paths call it whenever they end
     * without success.
     */
    fun resetActionState() {
        mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Idle)
    }

    /**
     * Loading is set before the coroutine starts, so the UI sees it at once. rejectRequest sets it
     * inside its coroutine instead.
     */
    fun approveRequest(
        requestId: String,
        comment: String,
        currentOodStatus: String
    ) {
        mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Loading)

        viewModelScope.launch {
            try {
                // Only the second component of the result is used, and it decides success.
                val result = useCase.approveRequest(
                    requestId,
                    comment,
                    currentOodStatus
                )
                // A toast and Success appear only when the second value of the result is true.
                // Otherwise actionUIState returns to Idle.
                if (!result.second) resetActionState()
                if (result.second) {
                    ToastManager.instance.showDefault(
                        Toast.Success(
                            iconData = IconData(resourceData = R.drawable.ic_toast_icon),
                            title = Label(
                                state.value.oodViewDetailLandingPageUiData?.apiSuccessMessage?.label?.replace(
                                    oldValue = "{{employeeName}}",
                                    newValue = state.value.oodViewDetailLandingPageUiData?.cardDetails?.userDetail?.userName.orEmpty()
                                ) ?: ""
                            )
                        ),
                        duration = ToastDuration.Short
                    )
                    mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Success())
                }
            } catch (e: InternetException) {
                // Offline failures show a fixed label. Other exceptions show their message, which
                // may be null.
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(resourceData = R.drawable.ic_warning),
                        title = Label(resourceData = R.string.offline_connectivity_subheader)
                    ),
                    duration = ToastDuration.Short
                )
                resetActionState()
            } catch (e: Exception) {
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(resourceData = R.drawable.ic_warning),
                        title = Label(e.message)
                    ), duration = ToastDuration.Short
                )
                resetActionState()
            }
        }
    }

    fun rejectRequest(
        requestId: String,
        comment: String,
        currentOodStatus: String
    ) {
        viewModelScope.launch {
            try {
                mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Loading)
                // Here the result is a plain Boolean. A true value shows the reject message from
                // the landing data and sets Success.
                val result = useCase.rejectRequest(
                    requestId,
                    comment,
                    currentOodStatus
                )
                // A false result shows no toast and returns actionUIState to Idle.
                if (!result) resetActionState()
                if (result) {
                    ToastManager.instance.showDefault(
                        Toast.Success(
                            iconData = IconData(resourceData = R.drawable.ic_toast_icon),
                            title = Label(
                                state.value.oodViewDetailLandingPageUiData?.apiRejectMessage?.label?.replace(
                                    oldValue = "{{employeeName}}",
                                    newValue = state.value.oodViewDetailLandingPageUiData?.cardDetails?.userDetail?.userName.orEmpty()
                                ) ?: ""
                            )
                        ),
                        duration = ToastDuration.Short
                    )
                    mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Success())
                }
            } catch (e: InternetException) {
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(resourceData = R.drawable.ic_warning),
                        title = Label(resourceData = R.string.offline_connectivity_subheader)
                    ),
                    duration = ToastDuration.Short
                )
                resetActionState()

            } catch (e: Exception) {
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(resourceData = R.drawable.ic_warning),
                        title = Label(e.message)
                    ),
                    duration = ToastDuration.Short
                )
                resetActionState()

            }
        }
    }


    // Fills the return-to-office date and duration rows of the request's card details.
    private suspend fun getAdditionalDataForParticularRequest(
        requestList: List<OodReturnToWorkRequest>,
        isCurrentRequest: Boolean = false
    ) {
        // Waits for the return-to-work lookup before reading state, so the snapshot below reflects
        // any updates made before the lookup returned.
        val returnDateMap = getReturnToWorkMap(requestList)
        // isCurrentRequest picks which slice to enrich: the separately loaded request or the
        // landing request.
        val additionalOodData = state.value.let {
            if (isCurrentRequest) {
                it.oodDetailUIData
            } else
                it.oodViewDetailLandingPageUiData
        }
        // The result entry is matched by the card's requestId. With no match the date is empty and
        // the duration is 0.
        val currentReturnToOffice = returnDateMap.firstOrNull {
            it.requestId == additionalOodData?.cardDetails?.requestId
        }?.returnDate ?: ""
        val duration = returnDateMap.firstOrNull {
            it.requestId == additionalOodData?.cardDetails?.requestId
        }?.duration ?: 0
        // Detail rows are pairs keyed by the label of their first element. Only the
        // return-to-office and duration rows get new second values, and all other rows pass
        // through unchanged.
        val updatedDetails = additionalOodData?.cardDetails?.details?.map {
            when (it.first.label) {
                // The lookup's date is converted from the YYYY_MM_DD format to the DD_MM_YY format
                // for display.
                OtherConstants.returnToOffice -> {
                    it.copy(
                        second = currentReturnToOffice.reformatDate(
                            DateFormat.YYYY_MM_DD,
                            DateFormat.DD_MM_YY
                        )
                    )
                }

                // The duration is zero-padded to two digits and gets a unit. For example, 0 gives
                // "00 Day", 1 gives "01 Day", 5 gives "05 Days" and 12 gives "12 Days".
                OtherConstants.duration -> {
                    it.copy(
                        second = "${
                            String.format(
                                Locale.US,
                                "%02d",
                                duration
                            )
                        } ${if (duration < 2) "Day" else "Days"}"
                    )
                }

                else -> it
            }
        }
        // Writes the enriched card back into the slice chosen above. A null slice stays null, and
        // null details become an empty list.
        mutableState.update {
            if (isCurrentRequest)
                it.copy(
                    oodDetailUIData = additionalOodData?.withCardDetails(
                        additionalOodData.cardDetails?.copy(
                            details = updatedDetails.orEmpty()
                        )
                    )
                )
            else
                it.copy(
                    oodViewDetailLandingPageUiData = additionalOodData?.withCardDetails(
                        additionalOodData.cardDetails?.copy(
                            details = updatedDetails.orEmpty()
                        )
                    )
                )
        }
    }

}
