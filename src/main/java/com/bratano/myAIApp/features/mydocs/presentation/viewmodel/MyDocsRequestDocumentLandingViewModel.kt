/*
 * Backs the request-document landing screen by fetching document statuses through the
 * request-document use case and publishing the result as a RequestDocumentLandingState in uiState,
 * set to Success, Offline or Error. The first fetch runs at creation, and fetchData runs again on
 * each filter change. Withdraw actions go through the business-visa use case:
 * loadWithdrawScreenData adds withdraw-screen data to the current landing data, and
 * postNocWithdrawRequest cancels an NOC letter, shows a toast and refetches. The statusValue
 * remembered by fetchData is reused by postNocWithdrawRequest and silentUpdate, so their refetches
 * keep the chosen status. Separate flows carry the detail-sheet message and the loading and
 * submitting flags.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.domain.model.mapStatusToLabel
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument.MyDocsRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocumentLandingScreenHandler.RequestDocumentLandingState
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyDocsRequestDocumentLandingViewModel @Inject constructor(
        myDocsRequestDocumentLandingUseCase: MyDocsRequestDocumentUseCase,
        myDocBusinessVisaUseCase: MyDocBusinessVisaUseCase
) : ViewModel() {

    private val requestDocumentUseCase = myDocsRequestDocumentLandingUseCase
    private val businessVisaUseCase = myDocBusinessVisaUseCase

    // -------- UI state --------
    private val mutableUiState =
            MutableStateFlow(
                    RequestDocumentLandingState(
                            UIState.Loading,
                    )
            )
    /**
     * Starts in Loading, built with only the uiState argument, so every other field takes its
     * constructor default until a fetch completes.
     */
    val uiState: StateFlow<RequestDocumentLandingState> = mutableUiState

    /**
     * The Boolean says whether the sheet is shown and the String is its text; the value is null
     * until updateAlreadyExistsState is first called.
     */
    private val mutableMessage = MutableStateFlow<Pair<Boolean, String>?>(null)
    val message: StateFlow<Pair<Boolean, String>?> = mutableMessage.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    private val mutableBusy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = mutableBusy
    internal val requestDocumentLandingUseCase = myDocsRequestDocumentLandingUseCase
    private val mutableSubmitting = MutableStateFlow(false)
    val submitting = mutableSubmitting.asStateFlow()

    private var statusFilter = 0
    /**
     * Written only after getDocumentStatus returns, so a failed fetch keeps the previous status
     * for silentUpdate and later withdraw refetches.
     */
    private var statusValue = "all"
    /**
     * Holds only the latest fetchData coroutine; the other methods launch coroutines that are not
     * tracked here.
     */
    private var fetchJob: Job? = null

    /** Opens (true) or closes the detail sheet; info is the text it shows. */
    fun updateAlreadyExistsState(show: Boolean, info: String = "") {
        mutableMessage.value = Pair(show, info)
    }

    /** Marks whether the withdraw sheet is open and a withdrawal may be submitted. */
    fun setWithdrawSubmittingState(isSubmitting: Boolean) {
        mutableSubmitting.value = isSubmitting
    }


    init {
        // Runs as soon as the ViewModel is created, with filter 0 and status "all".
        fetchData()
    }

    /** Fetch data and map to UIData */
    fun fetchData(filter: Int = 0, status: String = "all") {
        // Cancelling the earlier job keeps a slower, older request from overwriting a newer one;
        // e.g. tapping tab 1 and then tab 2 drops the tab-1 request.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                mutableLoading.value = true
                // The pill's own status value ("pending", "approved", "rejected") is sent upper-cased;
                // "all" or any other value sends null, meaning no status filter.
                val statusRes = mapStatusToLabel(status)

                val apiResponse =
                        requestDocumentUseCase.getDocumentStatus(
                                status = statusRes
                        )
                statusFilter = filter
                statusValue = status

                // currentTab is overwritten with the requested filter, e.g. fetchData(2,
                // "approved") yields data whose currentTab is 2.
                val uiData = apiResponse.copy(currentTab = filter)

                // Update UI state
                mutableUiState.value =
                        RequestDocumentLandingState(
                                uiState = UIState.Success,
                                rewRequestLandingPageUiData = uiData
                        )
            } catch (e: InternetException) {
                // Only uiState is passed, so landing data from an earlier success is not carried
                // into the offline state.
                mutableUiState.value =
                        RequestDocumentLandingState(
                                uiState =
                                        UIState.Offline(
                                                title = Label(resId = R.string.no_internet),
                                                message = Label(
                                                                resId =
                                                                        R.string
                                                                                .try_reloading_or_refreshing_to_fetch_the_most_upto_date_information
                                                        ),
                                                icon = IconData(
                                                                drawableRes =
                                                                        R.drawable.icon_no_internet
                                                        )
                                        ),
                        )
            } catch (e: ApiException) {
                // ApiException and any other Exception give the same Error state; a null message
                // becomes an empty label.
                mutableUiState.value =
                        RequestDocumentLandingState(
                                uiState = UIState.Error(message = Label(e.message.orEmpty())),
                        )
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled fetch is not shown as an error and ends without
                // touching uiState.
                throw e
            } catch (e: Exception) {
                mutableUiState.value =
                        RequestDocumentLandingState(
                                uiState = UIState.Error(message = Label(e.message.orEmpty())),
                        )
            }
            // Reached after success or after any handled failure; a cancelled job skips this line
            // and leaves the flag to the fetch that replaced it.
            mutableLoading.value = false
        }
    }

    /**
     * The current state is read only after the use case returns, so changes made in the meantime
     * are kept; if there is no landing data yet, the safe call leaves it null and the withdraw
     * data is dropped.
     */
    fun loadWithdrawScreenData(requestDocCardData: RequestDocCardData?) {
        viewModelScope.launch {
            val visaWithdrawData =
                    businessVisaUseCase.openVisaWithdrawScreen(requestDocCardData)

            mutableUiState.value = mutableUiState.value.copy(
                rewRequestLandingPageUiData =
                    mutableUiState.value.rewRequestLandingPageUiData?.copy(
                        visaWithdrawScreen = visaWithdrawData
                    )
            )
        }
    }

    /**
     * fetchData only launches its own coroutine and returns at once, so Success is set before the
     * refetch finishes; when that refetch succeeds, it builds a new state whose actionUIState is
     * the constructor default again.
     */
    fun postNocWithdrawRequest(filterType : Int, request: String, visaType: String) {
        viewModelScope.launch {
            try {
                // 0) Mark busy
                mutableUiState.value =
                    mutableUiState.value.copy(
                        actionUIState = ActionUIState.Loading,
                    )
                // 1) Service call
                val response = businessVisaUseCase.cancelNocLetter(request)

                ToastManager.showDefault(Toast.Success(
                    IconData(drawableRes = R.drawable.ic_toast_icon),
                    Label(response.message))
                )

                // Uses the caller's filterType but the remembered statusValue, so the status pill
                // stays as it was.
                fetchData(filterType, statusValue)


                // 2) Mark success
                mutableUiState.value =
                    mutableUiState.value.copy(actionUIState = ActionUIState.Success())
            } catch (e: InternetException) {
                // Failures only show a toast: actionUIState stays at Loading and no refetch is
                // started.
                ToastManager.showDefault(Toast.Error(
                    IconData(drawableRes = R.drawable.ic_warning),
                    Label(resId = R.string.no_internet))
                )
            } catch (e: Exception) {
                ToastManager.showDefault(Toast.Error(
                    IconData(drawableRes = R.drawable.ic_warning),
                    Label(e.message))
                )
            }
        }
    }
    /**
     * Refetches with the remembered statusValue without setting loading or a Loading uiState. The
     * current tab and withdraw-screen data come from the state read after the response arrives,
     * and the tab falls back to 0 when there is no landing data.
     */
    fun silentUpdate() {
        viewModelScope.launch {
            try {
                val statusRes = mapStatusToLabel(statusValue)

                val apiResponse = requestDocumentUseCase.getDocumentStatus(status = statusRes)

                // Keep the current tab and the withdraw screen data
                mutableUiState.value = RequestDocumentLandingState(
                    uiState = UIState.Success,
                    rewRequestLandingPageUiData = apiResponse.copy(
                        currentTab = mutableUiState.value.rewRequestLandingPageUiData?.currentTab ?: 0,
                        visaWithdrawScreen = mutableUiState.value.rewRequestLandingPageUiData?.visaWithdrawScreen
                    )
                )
            } catch (e: Exception) {
                // The failure is only printed, and uiState keeps its previous value.
                e.printStackTrace()
            }
        }
    }
}
