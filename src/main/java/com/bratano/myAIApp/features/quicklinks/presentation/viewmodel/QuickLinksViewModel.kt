/*
 * Keeps the quick-links screen state and fills it from the use case. On creation it first records
 * the screen view, then starts a load. Each load finishes by replacing the whole state with a new
 * QuickLinksState, so a failed load drops any links a previous success had shown. Errors are
 * sorted into an offline state or an error state with the exception message, and the screen
 * observes the result through uiState.
 */
package com.bratano.myAIApp.features.quicklinks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.quicklinks.domain.QuickLinksUseCase
import com.bratano.myAIApp.features.quicklinks.presentation.state.QuickLinksScreenHandler.QuickLinksState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QuickLinksViewModel @Inject constructor(
    val useCase: QuickLinksUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows loading until the first load finishes; only this
     * class can write it, and uiState exposes it read-only.
     */
    private val mutableState = MutableStateFlow(QuickLinksState(uiState = UIState.Loading))
    val uiState: StateFlow<QuickLinksState> = mutableState

    init {
        // Runs once per view model instance, before the first load starts, so a retry is not
        // tracked as a new screen view.
        useCase.trackScreen(AIScreenType("Quick Links"))
        loadQuickLinksData()
    }

    /**
     * Each call starts a separate coroutine in viewModelScope; if two calls overlap, whichever
     * finishes last decides the state.
     */
    fun loadQuickLinksData() {
        viewModelScope.launch {
            try {

                // Runs from init and again when the screen retries.
                val quickLinksUiData = useCase.loadQuickLinks()
                mutableState.value = QuickLinksState(
                    uiState = UIState.Success,
                    quickLinksUiData = quickLinksUiData
                )

            } catch (e: InternetException) {
                // The offline state uses fixed resource labels and an icon, so nothing from the
                // exception reaches the screen.
                mutableState.value = QuickLinksState(
                    uiState = UIState.Offline(
                        title = Label(textResId = R.string.no_internet_connection),
                        message = Label(textResId = R.string.connection_message),
                        icon = IconData(iconResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                    )
                )
            } catch (e: ApiException) {
                // A null message becomes an empty string, so the error label is never null.
                mutableState.value = QuickLinksState(
                    uiState = UIState.Error(
                        message = Label(text = e.message ?: "")
                    )
                )
            } catch (e: Exception) {
                // Catch clauses are tried in order, so only exceptions not matched above reach
                // this one, and they get the same error state.
                mutableState.value = QuickLinksState(
                    uiState = UIState.Error(
                        message = Label(text = e.message ?: "")
                    )
                )
            }
        }
    }
}
