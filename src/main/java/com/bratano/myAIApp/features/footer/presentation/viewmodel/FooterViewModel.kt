/*
 * Exposes footer screen state as a StateFlow fed by two coroutines started at construction. One
 * collects footer items and moves uiState from Idle to Loading, then to Success, or to Error on
 * any exception. The other collects policies into the same state without touching uiState. Each
 * write copies the current value, so fields set by the other collector carry over. A separate
 * loading flag is exposed read-only through isLoading and is cleared by infoDialogEvent.
 */
package com.bratano.myAIApp.features.footer.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.domain.FooterUseCase
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FooterViewModel @Inject constructor(
    val footerUseCase: FooterUseCase
) : ViewModel() {
    private val useCase = footerUseCase

    /**
     * The initial state is Idle with empty footer and policy lists and feedback false, so
     * collectors see a complete State before any data arrives.
     */
    private val mutableState = MutableStateFlow<FooterStateHandler.State>(
        FooterStateHandler.State(
            uiState = UIState.Idle,
            footer = listOf(),
            policy = listOf(),
            feedback = false
        )
    )

    internal val mutableLoading = MutableStateFlow<Boolean>(false)

    val isLoading: StateFlow<Boolean>
        get() = mutableLoading.asStateFlow()

    /**
     * This returns the mutable flow itself, typed as read-only, so callers observe every write
     * made by both collectors.
     */
    val state: StateFlow<FooterStateHandler.State>
        get() = mutableState

    init {
        viewModelScope.launch {
            try {
                // uiState is still Idle at construction, because the policy collector never
                // changes it, so Loading is set before the first footer emission.
                if (mutableState.value.uiState == UIState.Idle)
                    mutableState.value = mutableState.value.copy(uiState = UIState.Loading)
                // Every emission sets Success and replaces the footer list, turning a null list
                // into an empty one.
                useCase.getFooterItems().collect {
                    mutableState.value = mutableState.value.copy(
                        uiState = UIState.Success,
                        footer = it ?: emptyList()
                    )
                }
            } catch (e: ApiException) {
                // A failure ends the loading state, so the footer stops showing its placeholder.
                mutableState.value = mutableState.value.copy(uiState = UIState.Error())
                e.printStackTrace()
            } catch (e: Exception) {
                // Any other exception gets the same Error state as ApiException, so the footer
                // shows the same result for both kinds of failure.
                mutableState.value = mutableState.value.copy(uiState = UIState.Error())
                e.printStackTrace()
            }
        }

        viewModelScope.launch {
            try {
                // A policy failure is only logged, so uiState stays as the footer collector left
                // it and policy keeps its last value.
                useCase.getFooterPolicies().collect {
                    mutableState.value = mutableState.value.copy(policy = it)
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Dismissing the footer's info sheet ends the loading state that onFeedbackClick raised.
     */
    fun infoDialogEvent() {
        mutableLoading.value = false
    }
}
