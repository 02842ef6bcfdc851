/*
 * Loads a leave message for a given comment through the leave use case. It exposes the fetched
 * text and a screen state as StateFlows. Each fetchComment call launches a coroutine in the view
 * model scope that first sets Loading. On success it writes the fetched text into comment and then
 * sets Success. API failures and other exceptions become Error with the exception message, and
 * connectivity failures become Offline with fixed string and icon resources. The comment flow is
 * written before the state flow, so an observer can see the new text while the state still reads
 * Loading.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler.IL_LeaveState
import com.bratano.myAIApp.features.leave.domain.usecase.leavelanding.LeaveUseCase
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
class ILViewCommentViewModel @Inject constructor(
    private val leaveUseCase: LeaveUseCase
) : ViewModel() {

    /**
     * Starts as Idle and is replaced only through copy, so any other IL_LeaveState fields survive
     * each transition.
     */
    private val mutableState: MutableStateFlow<IL_LeaveState> =
        MutableStateFlow(IL_LeaveState(uiState = UIState.Idle))

    /**
     * Returns the mutable flow typed as a read-only StateFlow, so outside callers can only read or
     * collect it.
     */
    val state: StateFlow<IL_LeaveState> get() = mutableState

    /**
     * Typed as nullable because it holds whatever fetchLeaveMessage returns.
     */
    private val mutableComment = MutableStateFlow<String?>("")
    val comment: StateFlow<String?> = mutableComment.asStateFlow()

    /**
     * Repeated calls each start their own coroutine, and the last one to finish decides the final
     * comment and state.
     */
    fun fetchComment(comment: String) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    uiState = UIState.Loading
                )
            }
            try {
                // Suspends until the use case returns; any exception it throws skips the Success
                // update below.
                mutableComment.value = leaveUseCase.fetchLeaveMessage(comment)

                mutableState.update {
                    it.copy(
                        uiState = UIState.Success
                    )
                }
            }catch (exception:ApiException){
                // The first matching catch wins, so ApiException is handled here before the
                // generic Exception handler further down.
                mutableState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(exception.message)
                        )
                    )
                }
            }
            catch (exception: InternetException) {
                // Offline carries resource ids rather than the exception text, so the screen shows
                // fixed no-connection wording and an icon.
                mutableState.value = mutableState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(
                            stringResId = R.string.ui_common_no_internet_connection_text
                        ),
                        message = Label(
                            stringResId = R.string.ui_common_retry_description
                        ),
                        icon = IconData(
                            image = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        )
                    )
                )
            }
            catch (exception: Exception) {
                // Placed last, this handler only receives exceptions that the two handlers above
                // did not match.
                mutableState.value = mutableState.value.copy(
                    uiState = UIState.Error(
                        message = Label( exception.message)
                    )
                )
            }
        }
    }
}
