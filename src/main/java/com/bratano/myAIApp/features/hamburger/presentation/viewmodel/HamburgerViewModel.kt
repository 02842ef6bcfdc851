/*
 * Holds the hamburger screen's state: nullable screen data, a connection flag and a nullable
 * logging-out flag. Each is exposed read-only, while the mutable backing flows stay internal so
 * LogoutCompleteListener in the same module can write them. On creation it starts collecting the
 * refresh flow in a child coroutine, fetches the data once, and records a screen view.
 */
package com.bratano.myAIApp.features.hamburger.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.hamburger.domain.HamburgerUseCase
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerUiData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HamburgerViewModel @Inject constructor(
    private val useCase: HamburgerUseCase,
    val connectivityMonitor: ConnectivityMonitor
) : ViewModel() {

    /**
     * Null until the first fetch or refresh emission; writers that use ?. leave it null.
     */
    internal val mutableUiState = MutableStateFlow<HamburgerUiData?>(null)
    val uiState: StateFlow<HamburgerUiData?> = mutableUiState

    internal val mutableIsConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = mutableIsConnected.asStateFlow()

    /**
     * Stays null until a logout finishes; LogoutCompleteListener then sets it to false.
     */
    internal val mutableIsLoggingOut = MutableStateFlow<Boolean?>(null)
    val isLoggingOut: StateFlow<Boolean?> = mutableIsLoggingOut.asStateFlow()

    /**
     * Set when the app-feedback menu item is chosen.
     */
    val showAppFeedback = MutableStateFlow(false)

    suspend fun getDataFromDb() {
        try {
            // collect suspends for as long as the flow emits, and each emission replaces the
            // screen data.
            useCase.refresh().collect { data ->
                mutableUiState.value = data
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the coroutine end when viewModelScope is cancelled,
            // instead of the cancellation being logged and swallowed.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    /**
     * Exposes the private use case so LogoutCompleteListener can call invalidateToken and logout.
     */
    val hamburgerUseCase: HamburgerUseCase
        get() {
            return useCase
        }

    init {
        viewModelScope.launch {
            try {
                // Child coroutine, so collecting the refresh flow does not block the one-shot
                // fetch below. Both write mutableUiState, so the later write wins.
                launch { getDataFromDb() }
                val data = useCase.getHamburgerUiData()
                mutableUiState.value = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs synchronously during construction, outside the launched coroutine, so the screen
        // view is tracked even when fetching fails.
        useCase.trackScreen(screenType = AIScreenType("Hamburger"))
    }
}
