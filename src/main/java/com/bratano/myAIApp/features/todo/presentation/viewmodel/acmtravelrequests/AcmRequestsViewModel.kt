/*
 * Drives a screen of pending travel requests: it loads the screen data, picks the first tab, then
 * keeps collecting a paged, filtered request list. Each paged emission is written both to
 * `_requests`, the list shown, and to `originalRequests`, a baseline used to undo optimistic
 * removals. Approving your own request submits at once. Approving anyone else's hides the card and
 * holds its id in `approvedReqId` for 3 seconds before submitting. Tapping another card inside
 * that window submits the held one right away. Load and search failures set `uiState`, while
 * approval failures set `actionUIState`.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.bratano.myAIApp.R
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmRequestsActionHandler.AcmRequestsScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies both dependencies, and `init` starts loading as soon as the instance is built.
 */
@HiltViewModel
class AcmRequestsViewModel @Inject constructor(
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val acmRequestsScreenUseCase: AcmRequestsScreenUseCase
) : ViewModel(){

    /**
     * Same instance as `acmRequestsScreenUseCase`; loading and searching call it by this name,
     * while approvals use the constructor property.
     */
    val useCase = acmRequestsScreenUseCase
    /**
     * Holds the load state, the action state, the screen data and the pending approval
     * (`approvedReqId`, `userName`) in one immutable value, changed only through `update` and
     * `copy`.
     */
    val _screenState =
        MutableStateFlow(AcmRequestsScreenState())
    val screenState: StateFlow<AcmRequestsScreenState> =
        _screenState.asStateFlow()

    /**
     * The list shown, which can lack cards removed optimistically that the baseline still holds.
     */
    private val _requests = MutableStateFlow<PagingData<AcmTravelRequestsCardUIData>>(PagingData.empty())
    val requests: StateFlow<PagingData<AcmTravelRequestsCardUIData>> = _requests


    /**
     * Shrinks only after a successful submit or `markItemRemoved`, so copying it into `_requests`
     * restores every card hidden but not confirmed.
     */
    private val originalRequests = MutableStateFlow<PagingData<AcmTravelRequestsCardUIData>>(PagingData.empty())
    /**
     * Both getters return the mutable flows themselves, not read-only views.
     */
    val currentRequests get() = _requests
    val previousRequests get() = originalRequests
    /**
     * Set to the first tab's key after loading; a null key is sent to the search as an empty
     * string.
     */
    var selectedTabKey: String? = null

    /**
     * The 3-second timer of the latest deferred approval; the next non-own approval tap cancels
     * it.
     */
    var approveJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Set to true after any successful deferred submit and never reset in this class.
     */
    val _isApproving= MutableStateFlow(false)
    val isApproving:StateFlow<Boolean> = _isApproving.asStateFlow()

    init {
        loadScreenData()
    }

    fun loadScreenData() {
        viewModelScope.launch {

            try {
                // Loading is shown before the suspend call, so a failure replaces it with Offline
                // or Error.
                _screenState.update { it.copy(uiState = UIState.Loading) }

                val screenData = useCase.getAcmRequests()

                _screenState.update {
                    it.copy(
                        uiState = UIState.Success,
                        acmRequestsUIData = screenData
                    )
                }

                // The tab key must be set before `searchAcmRequests` runs, because the search
                // reads it; with no tabs it stays null.
                selectedTabKey = screenData.listTabs.firstOrNull()?.key
                searchAcmRequests("")

            } catch (e: InternetException) {

                _screenState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(
                                null,
                                R.string.internet_unavailable
                            ),
                            message = Label(
                                null,
                                R.string.internet_settings
                            ),
                            icon = IconData(
                                icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                            )
                        )
                    )
                }

            } catch (e: ApiException) {

                _screenState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(e.message)
                        )
                    )
                }  }
            catch (e: Exception) {

                _screenState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(e.message)
                        )
                    )
                }
            }
        }
    }

    /**
     * Cancels the previous collection first, so only the latest keyword's stream writes to the
     * lists.
     */
    fun searchAcmRequests(searchKeyword: String) {
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                try {
                    // `collect` suspends for as long as the flow emits, so this job lives until
                    // the next search cancels it.
                    useCase.getFilteredTravelRequests("PENDING",selectedTabKey?:"",searchKeyword).distinctUntilChanged().cachedIn(viewModelScope).collect { pagingData ->
                        _requests.value = pagingData
                        // Each new emission also resets the baseline, dropping any optimistic
                        // removal made before it.
                        originalRequests.value = pagingData
                    }
                    // Load all filtered approval requests
                }  catch (e: InternetException){
                    _screenState.update {
                        it.copy(
                            uiState = UIState.Offline(
                                title = Label(
                                    null,
                                    R.string.internet_unavailable
                                ),
                                message = Label(
                                    null,
                                    R.string.internet_settings
                                ),
                                icon = IconData(
                                    icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                                )
                            )
                        )
                    }
                }
                catch (e: ApiException) {
                    // `toString()` turns a null message into the text "null" here, unlike the load
                    // path.
                    _screenState.update { it.copy(uiState = UIState.Error(message = Label(e.message.toString()))) }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling a search through `searchJob?.cancel()` never
                    // shows up as an Error state.
                    throw e
                } catch (e: Exception) {
                    _screenState.update {
                        it.copy(
                            uiState = UIState.Error(
                                message = Label(e.message.toString())
                            )
                        )
                    }
                }
            }
    }

    /**
     * Two paths: own requests are submitted at once, and others go through a delayed approval with
     * optimistic removal.
     */
    fun approveAcmRequest(requestId: String, userName: String, requesterSapId: String) {

        // On this path nothing is removed from the list and no timer runs; only `actionUIState`
        // reports the outcome.
        if (requesterSapId == employeeInfoSecure.employee.employeeId) {

            viewModelScope.launch {
                _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }

                try {
                    acmRequestsScreenUseCase.submitRequestAction(requestId, "", true)
                    _screenState.update {
                        it.copy(actionUIState = ActionUIState.Idle)
                        }

                } catch (e: InternetException) {
                    _screenState.update {
                        // A connection failure reports Failure with no message, while other errors
                        // pass along the exception message.
                        it.copy(actionUIState = ActionUIState.Failure())
                    }

                } catch (e: ApiException) {
                    _screenState.update {
                        it.copy(
                            actionUIState = ActionUIState.Failure(
                                message = Label(e.message)
                            )
                        )
                    }

                } catch (e: Exception) {
                    _screenState.update {
                        it.copy(
                            actionUIState = ActionUIState.Failure(
                                message = Label(e.message)
                            )
                        )
                    }
                }
            }
        } else {

            // Cancel previous approve timer
            approveJob?.cancel()

            // Handle pending approval
            val pendingApprovedId = screenState.value.approvedReqId
            // With nothing pending, the tapped item is dropped from the displayed list, which
            // keeps hiding any item whose submit is still in flight.
            if (pendingApprovedId == null) {
                _requests.value = _requests.value.filter { it.acmCard.requestId != requestId }
            }

            // A held id means an earlier timer was just cancelled, so that request is submitted
            // now. For example, tap A and then tap B within 3 s: A's timer is cancelled, A is
            // submitted here, B is hidden, and B becomes the held id.
            pendingApprovedId?.let { id ->
                viewModelScope.launch {

                    _screenState.update {
                        it.copy(actionUIState = ActionUIState.Loading)
                    }

                    try {
                        acmRequestsScreenUseCase.submitRequestAction(id, "", true)

                        _screenState.update {
                            it.copy(actionUIState = ActionUIState.Idle)
                        }

                        // Removing the id from the baseline on success keeps later rollbacks from
                        // bringing the card back.
                        originalRequests.value =
                            originalRequests.value.filter { it.acmCard.requestId != id }

                        _isApproving.value = true

                    } catch (e: InternetException) {

                        // This coroutine can finish after the new card was hidden, so copying the
                        // baseline back re-shows both the failed card and the newly tapped one.
                        _screenState.update {
                            it.copy(actionUIState = ActionUIState.Failure())
                        }

                        // rollback
                        _requests.value = originalRequests.value

                    } catch (e: ApiException) {

                        _screenState.update {
                            it.copy(actionUIState = ActionUIState.Failure())
                        }

                        _requests.value = originalRequests.value

                    } catch (e: Exception) {

                        _screenState.update {
                            it.copy(actionUIState = ActionUIState.Failure())
                        }

                        _requests.value = originalRequests.value
                    }
                }

                // Remove current item instantly
                _requests.value = _requests.value.filter { it.acmCard.requestId != requestId }
            }

            // Start delayed approve
            _screenState.update {
                // If `approvedReqId` is null when the timer fires, nothing is submitted.
                it.copy(
                    approvedReqId = requestId,
                    userName = userName
                )
            }

            // If this job is cancelled during the delay, it never reaches the clearing step below,
            // so `approvedReqId` stays set for the next tap to submit.
            approveJob = viewModelScope.launch {

                // The 3000 ms delay is the window during which the hidden card is still
                // unsubmitted.
                delay(3000)

                // Reads the id from state when the delay ends instead of capturing `requestId`, so
                // a change to the held value made during the delay is what gets submitted.
                val currentRequestId = screenState.value.approvedReqId

                // Launched in `viewModelScope`, not as a child of `approveJob`, so cancelling the
                // timer later does not abort a submit already running.
                currentRequestId?.let { id ->

                    viewModelScope.launch {

                        _screenState.update {
                            it.copy(actionUIState = ActionUIState.Loading)
                        }

                        try {
                            acmRequestsScreenUseCase.submitRequestAction(id, "", true)

                            _screenState.update {
                                it.copy(actionUIState = ActionUIState.Idle)
                            }

                            // Same success and rollback handling as the immediate submit above.
                            originalRequests.value =
                                originalRequests.value.filter { it.acmCard.requestId != id }

                            _isApproving.value = true

                        } catch (e: InternetException) {

                            _screenState.update {
                                it.copy(actionUIState = ActionUIState.Failure())
                            }

                            _requests.value = originalRequests.value

                        } catch (e: ApiException) {

                            _screenState.update {
                                it.copy(actionUIState = ActionUIState.Failure())
                            }

                            _requests.value = originalRequests.value

                        } catch (e: Exception) {

                            _screenState.update {
                                it.copy(actionUIState = ActionUIState.Failure())
                            }

                            _requests.value = originalRequests.value
                        }
                    }
                }

                // Clears the hold right after launching the submit, without waiting for it to
                // finish.
                _screenState.update {
                    it.copy(
                        approvedReqId = null,
                        userName = null
                    )
                }
            }
        }
    }

    /**
     * Removes the card from the baseline for good, then copies the baseline into the shown list,
     * which also re-shows any other card that was only hidden.
     */
    fun markItemRemoved(requestId: String) {

        originalRequests.value =
            originalRequests.value.filter { it.acmCard.requestId != requestId }

        _requests.value = originalRequests.value
    }

}
