package com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.BusinessVisaRequestDetailsScreenHandler
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * BusinessRequestDetailViewModel
 *
 * ViewModel responsible for handling the UI state and business logic
 * for the **Business Visa Request Detail Screen**.
 *
 * This ViewModel is responsible for:
 * - Fetching detailed information about a specific business visa request.
 * - Handling UI states (Loading, Error, Offline, Success).
 * - Managing request actions such as **Approve** and **Reject**.
 * - Exposing state to Compose UI using StateFlow.
 * - Tracking screen analytics.
 */
@HiltViewModel
class BusinessRequestDetailViewModel @Inject constructor(
    /**
     * Use case responsible for handling business logic for retrieving
     * request details and performing approve/reject operations.
     */
    useCaseImpl: BusinessRequestDetailScreenUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Use case instance used to fetch data and perform actions
     * related to business visa request details.
     */
    private val useCase = useCaseImpl

    /**
     * Mutable state flow holding the current UI state of the screen.
     *
     * State contains:
     * - UI state (Loading / Success / Error)
     * - Business visa request details
     * - Action states (Approve / Reject)
     */
    private val mutableState =
        MutableStateFlow(
            BusinessVisaRequestDetailsScreenHandler.BusinessRequestDetailsState()
        )

    /**
     * Exposed immutable StateFlow used by Compose UI to observe
     * business visa request detail state updates.
     */
    val state =
        mutableState.asStateFlow()

    /**
     * Request ID fetched from navigation arguments.
     *
     * Used to identify which business visa request
     * should be fetched and processed.
     */
    val requestId =
        savedStateHandle.get<String>("requestId") ?: ""

    /**
     * Holds the same instance as useCase.
     */
    val useCaseImpl = useCaseImpl

    /**
     * Runs after the property initializers above, so requestId is already set when the fetch
     * starts reading it; moving this block above requestId would change that.
     */
    init {
        // Track screen view using analytics service.
        useCaseImpl.trackScreen(
            ToDoScreenType.detailsPageScreen()
        )

        // Fetch business visa request details.
        fetchBusinessRequestsUiData()
    }

    /**
     * Fetches complete UI data required to display
     * business visa request details on the screen.
     */
    fun fetchBusinessRequestsUiData() {
        // Each call starts a new coroutine and earlier fetches are not cancelled, so overlapping
        // calls each write their result and the last one to finish wins.
        viewModelScope.launch {
            // InternetException is caught before Exception and maps to Offline. ApiException and
            // every other Exception map to Error.
            try {
                // Show loading UI state.
                mutableState.update {
                    // When the navigation argument is missing, requestId is an empty string and is
                    // passed to the use case as is.
                    it.copy(uiState = UIState.Loading)
                }

                // Fetch business request details from repository/use case.
                val details =
                    useCase.getToDoCardDetail(requestId)

                // Update state with fetched data.
                mutableState.update {
                    it.copy(
                        uiState = UIState.Success,
                        businessDetailsUiData = details
                    )
                }

            } catch (e: InternetException) {

                // Network not available.
                mutableState.update {
                    // copy keeps any businessDetailsUiData from an earlier success, so previously
                    // loaded details stay in state alongside the Offline or Error state.
                    it.copy(uiState = UIState.Offline())
                }

            } catch (e: ApiException) {

                // API returned an error.
                mutableState.update {
                    it.copy(uiState = UIState.Error())
                }

            } catch (e: Exception) {

                // General error handling.
                mutableState.update {
                    it.copy(uiState = UIState.Error())
                }
            }
        }
    }

    /**
     * Resets the action state (Approve / Reject) back to Idle.
     *
     * Used after completing an action or handling an error.
     */
    fun resetActionState() {
        // Replaces only actionUIState. uiState and the loaded details are kept.
        mutableState.value =
            mutableState.value.copy(
                actionUIState = ActionUIState.Idle
            )
    }

    /**
     * Approves the business visa request.
     *
     * Sends approval action to the backend and updates UI state.
     * Displays toast messages based on success or failure.
     *
     * @param requestId ID of the request to approve.
     * @param comment Comment sent with the approval.
     */
    fun approveRequest(requestId: String, comment: String) {
        // Loading is set before the coroutine starts, so state already shows Loading when this
        // call returns.
        mutableState.value = mutableState.value.copy(
            actionUIState = ActionUIState.Loading
        )

        viewModelScope.launch {
            try {

                // The requestId parameter shadows the navigation-argument property, so the
                // caller's id is the one sent here.
                val success = useCase.approveRequest(requestId, comment)

                if (success) {

                    // The {{employeeName}} placeholder in the label is replaced with the user
                    // name, e.g. "Request for {{employeeName}} approved" with userName "Sam"
                    // becomes "Request for Sam approved". A missing label gives empty text, and a
                    // missing name removes the placeholder.
                    ToastManager.showDefault(
                        Toast.Success(
                            description = Label(
                                (
                                        (state.value.businessDetailsUiData?.apiSuccessMessage?.label.orEmpty())
                                            .replace(
                                                "{{employeeName}}",
                                                state.value
                                                    .businessDetailsUiData
                                                    ?.cardDetails
                                                    ?.userDetail
                                                    ?.userName
                                                    .orEmpty()
                                            )
                                        ).toString()
                            ),
                            icon = IconData(
                                icon = R.drawable.ic_toast_icon
                            )
                        ),
                        duration = ToastDuration.Short
                    )

                    // Success is set only after the toast has been shown, and only when the use
                    // case returned true.
                    mutableState.value = mutableState.value.copy(
                        actionUIState = ActionUIState.Success()
                    )

                } else {
                    resetActionState()
                }

            } catch (e: InternetException) {

                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )

                // Offline failures show the app's no-internet string rather than the exception
                // message.
                ToastManager.showDefault(
                    Toast.Error(
                        description = Label(
                            textId = com.bratano.myAIApp.R.string.no_internet_connection
                        ),
                        icon = IconData(icon = R.drawable.ic_warning)
                    ),
                    duration = ToastDuration.Short
                )

                resetActionState()

            } catch (e: Exception) {
                if (e is CancellationException) throw e

                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )

                // This branch also receives ApiException, since no separate catch exists for it,
                // and it shows the exception's own message.
                ToastManager.showDefault(
                    Toast.Error(
                        description = Label(e.message),
                        icon = IconData(icon = R.drawable.ic_warning)
                    ),
                    duration = ToastDuration.Short
                )

                resetActionState()
            }
        }
    }

    /**
     * Rejects the business visa request.
     *
     * Sends rejection action to the backend and updates UI state.
     * Displays toast messages based on success or failure.
     *
     * @param requestId ID of the request to reject.
     * @param comment Comment sent with the rejection.
     */
    fun rejectRequest(requestId: String, comment: String) {
        viewModelScope.launch {
            try {

                // Loading is set inside the coroutine, just before the use case call.
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Loading
                )

                val success = useCase.rejectRequest(requestId, comment)

                if (success) {

                    // Uses apiRejectMessage with the same {{employeeName}} substitution as the
                    // approve toast.
                    ToastManager.showDefault(
                        Toast.Success(
                            description = Label(
                                (
                                        (state.value.businessDetailsUiData?.apiRejectMessage?.label.orEmpty())
                                            .replace(
                                                "{{employeeName}}",
                                                state.value
                                                    .businessDetailsUiData
                                                    ?.cardDetails
                                                    ?.userDetail
                                                    ?.userName
                                                    .orEmpty()
                                            )
                                        ).toString()
                            ),
                            icon = IconData(icon = R.drawable.ic_toast_icon)
                        ),
                        duration = ToastDuration.Short
                    )

                    mutableState.value = mutableState.value.copy(
                        actionUIState = ActionUIState.Success()
                    )
                } else {
                    resetActionState()
                }

            } catch (e: InternetException) {

                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )

                // Offline failures show the app's no-internet string rather than the exception
                // message.
                ToastManager.showDefault(
                    Toast.Error(
                        description = Label(
                            textId = com.bratano.myAIApp.R.string.no_internet_connection
                        ),
                        icon = IconData(icon = R.drawable.ic_warning)
                    ),
                    duration = ToastDuration.Short
                )

                resetActionState()

            } catch (e: Exception) {
                if (e is CancellationException) throw e

                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )

                // This branch also receives ApiException and shows the exception's own message.
                ToastManager.showDefault(
                    Toast.Error(
                        description = Label(e.message),
                        icon = IconData(icon = R.drawable.ic_warning)
                    ),
                    duration = ToastDuration.Short
                )

                resetActionState()
            }
        }
    }
}
