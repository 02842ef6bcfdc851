/*
 * Loads the HR document landing data when the view model is created and publishes it as a
 * read-only state flow. The flow carries a loading, success, offline or error status. The init
 * block starts the load in viewModelScope. The result, or the status mapped from a failure, is
 * written into the single mutable state, which updateState also lets callers transform.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocHrLandingUseCaseImpl
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.HrDocumentLandingScreenHandler.HrDocumentLandingState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HrDocumentLandingViewModel @Inject constructor(
    internal val HrDocLandingUseCase: MyDocHrLandingUseCaseImpl
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading status before the first load finishes.
     */
    private val mutableState = MutableStateFlow(HrDocumentLandingState(uiState = UIState.Loading))
    val state: StateFlow<HrDocumentLandingState> = mutableState

    /** Replaces the state with what [transform] makes of it. */
    fun updateState(transform: (HrDocumentLandingState) -> HrDocumentLandingState) {
        mutableState.update(transform)
    }

    init {

        getMyDocsHrLandingData()
    }

    private fun getMyDocsHrLandingData() {
        viewModelScope.launch {
            // Puts the status back to Loading before the use case call, keeping any page data
            // already held.
            mutableState.value = mutableState.value.copy(uiState = UIState.Loading)
            try {
                val data = HrDocLandingUseCase.getMyDocsUiHrLandingData()
                mutableState.update {
                    it.copy(
                        hrDocumentLandingPageUIData = data,
                        uiState = UIState.Success
                    )
                }
                mutableState.value = mutableState.value.copy(uiState = UIState.Success)
            }catch (e: InternetException) {
                // Missing connectivity shows an offline status built from fixed string and icon
                // resources rather than an exception message.
                mutableState.value = mutableState.value.copy(uiState = UIState.Offline(
                    title = Label(null, R.string.pt48_gls_header_lblnointernetconn),
                    message = Label(null, R.string.pt48_gls_action_lblcheckcnrnt),
                    icon = IconData(null, com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                )
                )
            } catch (e: ApiException) {
                // API failures carry the exception's message, possibly null, into an error status.
                mutableState.value =
                    mutableState.value.copy(uiState = UIState.Error(message = Label(e.message)))
            } catch (e: Exception) {
                // Any other exception maps to the same error status, so a failed load moves the
                // status out of Loading.
                mutableState.value =
                    mutableState.value.copy(uiState = UIState.Error(message = Label(e.message)))
            }
        }
    }
}
