/*
 * Loads a single personal NOC detail record by id through the injected use case and publishes each
 * stage as one state object for the UI to observe. A call to getPersonalViewDetailData starts a
 * coroutine that sets Loading, then sets either Success with the fetched detail, Offline, or
 * Error, depending on what the use case throws. Nothing is fetched until a caller supplies an id.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.PersonalNocDetailActionHandler.PersonalNocViewDetailState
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
class PersonalNocDetailViewModel @Inject constructor(
    private val useCase: MyDocBusinessVisaUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(PersonalNocViewDetailState())
    /**
     * Read-only view of _state; only this class can change the state.
     */
    val state: StateFlow<PersonalNocViewDetailState> = _state.asStateFlow()

    // Second reference to the injected use case; not read in this class.
    internal val myDocBusinessVisaUseCase = useCase

    fun getPersonalViewDetailData(id: String) {
        // Each call starts a separate coroutine, so overlapping calls can finish in any order and
        // the last one to write wins.
        viewModelScope.launch {
            try {
                // copy changes only uiState here, so any detail from an earlier load stays in the
                // state while the new request runs.
                _state.value = _state.value.copy(uiState = UIState.Loading)

                val response =
                    useCase.fetchPersonalNocViewDetail(id = id)

                _state.value = _state.value.copy(
                    uiState = UIState.Success,
                    personalNocViewDetailUI = response

                )
            } catch (internetEx: InternetException) {
                // Connectivity failures get fixed resource labels and an icon instead of the
                // exception text.
                _state.value = _state.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.labelnointernetaccess),
                        message = Label(resId = R.string.labelyouareoffline),
                        icon = IconData(resId = R.drawable.icon_no_internet)
                    )
                )
            } catch (apiEx: ApiException) {
                _state.value = _state.value.copy(
                    uiState = UIState.Error(message = Label(value = apiEx.message))
                )
            } catch (e: Exception) {
                // Any other exception also ends as Error, carrying e.message, which can be null.
                _state.value = _state.value.copy(
                    uiState = UIState.Error(message = Label(value = e.message))
                )
            }
        }
    }
}
