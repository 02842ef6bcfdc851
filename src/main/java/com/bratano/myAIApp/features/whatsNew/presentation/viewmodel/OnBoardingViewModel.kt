/*
 * Holds the onboarding "what's new" screen state in a StateFlow. The state starts as Idle. It is
 * replaced by a Success state carrying the use case's data once fetchAemWhatsNew finishes in
 * viewModelScope.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.whatsNew.domain.usecase.OnBoardingUseCase
import com.bratano.myAIApp.features.whatsNew.presentation.state.OnBoardingScreenHandler

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val useCase: OnBoardingUseCase
) : ViewModel() {

    private val whatsNewState = MutableStateFlow(OnBoardingScreenHandler.WhatsNewState(uiState = UIState.Idle))
    /**
     * This is the same object as whatsNewState, exposed under the read-only StateFlow type so that
     * collectors can observe it but not assign to it.
     */
    val whatsNewStateFlow: StateFlow<OnBoardingScreenHandler.WhatsNewState> = whatsNewState

    fun fetchAemWhatsNew() {
        viewModelScope.launch {
            val result = useCase.getAemDataWhatsNew()
            // A whole new state object is assigned. The UI therefore moves straight from Idle to
            // Success, with no loading value in between.
            whatsNewState.value = OnBoardingScreenHandler.WhatsNewState(uiState = UIState.Success, whatsNewUiData = result)
        }

    }
}
