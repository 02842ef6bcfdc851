/*
 * Holds the all-apps screen state in a StateFlow and fills it from the injected use case.
 * fetchAllAppsData replaces the whole state: Loading first, then Success with the UI data, or
 * Offline or Error depending on the exception caught. addRecentApp records a tapped card's usage
 * on the IO dispatcher, then reloads the UI data and merges it into the current state without
 * touching uiState. Its failures are only printed to the stack trace, so the screen never shows
 * them. The two methods launch separate coroutines, so whichever finishes last decides the data
 * shown.
 */
package com.bratano.myAIApp.features.allapps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.allapps.domain.AllAppsUseCase
import com.bratano.myAIApp.features.allapps.presentation.state.AllAppsScreenHandler
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AllAppsViewModel @Inject constructor(
    getAllAppsUseCase: AllAppsUseCase,
) : ViewModel() {

    val allAppsUseCase = getAllAppsUseCase

    private val mutableState = MutableStateFlow(AllAppsScreenHandler.AllAppsState())
    val appsUseCase = getAllAppsUseCase
    val state: StateFlow<AllAppsScreenHandler.AllAppsState> = mutableState.asStateFlow()

    fun addRecentApp(app: AllAppsCardUIItem) {
        // Generate appId if NA and adGroup is present
        val appId = if (app.appId == "NA" && !app.adGroup.isNullOrEmpty()) {
            app.label?.replace(" ", "-")?:""
        } else {
            app.appId
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // A null appId is tracked as an empty string.
                allAppsUseCase.trackAppUsage(appId?:"")
                val uiData = allAppsUseCase.getAllAppsUiData()
                // copyWithAllAppsUiData swaps in only the data, so a Loading, Error or Offline
                // uiState set by fetchAllAppsData stays as it is.
                mutableState.update { currentState ->
                    currentState.copyWithAllAppsUiData(
                        allAppsUiData = uiData
                    )
                }

            } catch (e: InternetException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun fetchAllAppsData() {

        viewModelScope.launch {
            try {

                // Builds a fresh state, so data loaded earlier is dropped while loading.
                mutableState.value =
                    AllAppsScreenHandler.AllAppsState(
                        uiState = UIState.Loading,
                    )

                val uiData = allAppsUseCase.getAllAppsUiData()

                mutableState.value =
                    AllAppsScreenHandler.AllAppsState(
                        uiState = UIState.Success,
                        allAppsUiData = uiData
                    )
            } catch (e: InternetException) {

                // Caught ahead of the generic handler so that a lost connection shows the offline
                // title, message and icon resources instead of an error text.
                mutableState.value =
                    AllAppsScreenHandler.AllAppsState(
                        uiState = UIState.Offline(
                            title = Label(null, R.string.no_internet_connection),
                            message = Label(null, R.string.checkin_internet),
                            icon = IconData(
                                icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                            )
                        ),
                    )
            } catch (e: ApiException) {
                mutableState.value =
                    AllAppsScreenHandler.AllAppsState(
                        uiState = UIState.Error(message = Label(e.message ?: "")),
                    )

            } catch (e: Exception) {
                mutableState.value =
                    AllAppsScreenHandler.AllAppsState(
                        uiState = UIState.Error(message = Label(e.message ?: "")),
                    )
            }
        }
    }

}
