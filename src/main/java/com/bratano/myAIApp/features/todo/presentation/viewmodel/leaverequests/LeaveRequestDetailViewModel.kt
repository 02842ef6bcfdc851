/*
 * Holds one leave request's detail screen: it loads the request, adds team-absence and
 * return-to-work figures to its card, pages the absent team members and runs approve or reject
 * decisions. In init, the request id is read from the saved state and then
 * fetchLeaveRequestsUiData runs. That method publishes the base card and passes off to
 * getAdditionalData, which patches the same card in a second coroutine. All screen state sits in
 * one LeaveRequestDetailsState. Its uiState field tracks loading, and its actionUIState field
 * tracks a decision in progress. The paged list of absent members has its own flow, filled only
 * once getTeamAbsentsList is called.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.LeaveRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.LeaveRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveRequestDetailsScreenHandler.LeaveRequestDetailsState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies both use cases and the SavedStateHandle. detailUseCase serves the detail fetch,
 * paging, tracking and decisions, while listingUseCase is called only for the return-date and
 * absence-count lookups.
 */
@HiltViewModel
class LeaveRequestDetailViewModel @Inject constructor(
    val detailUseCase: LeaveRequestDetailScreenUseCase,
    private val listingUseCase: LeaveRequestsScreenUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // region State Management
    private val _uiState = MutableStateFlow(LeaveRequestDetailsState())
    /**
     * Read-only view of the single state holder. Every write in this class goes through _uiState,
     * either with update or by copying its current value.
     */
    val uiState: StateFlow<LeaveRequestDetailsState> = _uiState.asStateFlow()

    /**
     * Starts as empty paging data, so a collector has something to render before
     * getTeamAbsentsList is called. Each new PagingData replaces the previous one whole.
     */
    private val _pagingData = MutableStateFlow<PagingData<AbsentUserLeaveCardItem>>(PagingData.empty())
    val pagingData: StateFlow<PagingData<AbsentUserLeaveCardItem>> = _pagingData

    private val _isLoading = MutableStateFlow(false)
    val loadingFlow = _isLoading

    // region Request ID Management
    private val _requestId = MutableStateFlow("")
    /**
     * Stays "" unless the saved state holds a "requestId" string. fetchLeaveRequestsUiData reads
     * its value at the moment it runs.
     */
    val requestId: StateFlow<String> = _requestId.asStateFlow()
    val requestIdFlow = _requestId
    /**
     * Search term for the absent-users list. An empty value selects the unfiltered list in
     * getTeamAbsentsList.
     */
    private val _searchQuery = MutableStateFlow("")

    // endregion

    init {
        // This must run before fetchLeaveRequestsUiData, which reads requestId.value. Otherwise
        // the detail fetch would be made with "".
        savedStateHandle.get<String>("requestId")
            ?.let { _requestId.value = it }
        fetchLeaveRequestsUiData()
        detailUseCase.trackScreen(ToDoScreenType.detailsPageScreen())
    }

    /**
     * Pages the users who report to reporterId and are absent between startDate and endDate,
     * filtered by the current search term. Each call starts its own collector in viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getTeamAbsentsList(
        reporterId: String,
        startDate: String,
        endDate: String
    ) {
        viewModelScope.launch {

            // The search term wins when it is not empty, and the constant "" is used otherwise.
            // Typing "a" then "an" within 300 ms emits only "an". Clearing the field emits ""
            // once, because distinctUntilChanged drops repeats.
            val debouncedSearch = combine(
                flowOf(""),
                _searchQuery
            ) { manual, debounced ->
                if (debounced.isNotEmpty()) debounced else manual
            }
                .debounce(300)
                .distinctUntilChanged()

            // flatMapLatest cancels the paging flow of the previous query when a new one arrives.
            // cachedIn keeps the loaded pages in viewModelScope, so collecting again does not
            // reload them.
            debouncedSearch
                .flatMapLatest { query ->
                    detailUseCase
                        .getAbsentUsersPaged(
                            query = query,
                            reportsTo = reporterId,
                            leaveStartDate = startDate,
                            leaveEndDate = endDate
                        )
                        .distinctUntilChanged()
                        .cachedIn(viewModelScope)
                }
                .collectLatest { pagingItems ->
                    _pagingData.value = pagingItems
                }
        }
    }
    // endregion

    // region Data Loading
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun fetchLeaveRequestsUiData() {
        // The Loading state is set inside the try, so a failure at any later step still ends in
        // Offline or Error.
        viewModelScope.launch {
            try {
                _uiState.update { it.copy(uiState = UIState.Loading) }
                val data = detailUseCase.fetchLeaveRequestDetail(
                    requestId.value,
                    PickListLeaveApprovalRequest(null)
                )
                // Success is published before the extra figures arrive. The screen shows the base
                // card first, and getAdditionalData patches it later.
                _uiState.update {
                    it.copy(uiState = UIState.Success, leaveDetailsUiData = data)
                }
                val leaveDetails = data.cardDetails

                // reportsTo comes from the card's requestId and leavingUser from the user's
                // sapValue; either may be null. Missing dates become "". Both request objects get
                // these values in the order reportsTo, leavingUser, end date, start date. Each
                // list holds exactly one element, so the early return in getAdditionalData is not
                // reached from here.
                val reportsTo = leaveDetails?.requestId
                val leavingUser = leaveDetails?.userDetail?.sapValue
                val leaveStartDate = leaveDetails?.startDate.orEmpty()
                val leaveEndDate = leaveDetails?.endDate.orEmpty()
                getAdditionalData(
                    listOf(
                        ReturnDateTodoList(
                            reportsTo, leavingUser,
                            leaveEndDate, leaveStartDate

                        )
                    ),
                    listOf(
                        Reportees(
                            reportsTo, leavingUser,
                            leaveEndDate, leaveStartDate
                        )
                    )
                )
            } catch (e: InternetException) {
                // Only InternetException maps to Offline. ApiException and every other exception
                // map to Error. getAdditionalData launches its own coroutine, so this try does not
                // cover anything that happens inside it.
                _uiState.update {
                    it.copy(uiState = UIState.Offline())
                }
            } catch (e: ApiException) {
                _uiState.update {
                    it.copy(uiState = UIState.Error())
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(uiState = UIState.Error())
                }
            }
        }
    }

    /**
     * Makes the two lookups one after the other and then rewrites the loaded card: the
     * team-absence count, the return date and the underlined action.
     */
    private fun getAdditionalData(
        returns: List<ReturnDateTodoList>,
        absenceRequests: List<Reportees>
    ) {

        // If either list is empty, nothing is looked up and the card stays as loaded.
        if (returns.isEmpty() || absenceRequests.isEmpty()) return

        viewModelScope.launch {

            // Each lookup turns any failure into an empty list. Because of that, missing data
            // shows up below as the defaults 0 and "-".
            val returnData = getReturnToWorkMap(returns)
            val absenceData = getTeamAbsenceCountMap(absenceRequests)

            // Both result lists are matched against the requestId of the card currently held in
            // state, the same id that was sent as reportsTo.
            val currentRequestId = _uiState.value.leaveDetailsUiData?.cardDetails?.requestId

            // No matching entry gives a count of 0, which also keeps the underlined action off the
            // card.
            val absenceCount = absenceData
                .firstOrNull { it.requestId == currentRequestId }
                ?.teamAbsenceCount ?: 0

            val returnDate = returnData
                .firstOrNull { it.requestId == currentRequestId }
                ?.returnDate ?: "-"

            val uiData = _uiState.value.leaveDetailsUiData

            // ✅ Update card action
            val updatedCard = if (absenceCount != 0)
                // A nonzero count adds the view-team-absences label as underlined text. With a
                // count of 0, the card keeps whatever underlined text it already had.
                uiData?.cardDetails?.copy(
                    underlinedText = Label(OtherConstants.viewTeamAbsences)
                )
            else
                uiData?.cardDetails

            // ✅ Update Details Section Cleanly
            val updatedDetails = updatedCard?.details?.map { detail ->

                when (detail.first.label) {

                    // The return date is converted from YYYY_MM_DD to DD_MM_YY form before it
                    // replaces the row's value.
                    OtherConstants.returningToWork -> {
                        detail.first to
                                returnDate.reformatDate(
                                    DateFormat.YYYY_MM_DD,
                                    DateFormat.DD_MM_YY
                                )
                    }

                    // The count is padded to two digits: 3 becomes "03", 0 becomes "00" and 12
                    // stays "12".
                    OtherConstants.teamAbsences -> {
                        detail.first to
                                if (absenceCount > 9)
                                    absenceCount.toString()
                                else
                                    "0$absenceCount"
                    }

                    else -> detail
                }
            }

            // The card is only kept when it has a details section
            val updatedFinalCard = updatedDetails?.let {
                updatedCard?.copy(
                    details = it
                )
            }

            // The top-level teamAbsenceCount is stored unpadded, so 3 becomes "3" here while the
            // details row shows "03". The copy starts from uiData as captured above. If
            // leaveDetailsUiData was null, it stays null.
            _uiState.update {
                it.copy(
                    leaveDetailsUiData = uiData?.copy(
                        teamAbsenceCount = absenceCount.toString(),
                        cardDetails = updatedFinalCard
                    )
                )
            }
        }
    }

    /**
     * An empty input skips the call. Any exception from the use case becomes an empty list, so the
     * return date falls back to "-".
     */
    private suspend fun getReturnToWorkMap(
        returns: List<ReturnDateTodoList>
    ): List<ReturnToWorkDate> = try {
        if (returns.isEmpty()) listOf()
        else listingUseCase.mapReturnToWorkDates(returns)
    } catch (e: Exception) {
        listOf()
    }


    /**
     * Same fallback as getReturnToWorkMap: an empty input or any exception gives an empty list, so
     * the absence count falls back to 0.
     */
    private suspend fun getTeamAbsenceCountMap(
        absenceRequests: List<Reportees>
    ): List<TeamAbsenceCountList> = try {
        if (absenceRequests.isEmpty()) listOf()
        else listingUseCase.submitLeaveSelections(absenceRequests)

    } catch (e: Exception) {
        listOf()
    }

    // endregion

    // region Decision Actions
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun approveRequest(
        requestId: String,
        comment: String,
        currentLeaveStatus: String
    ) {
        // Loading is set right away, before the coroutine starts. In rejectRequest it is set
        // inside the coroutine instead.
        _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Loading)
        viewModelScope.launch {
            try {
                // The response is a pair, and only its second value decides success.
                val response =
                    detailUseCase.approveRequest(requestId, comment, currentLeaveStatus)
                // The success toast and Success state follow only when the second value of the
                // response is true. Otherwise the action state returns to Idle with an error toast.
                if (response.second) {
                    // The success template has "{{employeeName}}" replaced with the card's user
                    // name, or with "" when there is none. A missing template gives an empty
                    // message.
                    ToastManager.instance.showDefault(
                        Toast.Success(
                            iconData = IconData(
                                lottieResId = R.drawable.ic_toast_icon
                            ),
                            message = Label(
                                uiState.value.leaveDetailsUiData?.apiSuccessMessage?.label?.replace(
                                    "{{employeeName}}",
                                    uiState.value.leaveDetailsUiData?.cardDetails?.userDetail?.userName
                                        ?: ""
                                )
                                    ?: ""
                            )
                        ),
                        duration = ToastDuration.Short
                    )

                    // Success remains the action state until something calls clearActionState.
                    _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Success())
                } else {
                    ToastManager.instance.showDefault(
                        Toast.Error(
                            iconData = IconData(
                                lottieResId = R.drawable.ic_warning
                            ),
                            message = Label(stringResId = com.bratano.myAIApp.R.string.something_went_wrong)
                        ),
                        duration = ToastDuration.Short
                    )
                    // When the second value is false, this ends the action with an Idle state and
                    // the generic error toast.
                    clearActionState()
                }
            } catch (e: InternetException) {
                // A connectivity failure shows the generic error string. Any other exception shows
                // that exception's own message instead.
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Idle)
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(
                            lottieResId = R.drawable.ic_warning
                        ),
                        message = Label(stringResId = com.bratano.myAIApp.R.string.something_went_wrong)
                    ),
                    duration = ToastDuration.Short
                )
                clearActionState()
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Idle)
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(
                            lottieResId = R.drawable.ic_warning
                        ),
                        message = Label(e.message)
                    ),
                    duration = ToastDuration.Short
                )
                clearActionState()
            }
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun rejectRequest(
        requestId: String,
        comment: String,
        currentLeaveStatus: String
    ) {
        // Mirrors approveRequest, with three differences: Loading is set inside the coroutine, the
        // use case returns a plain Boolean, and the success message comes from apiRejectMessage.
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Loading)
                val responseBool = detailUseCase.rejectRequest(
                    requestId,
                    comment,
                    currentLeaveStatus
                )
                if (responseBool) {
                    // Uses the same "{{employeeName}}" substitution as the approve toast, applied
                    // to the reject template.
                    ToastManager.instance.showDefault(
                        Toast.Success(
                            iconData = IconData(
                                lottieResId = R.drawable.ic_toast_icon
                            ),
                            message = Label(
                                uiState.value.leaveDetailsUiData?.apiRejectMessage?.label?.replace(
                                    "{{employeeName}}",
                                    uiState.value.leaveDetailsUiData?.cardDetails?.userDetail?.userName
                                        ?: ""
                                )
                                    ?: ""
                            )
                        ),
                        duration = ToastDuration.Short
                    )
                    _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Success())
                } else {
                    ToastManager.instance.showDefault(
                        Toast.Error(
                            iconData = IconData(
                                lottieResId = R.drawable.ic_warning
                            ),
                            message = Label(stringResId = com.bratano.myAIApp.R.string.something_went_wrong)
                        ),
                        duration = ToastDuration.Short
                    )
                    clearActionState()
                }
            } catch (e: InternetException) {
                // The error paths here match approveRequest: the generic string for connectivity
                // failures and the exception message for anything else.
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Idle)
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(
                            lottieResId = R.drawable.ic_warning
                        ),
                        message = Label(stringResId = com.bratano.myAIApp.R.string.something_went_wrong)
                    ),
                    duration = ToastDuration.Short
                )
                clearActionState()
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Idle)
                ToastManager.instance.showDefault(
                    Toast.Error(
                        iconData = IconData(
                            lottieResId = R.drawable.ic_warning
                        ),
                        message = Label(e.message)
                    ),
                    duration = ToastDuration.Short
                )
                clearActionState()
            }
        }
    }

    /**
     * Resets only the action state to Idle. The load state and the card data are left as they are.
     */
    fun clearActionState() {
        _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Idle)
    }

    //endregion
}
