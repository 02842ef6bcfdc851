/*
 * Loads the past-requests screen data as soon as the view model is created and exposes the outcome
 * through state. The init block starts fetchScreenUiData and reports the screen to tracking
 * through the use case. fetchScreenUiData is public, so it can be called again to reload.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.PastRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.PastRequestsScreenHandler.PastRequestsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PastRequestsViewModel @Inject constructor(private val useCase: PastRequestsScreenUseCase) :
    ViewModel() {

    /**
     * Holds the UI status and, after a success, the fetched screen data.
     */
    private val mutableState = MutableStateFlow(
        PastRequestsState(UIState.Idle)
    )
    val state = mutableState.asStateFlow()

    val pastRequestsUseCase: PastRequestsScreenUseCase = useCase

    init {
        // The fetch is launched and not awaited, so trackScreen runs straight after without
        // waiting for the data.
        fetchScreenUiData()
        useCase.trackScreen(ToDoScreenType.pastRequestsScreen())
    }

    fun fetchScreenUiData() {
        viewModelScope.launch {
            try {
                // update applies each change atomically against the latest value.
                mutableState.update {
                    it.withUiState(UIState.Loading)
                }
                val data = useCase.getPastRequestsScreenData()
                mutableState.update {
                    it.copy(
                        uiState = UIState.Success,
                        pastRequestsUIData = data
                    )
                }

            } catch (exception: InternetException) {
                // InternetException maps to Offline, and any other failure falls through to Error.
                mutableState.update {
                    it.withUiState(UIState.Offline())
                }

            } catch (exception: Exception) {
                mutableState.update {
                    it.withUiState(UIState.Error())
                }
            }
        }
    }

}
