/*
 * Loads the data for the new document request screen and exposes it as observable screen state.
 * Creating the ViewModel starts a load. Each load sets Loading, then replaces uiState with Success
 * plus the use case's data, or with an Offline or Error state chosen by the exception type. Every
 * update copies the current state, so fields not passed to copy keep their earlier values.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument.MyDocsNewRequestDocumentUseCaseImpl
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsNewRequestActionHandler.MyDocsNewRequestScreenState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyDocsNewRequestViewModel @Inject constructor(
    private val useCase: MyDocsNewRequestDocumentUseCaseImpl
) : ViewModel() {

    /**
     * Internal, so code in the same module can read or set it directly. Screens observe
     * screenState, a read-only view of this flow.
     */
    internal val mutableScreenState = MutableStateFlow(MyDocsNewRequestScreenState())
    val screenState: StateFlow<MyDocsNewRequestScreenState> = mutableScreenState.asStateFlow()

    init {
        // Starts the first load at construction, so the screen does not have to trigger it.
        getMyDocsData()
    }

    /**
     * Can be called again to retry. Each call launches a new coroutine in viewModelScope, which is
     * cancelled when the ViewModel is cleared.
     */
    fun getMyDocsData() {
        viewModelScope.launch {
            try {
                mutableScreenState.value =
                    screenState.value.copy(uiState = UIState.Loading)
                val realData = useCase.getMyDocsNewRequestDocumentData()
                mutableScreenState.value =
                    screenState.value.copy(uiState = UIState.Success, myDocsUIData = realData)
            } catch (e: InternetException) {
                // The offline state shows fixed icon and string resources, not the exception's
                // message.
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Offline(
                        icon = IconData(icon = R.drawable.icon_no_internet),
                        title = Label(textId = R.string.page_inactive_error),
                        message = Label(textId = R.string.page_inactive_error_message)
                    )
                )
            } catch (e: ApiException) {
                // Shows the API exception's message. myDocsUIData keeps whatever an earlier
                // success stored.
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Error(message = Label(e.message))
                )
            } catch (e: Exception) {
                // Any other exception produces the same kind of Error state.
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Error(message = Label(e.message))
                )
            }
        }
    }
}
