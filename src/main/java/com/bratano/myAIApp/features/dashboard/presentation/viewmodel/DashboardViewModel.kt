/*
 * Builds the dashboard screen's state (top bar, bottom bar, dashboard content, header, deep link
 * and loading flags) and exposes each piece as a read-only StateFlow. On creation, the init block
 * starts several independent coroutines: database collectors for both bars, one-shot fetches for
 * both bars and the dashboard, a refresh, a use-case initialisation, a notification-event listener
 * and an employee observer. The bar flows are written by the database collectors, the fetches and
 * fetchToDoCount, so whichever write lands last is what the screen shows. Any of the three fetches
 * can put an Error into dashboardState. This means a failing bar fetch can replace a successful
 * dashboard load, and the reverse can also happen, depending on which finishes last. Logout clears
 * the cached employee, signs out and then emits "login" on loginEvents.
 */
package com.bratano.myAIApp.features.dashboard.presentation.viewmodel

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIAnalyticsManager
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.core.biometrics.BiometricEventLiveData
import com.bratano.myAIApp.core.biometrics.BiometricEvents
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.dashboard.domain.DashboardUseCase
import com.bratano.myAIApp.features.dashboard.presentation.state.DashboardState
import com.bratano.myAIApp.utils.NotificationEvents
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.TopBarItem
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The context, biometricEvent and sharedPreferences parameters are not kept as fields. They are
 * read during init, and the notification manager is taken from the context once.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val dashboardUseCase: DashboardUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val authenticationUseCase: AuthenticationUseCase,
    @ApplicationContext context: Context,
    private val employeeInfoSecure: EmployeeInfoSecure,
    biometricEvent: BiometricEventLiveData,
    sharedPreferences: SharedPreferences,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** The last fetched to-do count, kept for the bars' items that arrive later from the database. */
    private var toDoCount: String? = null

    private val _bottomBarItems = MutableStateFlow<List<BottomBarItem>>(emptyList())
    val bottomBarItems: StateFlow<List<BottomBarItem>> = _bottomBarItems

    /**
     * The value starts at -1 and this class never changes it. Any tab selection has to be written
     * from within the same module through this internal field.
     */
    internal val mutableSelectedTab = MutableStateFlow(-1)
    val selectedTab: StateFlow<Int> = mutableSelectedTab

    /**
     * getSystemService can return null, so the field is nullable and both places that clear
     * notifications call it with a safe call.
     */
    private val notificationManager: NotificationManager? =
        context.getSystemService(NotificationManager::class.java)

    /**
     * This is set only in init, from a stored pending URL, and stays null when none was stored.
     */
    private val _deepLinkUrl = MutableStateFlow<String?>(null)
    val deepLinkUrl: StateFlow<String?> = _deepLinkUrl

    private val _topBarItem = MutableStateFlow(
        TopBarItem(
            userRole = null,
            hamburgerMenuLightIcon = IconData(),
            hamburgerMenuDarkIcon = IconData(),
            appBarMainImageLight = IconData(),
            appBarMainImageDark = IconData(),
            searchIconLight = IconData(),
            searchIconDark = IconData(),
            notificationIconLight = IconData(),
            notificationIconDark = IconData(),
        )
    )
    val topBarItem: StateFlow<TopBarItem> = _topBarItem

    /**
     * The value starts as Pair(true, 0), and this class never writes it. headerState and
     * mutableHeaderState point to this same flow object.
     */
    private val _headerState = MutableStateFlow(Pair(true, 0))
    val headerState: StateFlow<Pair<Boolean, Int>> = _headerState
    internal val mutableHeaderState = _headerState
    /**
     * The value is backed by SavedStateHandle under KEY_HEADER_VISIBILITY and defaults to true
     * until something stores a value under that key.
     */
    val headerVisibility: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(KEY_HEADER_VISIBILITY, true)

    /**
     * The state starts as Loading. Only fetchDashboard sets Success, while fetchTopBar,
     * fetchBottomNavigation and fetchDashboard can each set Error.
     */
    private val _dashboardState =
        MutableStateFlow<DashboardState>(DashboardState.Loading)
    val dashboardState: StateFlow<DashboardState> = _dashboardState

    /**
     * The flow has no replay or buffer, so an event emitted while no one is collecting is dropped.
     * loginEvents exposes this same mutable flow.
     */
    private val _loginEvents = MutableSharedFlow<String>()
    val loginEvents = _loginEvents

    val useCase: DashboardUseCase = dashboardUseCase

    /**
     * The value stays null until some code in the module writes it, and this class never does.
     */
    internal val mutableIsLoading = MutableStateFlow<Boolean?>(null)

    // Loading state property for external observers
    val isLoading: StateFlow<Boolean?> = mutableIsLoading.asStateFlow()

    init {
        // Each collector gets its own child coroutine because collect suspends until its flow
        // completes. Calling them one after the other would keep the second from ever starting
        // while the first flow stays open.
        viewModelScope.launch {
            launch { getTopBarFromDb() }
            launch { getBottomNavigationFromDb() }
        }

        viewModelScope.launch {
            fetchTopBar()
        }

        viewModelScope.launch {
            fetchBottomNavigation()
        }

        // --- Biometrics and API ---
        val isBiometricEnabled = sharedPreferences.getBoolean("is_bio_metric_enabled", false)
        val biometricAlertShown =
            sharedPreferences.getBoolean("is_biometric_alert_shown", false)
        if (isBiometricEnabled) {
            biometricEvent.postValue(BiometricEvents.START_AUTHENTICATION)
        } else if (biometricAlertShown.not()) {
            biometricEvent.postValue(BiometricEvents.ASK_FOR_BIOMETRIC)
        }

        viewModelScope.launch {
            fetchDashboard()
        }

        viewModelScope.launch {
            storeDocumentUIData()
        }

        // Deep Link
        val pending = sharedPreferences.getString("pending_deep_link_url", null)
        // Removing the key after reading it means a stored URL is handed to the screen only once.
        // apply writes the removal asynchronously.
        if (!pending.isNullOrBlank()) {
            _deepLinkUrl.value = pending
            sharedPreferences.edit().remove("pending_deep_link_url").apply()
        }

        // --- Analytics Tracking ---
        dashboardUseCase.trackScreen(
            AIScreenType(
                "Dashboard"
            )
        )
        // --- End Analytics ---
        viewModelScope.launch(Dispatchers.IO) {
            // This runs on Dispatchers.IO directly, not on the injected ioDispatcher.
            dashboardUseCase.initialize(context)
        }

        viewModelScope.launch {
            // Each event calls fetchToDoCount, which starts its own coroutine. Events that arrive
            // close together can therefore run overlapping fetches, and the last one to finish
            // wins.
            NotificationEvents.getEvent().collect {
                fetchToDoCount()
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the previous block when a new employee arrives, but the token
            // listener already registered is a callback and is not cancelled. Null emissions are
            // skipped. A successful token is passed to setLocale, and any exception from that call
            // is only printed.
            employeeInfoSecure.observeEmployee().collectLatest { employee ->
                employee?.let {
                    AIAnalyticsManager.getInstance().updateUserInfo(it)
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val token = task.result
                            viewModelScope.launch {
                                try {
                                    dashboardUseCase.setLocale(token)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed refresh is only printed and leaves every state flow unchanged.
     */
    private suspend fun storeDocumentUIData() {
        try {
           dashboardUseCase.refresh()
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

    private suspend fun fetchTopBar() {
        try {
            val topBar = dashboardUseCase.getTopBarItem()
            // Emit all data to the screen
            _topBarItem.value = topBar
        } catch (e: ApiException) {
            // For example, an ApiException with the message "timeout" becomes Error("Error:
            // timeout"), while any other exception gets the "Unexpected error: " prefix.
            _dashboardState.value = DashboardState.Error("Error: ${e.message}")
        } catch (e: Exception) {
            _dashboardState.value = DashboardState.Error("Unexpected error: ${e.message}")
        }
    }

    private suspend fun fetchBottomNavigation() {
        try {
            val items = dashboardUseCase.getBottomBarItems()
            // Emit all data to the screen
            _bottomBarItems.value = items
        } catch (e: ApiException) {
            _dashboardState.value = DashboardState.Error("Error: ${e.message}")
        } catch (e: Exception) {
            _dashboardState.value = DashboardState.Error("Unexpected error: ${e.message}")
        }
    }

    private suspend fun fetchDashboard() {
        try {
            val domainItems = dashboardUseCase.getCachedDashboard()
            // Emit all data to the screen
            _dashboardState.value = DashboardState.Success(domainItems)
        } catch (e: ApiException) {
            _dashboardState.value = DashboardState.Error("Error: ${e.message}")
        } catch (e: Exception) {
            _dashboardState.value = DashboardState.Error("Unexpected error: ${e.message}")
        }
    }

    private suspend fun getBottomNavigationFromDb() {
        dashboardUseCase.observeBottomBarItems()
            .collect { items ->
                // Emit all data to the screen; the stored items carry no count, so the last fetched one stays.
                _bottomBarItems.value = items.map { it.copy(badgeCount = it.badgeCount ?: toDoCount) }
            }
    }

    private suspend fun getTopBarFromDb() {
        dashboardUseCase.observeTopBarItem().collect { topBarEntity ->
            topBarEntity?.let {
                _topBarItem.value = it.copy(notificationBadgeCount = it.notificationBadgeCount ?: toDoCount)
            }
        }
    }

    /**
     * This is called on every notification event and can also be called from the screen.
     */
    fun fetchToDoCount() {
        viewModelScope.launch {
            try {
                // The result is written as the badge count on every bottom bar item and on the
                // top bar, and kept for items that arrive later.
                val count = dashboardUseCase.getUserRole()
                toDoCount = count
                val updatedBottomBarItems = _bottomBarItems.value.map { item ->
                    item.copy(badgeCount = count)
                }
                // Emit the updated list back into the StateFlow
                _bottomBarItems.value = updatedBottomBarItems
                // update retries its transform until the compare-and-set succeeds, so a concurrent
                // write to the top bar is not lost by this step.
                _topBarItem.update { currentTopBar ->
                    currentTopBar.copy(notificationBadgeCount = count)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Clears the notifications shown for the app once the user opens them from the top bar.
     */
    fun onNotificationClick() {
        // cancelAll removes every notification this app has posted, not only the one that was
        // tapped.
        notificationManager?.cancelAll()
    }

    /**
     * This is a second public name that runs the same logout coroutine.
     */
    fun logout() = onLogoutClick()

    // Logout Logic
    fun onLogoutClick() {
        // The whole sequence runs in one coroutine on the injected dispatcher, so each step starts
        // only after the previous one returns. An exception from signOut stops the later steps.
        viewModelScope.launch(ioDispatcher) {
            // 1. Clear Local Data
            Log.d("Emp", "Logout")
            employeeInfoSecure.setCachedEmployee(null)
            Log.d("Emp", "")

            // 2. Logout
            authenticationUseCase.signOut()
            // The login event is emitted 100 ms after signOut returns. Because loginEvents has no
            // replay, the screen must already be collecting to receive it.
            delay(100)

            // 3. Update UI state after the API success
            _loginEvents.emit("login")

            // 4. Attempt to clear notifications
            notificationManager?.cancelAll()
                ?: Log.w("DashboardViewModel", "NotificationManager is null.")
        }
    }

    companion object {
        /**
         * This key must match whatever writes header visibility into savedStateHandle, or
         * headerVisibility stays at its default of true.
         */
        private const val KEY_HEADER_VISIBILITY = "header_visibility"
    }
}
