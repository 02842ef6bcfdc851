/*
 * Drives a personal visa request detail screen. On creation it records a screen-tracking event and
 * loads the card for the request id taken from navigation arguments. It then loads leave records
 * for that card and merges them into the displayed details. All screen data lives in one
 * MutableStateFlow that is replaced by a copy on each change, and the UI reads it through uiState.
 * Page loading reports through uiState, while leave loading, approve and reject report through
 * actionUIState, so a failed action leaves the loaded page visible.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PersonalVisaRequestDetailScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PersonalVisaRequestDetailScreenHandler.PersonalVisaRequestDetailsState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.showDefaultToast
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalVisaRequestDetailViewModel @Inject constructor(
    val useCaseImpl: PersonalVisaRequestDetailScreenUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val useCase = useCaseImpl
    /**
     * Each method replaces this value with a copy and never mutates the held state object in
     * place.
     */
    val state = MutableStateFlow(PersonalVisaRequestDetailsState())
    val uiState: StateFlow<PersonalVisaRequestDetailsState> = state.asStateFlow()

    /**
     * When the argument is missing, the empty string is passed unchanged to getCardDetail.
     */
    val requestId: String = savedStateHandle["requestId"] ?: ""

    /**
     * Tracking is recorded before the fetch starts, and both run once per ViewModel instance.
     */
    init {
        useCase.trackScreen(ToDoScreenType.detailsPageScreen())
        fetchPersonalVisaRequestsUiData()
    }

    /**
     * Public, so the screen can call it again to retry. The leave lookup starts only after Success
     * is stored, and it uses the requestId from the loaded card details rather than the navigation
     * argument, falling back to an empty string.
     */
    fun fetchPersonalVisaRequestsUiData() {
        viewModelScope.launch {
            try {
                state.update { it.copy(uiState = UIState.Loading) }
                val requests = useCase.getCardDetail(requestId)
                state.update { it.copy(personalVisaDetailsUiData = requests, uiState = UIState.Success) }
                getLeaveTypes(state.value.personalVisaDetailsUiData?.cardDetails?.requestId ?: "")
            }  catch (e: InternetException) {
                // Only InternetException maps to Offline; ApiException and every other exception
                // end in the same Error state.
                state.update { it.copy(uiState = UIState.Offline()) }
            } catch (e: ApiException) {
                state.update { it.copy(uiState = UIState.Error()) }
            } catch (e: Exception) {
                state.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }

    /**
     * Runs in its own coroutine, so a failure here never touches uiState and is reported through
     * actionUIState instead.
     */
    private fun getLeaveTypes(requestId: String) {
        viewModelScope.launch {

            try {
                val data = useCase.loadCardDetail(requestId)
                // The card details are read from the current state here and then merged back in
                // inside the update below.
                val previousCardDetails = state.value.personalVisaDetailsUiData?.cardDetails

                // When personalVisaDetailsUiData is null, nothing changes. When the stored card
                // has no details, cardDetails is kept as is while leaveAbsentUIData is still
                // stored.
                state.update {
                    it.copy(
                        personalVisaDetailsUiData = it.personalVisaDetailsUiData?.copy(
                            cardDetails = previousCardDetails?.let { card ->
                                card.details?.let { details ->
                                    card.copy(
                                        // The leave type row takes the type of the first leave record
                                        details = details.map { pair ->
                                            if (pair.first.label == OtherConstants.leaveType) {
                                                // For example, if data holds records with leave
                                                // types "Annual" then "Sick", the row shows
                                                // "Annual"; if data is null or empty, it shows "-".
                                                pair.copy(second = data?.firstOrNull()?.leaveType ?: "-")
                                            } else pair
                                        }
                                    )
                                } ?: card
                            },
                            approvedLeavesList = data
                        )
                    )
                }
            } catch (e: InternetException) {
                // An offline failure carries its own title, message and no-internet icon, while
                // any other exception sets a Failure with its default content.
                state.value = state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(null, 2131821228),
                        title = Label(null, 2131821014),
                        icon = IconData(icon = R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                state.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure()
                    )
                }
            }
        }
    }

    /**
     * On success, the toast text is apiRejectMessage with "{{employeeName}}" replaced by the
     * card's userName. For example, "Rejected for {{employeeName}}" with userName "A" becomes
     * "Rejected for A"; a missing message gives an empty toast.
     */
    fun rejectRequest(requestId: String, personalMessage: String) {
        viewModelScope.launch {
            try {
                // Loading is set inside the coroutine here, whereas approveRequest sets it before
                // launching.
                state.value = state.value.copy(actionUIState = ActionUIState.Loading)
                val success = useCase.rejectRequest(requestId, personalMessage)
                if (success) {
                    val icon = IconData(icon = R.drawable.ic_toast_icon)
                    val message = uiState.value.personalVisaDetailsUiData?.apiRejectMessage?.label ?: ""
                    Toast.Success(
                        icon,
                        Label(
                            message.replace(
                                "{{employeeName}}",
                                uiState.value.personalVisaDetailsUiData?.cardDetails?.userDetail?.userName ?: ""
                            )
                        )
                    ).showDefaultToast()
                    state.value = state.value.copy(actionUIState = ActionUIState.Success())
                    } else {
                        // A false result sets Failure without a toast, whereas thrown errors reset
                        // to Idle and report only through a toast.
                        state.value = state.value.copy(actionUIState = ActionUIState.Failure())
                    }

            } catch (e: InternetException) {
                // Idle clears the Loading state, so the screen does not react as if the action
                // finished or failed.
                state.value = state.value.copy(actionUIState = ActionUIState.Idle)
                val errorIcon = IconData(icon = R.drawable.icon_no_internet)
                val errorMessage = Label(null, 2131821228)
                val toast = Toast.Error(icon = errorIcon, message = errorMessage)
                toast.showDefaultToast()
            }

            catch (e: Exception) {
                state.value = state.value.copy(actionUIState = ActionUIState.Idle)
                val errorIcon = IconData(icon = R.drawable.ic_warning)
                // Shows the exception's own message, which may be null.
                val errorMessage = Label(e.message)
                val toast = Toast.Error(icon = errorIcon, message = errorMessage)
                toast.showDefaultToast()
            }
        }
    }

    /**
     * Follows the same flow as rejectRequest but uses apiSuccessMessage. Loading is set
     * synchronously, so the state is Loading as soon as this call returns.
     */
    fun approveRequest(requestId: String, personalMessage: String) {
        state.value = state.value.copy(actionUIState = ActionUIState.Loading)
        viewModelScope.launch {
            try {
                val success = useCase.approveRequest(requestId, personalMessage)
                if (success) {
                    val icon = IconData(icon = R.drawable.ic_toast_icon)
                    val message = uiState.value.personalVisaDetailsUiData?.apiSuccessMessage?.label ?: ""
                    Toast.Success(
                        icon,
                        Label(
                            message.replace(
                                "{{employeeName}}",
                                uiState.value.personalVisaDetailsUiData?.cardDetails?.userDetail?.userName ?: ""
                            )
                        )
                    ).showDefaultToast()
                    // Success is stored only after the toast has been triggered.
                    state.value = state.value.copy(actionUIState = ActionUIState.Success())
                } else {
                    // A false result from the use case, with no exception, is reported as Failure.
                    state.value = state.value.copy(actionUIState = ActionUIState.Failure())
                }


            } catch (e: InternetException) {
                // No-internet errors reset to Idle and show a toast with a fixed message and icon.
                state.value = state.value.copy(actionUIState = ActionUIState.Idle)
                val errorIcon = IconData(icon = R.drawable.icon_no_internet)
                val errorMessage = Label(null, 2131821228)
                val toast = Toast.Error(icon = errorIcon, message =errorMessage)
                toast.showDefaultToast()
            }

            catch (e: Exception) {
                // Any other exception also resets to Idle, and the toast shows that exception's
                // message with a warning icon.
                state.value = state.value.copy(actionUIState = ActionUIState.Idle)
                val errorIcon = IconData(icon = R.drawable.ic_warning)
                val errorMessage = Label(e.message)
                val toast = Toast.Error(icon = errorIcon, message = errorMessage)
                toast.showDefaultToast()
            }
        }
    }

}
