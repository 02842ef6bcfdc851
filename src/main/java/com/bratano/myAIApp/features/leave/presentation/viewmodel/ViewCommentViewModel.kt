/*
 * Loads the manager's comment for one leave through LeaveHistoryUseCase.getWithdrawScreen and
 * exposes it through its own StateFlow. A second StateFlow carries the load status. loadComment
 * sets the status to Loading, then to Success, Error or Offline depending on the outcome. The
 * comment is written before Success is set, so anyone watching state sees the final text by the
 * time it reports Success.
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.domain.usecase.leavehistory.LeaveHistoryUseCase
import com.bratano.myAIApp.features.leave.presentation.state.LeaveHistoryHandler.LeaveHistoryState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel class ViewCommentViewModel@Inject constructor(private val leaveHistoryUseCase: LeaveHistoryUseCase) :
    ViewModel() {
    private val _state = MutableStateFlow(LeaveHistoryState(uiState = UIState.Idle))
    val state: StateFlow<LeaveHistoryState> get() = _state

    private val _comment = MutableStateFlow("")
    val comment = _comment.asStateFlow()

    /**
     * Each call starts a new coroutine in viewModelScope and does not cancel earlier calls, so
     * overlapping loads each write their own result.
     */
    fun loadComment(leaveId:String) {
        viewModelScope.launch {
            _state.update { it.copy(uiState = UIState.Loading) }

            try {
                val dto = leaveHistoryUseCase.getWithdrawScreen(leaveId)
                // A null result or a missing manager comment is stored as an empty string.
                _comment.value = dto?.managerComment ?: ""
                _state.update { it.copy(uiState = UIState.Success) }
            } catch (e: ApiException) {
                // The exception message, which may be null, becomes the error label.
                _state.update { it.copy(uiState = UIState.Error(message = Label(e.message))) }
            } catch (e: InternetException) {
                // A connectivity failure shows the offline title, message and icon instead of an
                // error message.
                _state.value = state.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.offline_mode),
                        message = Label(resId = R.string.network_error_message),
                        icon = IconData(resource = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )

            } catch (e: Exception) {
                // Any other exception falls back to a plain error that shows its message.
                _state.value = state.value.copy(
                    uiState = UIState.Error(message = Label(e.message))
                )
            }
        }


    }
}
