/*
 * Loads employment verification letter data and publishes the screen's progress through a
 * StateFlow. Calling getEmployeeVerificationData launches a coroutine in viewModelScope. That
 * coroutine sets Loading, asks the injected use case for data, then stores Success with that data,
 * or an Offline or Error state chosen by the exception it catches.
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
class MyDocsAddressEmploymentVerificationViewModel @Inject constructor(
    private val useCase: MyDocNewRequestDocumentUseCase
) : ViewModel() {

    /**
     * Only this class writes this flow; observers read the same object through the read-only state
     * type below.
     */
    private val _state = MutableStateFlow(RequestDocumentEmployeeVerificationScreenHandler.RequestDocumentEmployeeVerificationState())
    val state: StateFlow<RequestDocumentEmployeeVerificationScreenHandler.RequestDocumentEmployeeVerificationState> = _state

    internal val newRequestDocumentUseCase: MyDocNewRequestDocumentUseCase = useCase

    fun getEmployeeVerificationData() {
        // Key passed to the use case to pick which document's data is loaded.
        val documentType = "employment-verification-letter"

        // Each call starts its own coroutine, so overlapping calls race and the last one to finish
        // sets the final state.
        viewModelScope.launch {
            try {
                // Copying keeps every other field, so data from an earlier load stays visible
                // during Loading and after a failure.
                _state.value = _state.value.copy(uiState = UIState.Loading)
                val data = useCase.loadEmployeeVerification(documentType)
                _state.value = _state.value.copy(
                    uiState = UIState.Success,
                    employeeVerificationUiData = data
                )
            } catch (e: InternetException) {
                // Catch clauses are tried in order, so a network failure becomes Offline before
                // the broader handlers run; the title and message are string resource ids.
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
                // Any other exception also ends as Error, carrying its possibly null message.
                _state.value = _state.value.copy(
                    uiState = UIState.Error(
                        message = com.bratano.myaiappcomponents.common.Label(e.message)
                    )
                )
            }
        }
    }
}
