/*
 * Holds the privacy policy screen state in a single StateFlow and changes it through three
 * actions: loading the policy, dismissing the dialog and posting consent. Creating the ViewModel
 * records a screen view and starts the first load. Each action runs in its own viewModelScope
 * coroutine and works in the same way. It sets Loading, calls the use case, then writes Success,
 * or turns the failure into Offline or Error. The consent post reads its version from the policy
 * data that the last successful load stored in the shared state.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.privacypolicy.domain.PrivacyPolicyUseCase
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.presentation.state.PrivacyPolicyScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    private val useCase: PrivacyPolicyUseCase
) : ViewModel() {

    /**
     * Starts Idle with no policy data. The data stays null until a load succeeds.
     */
    private val _state = MutableStateFlow(PrivacyPolicyScreenHandler.PrivacyPolicyState(uiState = UIState.Idle))
    val state: StateFlow<PrivacyPolicyScreenHandler.PrivacyPolicyState> = _state

    private val privacyPolicyUseCase: PrivacyPolicyUseCase = useCase

    /**
     * Tracking runs first, then the load is launched. The constructor returns before the policy
     * data arrives.
     */
    init {
        useCase.trackScreen(AIScreenType("Privacy Policy"))
        fetchPrivacyPolicyData()
    }

    /**
     * Each call launches a new coroutine, so it can be called again to retry after an Offline or
     * Error state.
     */
    fun fetchPrivacyPolicyData() {
        viewModelScope.launch {
            try {
                _state.value = _state.value.copy(uiState = UIState.Loading)
                // The current state is read before the data is loaded and the loaded data is applied on top of it
                _state.value = _state.value.copy(uiState = UIState.Success, privacyPolicyUiData = useCase.getPrivacyPolicyData())
            } catch (e: InternetException) {
                // The Offline state is built only from fixed resource labels. The policy data
                // already in the state is kept.
                _state.update {
                    it.copy(uiState = UIState.Offline(title = Label(resId = R.string.internet_connection_message_amsg), message = Label(resId = R.string.ok), icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)))
                }
            } catch (e: ApiException) {
                // The exception message goes through toString(), so a null message is shown as the
                // text "null".
                _state.update {
                    it.copy(uiState = UIState.Error(message = Label(e.message.toString())))
                }
            } catch (e: Exception) {
                // Any other exception gets the same Error state as an API failure.
                _state.update {
                    it.copy(uiState = UIState.Error(message = Label(e.message.toString())))
                }
            }
        }
    }

    /**
     * Hides the dialog only on the client side. No use case call is made and uiState is left
     * unchanged. If no data was loaded, the data stays null.
     */
    fun onReject() {
        viewModelScope.launch {
            _state.update {
                it.copy(privacyPolicyUiData = it.privacyPolicyUiData?.copy(
                    showPrivacyPolicyDialog = false
                ))
            }
        }
    }

    /**
     * Posts consent for the loaded policy version. If no policy data was loaded, the version sent
     * is empty.
     */
    fun postUserConsent() {
        viewModelScope.launch {
            try {
                // Step 1: Show loading state
                _state.update { it.copy(uiState = UIState.Loading) }

                // Step 2: Retrieve consent version from current state
                val version = _state.value.privacyPolicyUiData?.version ?: ""

                // Step 3: Post user consent via use case
                val isApiSuccess = useCase.postUserConsent(PrivacyConsentSaveRequest(version))

                // Step 4: Update state based on API response
                _state.update {
                    // The dialog is hidden when the post reports success; false keeps it visible,
                    // and isAccepted is reset either way. If no policy data was loaded,
                    // privacyPolicyUiData stays null.
                    it.copy(
                        uiState = UIState.Success,
                        privacyPolicyUiData = _state.value.privacyPolicyUiData?.copy(
                            showPrivacyPolicyDialog = !isApiSuccess,
                            isPrivacyPolicyAccepted = false
                        )
                    )
                }
            } catch (e: InternetException) {
                // None of the failure paths touch privacyPolicyUiData. The dialog stays visible
                // and the accepted flag keeps its value.
                _state.update {
                    it.copy(uiState = UIState.Offline(title = Label(resId = R.string.internet_connection_message_amsg), message = Label(resId = R.string.ok), icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)))
                }
            } catch (e: ApiException) {
                // API failures show the exception message, just as they do when the policy is
                // loaded.
                _state.update {
                    it.copy(uiState = UIState.Error(message = Label(e.message.toString())))
                }
            } catch (e: Exception) {
                // Any other exception also ends in an Error state. The user can call this again to
                // retry the post.
                _state.update {
                    it.copy(uiState = UIState.Error(message = Label(e.message.toString())))
                }
            }
        }
    }
}
