/*
 * Loads the country list for the NOC letter country search screen as soon as the view model is
 * created. The result is published through one state object. The single fetch sets Loading, then
 * sets Success with the country data, Offline for connectivity failures, or Error with the
 * exception message. Because the load runs from init, it happens once per ViewModel instance and
 * is not repeated when the screen is recreated while the instance survives.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterCountryScreenHandler.RequestDocSearchCountryNocLetterState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchCountryViewModel @Inject constructor(
    private val useCase: MyDocBusinessVisaUseCase
) : ViewModel() {

    private val _state =
        MutableStateFlow(RequestDocSearchCountryNocLetterState())
    /**
     * The mutable flow is exposed under the read-only StateFlow type without asStateFlow, so
     * callers see only the read-only interface.
     */
    val state: StateFlow<RequestDocSearchCountryNocLetterState> = _state

    init {
        getCountryScreenData()
    }

    /**
     * The method is private, so in this class the fetch runs only from init.
     */
    private fun getCountryScreenData() {
        viewModelScope.launch {
            try {
                // Only uiState changes here; any earlier country data is kept until the new result
                // replaces it.
                _state.value = _state.value.copy(uiState = UIState.Loading)
                val data = useCase.fetchSearchCountryData()
                _state.value = _state.value.copy(
                    uiState = UIState.Success,
                    nocLetterCountrySelectionUIData = data
                )
            } catch (internetEx: InternetException) {
                // The offline state uses fixed resource labels and an icon rather than any text
                // from the exception.
                _state.value = _state.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.labelnointernetaccess),
                        message = Label(resId = R.string.labelyouareoffline),
                        icon = IconData(resId = R.drawable.icon_no_internet)
                    )
                )
            } catch (apiEx: ApiException) {
                // API failures surface their own message as the error label.
                _state.value = _state.value.copy(
                    uiState = UIState.Error(message = Label(value = apiEx.message))
                )
            } catch (e: Exception) {
                _state.value = _state.value.copy(
                    uiState = UIState.Error(message = Label(value = e.message))
                )
            }
        }
    }
}
