package com.bratano.myAIApp.features.todo.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.RejectRequestScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.RejectRequestActionHandler.RejectRequestsScreenState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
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

/**
 * ViewModel for Reject Request screen.
 * 
 * Responsibilities:
 * - Manage UI state
 * - Handle user actions
 * - Coordinate with use cases
 * - Expose data to Compose UI
 * 
 * Data Flow:
 * 1. ViewModel is initialized
 * 2. ViewModel fetches data via fetchScreenUIData()
 * 3. ViewModel exposes data via StateFlow
 * 4. Compose UI observes and displays
 * 
 * @param useCaseImpl Use case for business logic
 * @param savedStateHandle Navigation arguments of the screen
 */
@HiltViewModel
class RejectRequestViewModel @Inject constructor(
    useCaseImpl: RejectRequestScreenUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    
    val screenUseCase: RejectRequestScreenUseCase = useCaseImpl
    
    // ============================================
    // STATE MANAGEMENT (Source of Truth)
    // ============================================
    
    // Internal mutable state - single source of truth for the screen
    val mutableState = MutableStateFlow(RejectRequestsScreenState())
    
    // Public immutable state for UI (read-only)
    val state: StateFlow<RejectRequestsScreenState> = mutableState.asStateFlow()

    // Navigation arguments passed via SavedStateHandle
    val requestId: String = savedStateHandle["requestId"] ?: ""
    /**
     * A missing navigation argument becomes an empty string and is still passed to
     * submitRejection. An empty listingPageType falls into the else branch of the toast message.
     */
    val listingPageType: String = savedStateHandle["listingPageType"] ?: ""
    val employeeId: String = savedStateHandle["employeeId"] ?: ""
    val employeeName: String = savedStateHandle["employeeName"] ?: ""
    val currentLeaveStatus: String = savedStateHandle["currentLeaveStatus"] ?: ""

    // ============================================
    // INTERNAL DEPENDENCIES (For AI Analytics Only)
    // ============================================
    
    // Use case instance for AI analytics tracking
    private val useCaseImpl = useCaseImpl
    
    // ============================================
    // INITIALIZATION
    // ============================================
    
    init {
        // The fetch only launches a coroutine, so trackScreen runs at once without waiting for the
        // data.
        fetchScreenUIData()
        
        // Register the screen for analytics tracking
        useCaseImpl.trackScreen(ToDoScreenType.REJECT_REQUESTS)
    }
    
    // ============================================
    // UI DATA FETCHING
    // ============================================
    
    /**
     * Fetches all screen UI data via the use case.
     */
    fun fetchScreenUIData() {
        // Each call starts a new coroutine, so a retry can overlap an earlier fetch, and whichever
        // finishes last sets the state. Both are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Catch order matters: InternetException maps to Offline, while ApiException and any
            // other Exception map to Error. The broad Exception catch must stay last.
            try {
                // Set loading state
                mutableState.update { it.copy(uiState = UIState.Loading) }

                // Call use case directly
                val uiData = screenUseCase.getRejectRequestUiData()
                
                // Success - update state with data
                mutableState.update {
                    // Status and data are set in one update, so observers never see Success
                    // without rejectRequestsUIData.
                    it.copy(
                        uiState = UIState.Success,
                        rejectRequestsUIData = uiData,
                    )
                }
            } catch (e: InternetException) {
                // Show Offline screen
                mutableState.update { it.copy(uiState = UIState.Offline()) }
            } catch (e: ApiException) {
                // Show Error screen
                mutableState.update { it.copy(uiState = UIState.Error()) }
            } catch (e: Exception) {
                // Show Error screen
                mutableState.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }
    
    // ============================================
    // ACTION HANDLERS (Simplified)
    // ============================================
    
    /**
     * Handles reject request submission and shows a toast with the result.
     */
    fun rejectRequest(comment: String) {
        viewModelScope.launch {
            try {
                // Switches to Loading before the call. It stays there until the toast has been
                // shown on success, or is reset to Idle in a catch block.
                mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Loading)

                // Pass all required parameters for the rejection
                screenUseCase.submitRejection(
                    requestId = requestId,
                    comment = comment,
                    listingPageType = listingPageType,
                    employeeId = employeeId,
                    currentLeaveStatus = currentLeaveStatus
                )

                // On Success
                val toastMessage = when (listingPageType) {
                    "ood request" ->
                        Label(text = state.value.rejectRequestsUIData?.oodRequestRejectedMsg?.label?.replace("{{employeeName}}", employeeName) ?: "")

                    "leave requests" ->
                        Label(text = state.value.rejectRequestsUIData?.leaveRequestRejectedMsg?.label?.replace("{{employeeName}}", employeeName) ?: "")

                    "personal visa requests" ->
                        Label(text = state.value.rejectRequestsUIData?.personalVisaRequestRejectedMsg?.label?.replace("{{employeeName}}", employeeName) ?: "")

                    "business visa requests" ->
                        Label(text = state.value.rejectRequestsUIData?.businessRequestRejectedMsg?.label?.replace("{{employeeName}}", employeeName) ?: "")

                    "acm requests" ->
                        Label(text = state.value.rejectRequestsUIData?.acmRequestRejectedMsg?.label?.replace("{{employeeName}}", employeeName) ?: "")

                    "learning requests" ->
                        Label(text = state.value.rejectRequestsUIData?.learningRequestRejectedMsg?.label?.replace("{{employeeName}}", employeeName))

                    else -> Label()
                }

                // The message comes from rejectRequestsUIData in the current state. If the screen
                // data never loaded, that is null, and the toast label is empty (or has null text
                // for "learning requests"). listingPageType must match one of these lowercase
                // strings exactly, or else the label is empty too. "{{employeeName}}" is replaced
                // literally, so "{{employeeName}} rejected" with employeeName "X" becomes "X
                // rejected".
                ToastManager.show(
                    message = Toast.Success(
                        data = IconData(iconResId = R.drawable.ic_toast_icon),
                        label = toastMessage
                    ),
                    duration = ToastDuration.Short,bottomMargin = 80
                )

                // Success is set only after the toast is queued, so anything reacting to Success
                // runs after the toast is already shown.
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Success()
                )

            } catch (e: InternetException) {
                // Reset action state and show "No Internet" toast
                mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Idle)
                // Idle rather than Error lets the user submit the same comment again.
                ToastManager.showDefault(
                    message = Toast.Error(
                        data = IconData(iconResId = R.drawable.ic_warning),
                        label = Label(resId = R.string.toast_error_offline))
                )
            } catch (e: Exception) {
                // Reset state and show generic error toast with exception message
                mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Idle)
                // e.message may be null, which gives a toast label with no text.
                ToastManager.showDefault(
                    message = Toast.Error(
                        data = IconData(iconResId = R.drawable.ic_warning),
                        label = Label(text = e.message))
                )
            }
        }

    }
}
