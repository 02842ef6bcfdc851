/*
 * Loads proof-of-address letter data and exposes the screen's progress as a StateFlow.
 * getEmployeeProofVerificationData launches a coroutine in viewModelScope that marks the state
 * Loading and fetches data from the injected use case. It then records Success with the result, or
 * Offline or Error depending on which exception is caught.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocNewRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocumentEmployeeVerificationScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.R as AiComponentsR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyDocsAddressProofVerificationViewModel @Inject constructor(
    private val useCase: MyDocNewRequestDocumentUseCase
) : ViewModel() {

    /**
     * Written only here; the public state property exposes this same flow under a read-only type.
     */
    private val _state = MutableStateFlow(RequestDocumentEmployeeVerificationScreenHandler.RequestDocumentEmployeeVerificationState())
    val state: StateFlow<RequestDocumentEmployeeVerificationScreenHandler.RequestDocumentEmployeeVerificationState> = _state

    /**
     * Holds the same use case instance the constructor received; the loading below goes through
     * useCase.
     */
    internal val newRequestDocumentUseCase: MyDocNewRequestDocumentUseCase = useCase

    fun getEmployeeProofVerificationData() {
        // This key tells the use case which document's data to return.
        val documentType = "proof-of-address-letter"

        // Repeated calls each launch a coroutine, so they can overlap and the last one to complete
        // decides the final state.
        viewModelScope.launch {
            try {
                // copy keeps the existing fields, so previously loaded data remains in the state
                // while loading and after a failure.
                _state.value = _state.value.copy(uiState = UIState.Loading)
                val data = useCase.loadEmployeeVerification(documentType)
                _state.value = _state.value.copy(
                    uiState = UIState.Success,
                    employeeVerificationUiData = data
                )
            } catch (e: InternetException) {
                // The first matching catch clause wins, so network failures map to Offline with a
                // resource-id title and message and the components library's no-internet icon.
                _state.value = _state.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = 2131821228),
                        message = Label(resId = 2131821014),
                        icon = IconData(resId = AiComponentsR.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                _state.value = _state.value.copy(
                    uiState = UIState.Error(
                        message = com.bratano.myaiappcomponents.common.Label(e.message)
                    )
                )
            } catch (e: Exception) {
                // Anything not caught above also yields Error with the exception's message, which
                // can be null.
                _state.value = _state.value.copy(
                    uiState = UIState.Error(
                        message = com.bratano.myaiappcomponents.common.Label(e.message)
                    )
                )
            }
        }
    }
}
