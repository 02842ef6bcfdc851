/*
 * Runs the withdraw action for an OOD entry on the home screen and reports its progress through
 * actionUIState in one state flow: Loading first, then Success or Failure. The screen reads state
 * and bottomSheet. The extra getter properties return the same flows under other names, including
 * the writable ones. The bottom-sheet flow starts null and is not written here.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.home.domain.model.HomeOODBottomSheet
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.domain.usecase.OodUseCase
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeOODViewModel @Inject constructor(
    private val useCase: OodUseCase
) : ViewModel() {
    /**
     * All three values start null, and each later change copies this state and replaces only the
     * fields that outcome touches.
     */
    private val mutableState = MutableStateFlow(HomeScreenHandler.OODHomeScreenState(null, null, null))
    val state = mutableState.asStateFlow()

    private val mutableBottomSheet = MutableStateFlow<HomeOODBottomSheet?>(null)
    val bottomSheet = mutableBottomSheet.asStateFlow()
    /**
     * Returns the same MutableStateFlow object, so writes through it show up in state.
     */
    val mutableOodScreenState get() = mutableState
    val oodScreenState get() = state
    val mutableOodBottomSheet get() = mutableBottomSheet
    /**
     * Passes both arguments straight to callWithdrawApi.
     */
    fun callOODWithdrawApi(screen: WithdrawScreen?, oodDetailId: String) = callWithdrawApi(screen, oodDetailId)

    fun callWithdrawApi(screen: WithdrawScreen?, oodDetailId: String) {
        viewModelScope.launch {
            try {
                mutableState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }

                // The returned value is not kept, so Success depends only on this call returning
                // without throwing; an exception jumps to a catch block, and Loading stays until
                // that block replaces it.
                useCase.getOodCardDetail(oodDetailId)

                mutableState.update {
                    it.copy(
                        isOOD = true,
                        actionUIState = ActionUIState.Success(
                            icon = IconData(resId = R.drawable.ic_check_green),
                            title = Label(screen?.labelWithdrawSuccessMessage)
                        )
                    )
                }
            } catch (_: InternetException) {
                // Failures set only actionUIState and leave isOOD as it was; InternetException
                // gets a resource message, and the other two branches show the same fixed text.
                mutableState.value = state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            resId = R.string.no_internet_message
                        )
                    )
                )
            } catch (_: ApiException) {
                mutableState.value = state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            value = "Something Went Wrong"
                        )
                    )
                )
            } catch (_: Exception) {
                mutableState.value = state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            value = "Something Went Wrong"
                        )
                    )
                )
            }
        }
    }
}
