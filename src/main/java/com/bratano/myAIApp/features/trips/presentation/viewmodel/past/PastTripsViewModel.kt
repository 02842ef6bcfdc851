/*
 * Loads past trips page by page and publishes them through state flows for the UI. Creation
 * records the screen load and starts a full first-page load of five trips. getTripsData and
 * silentRefreshTripsData both reset to page 1, cancel any in-flight append and replace the whole
 * list. getTripsDataNewData then appends later pages. pageNumber, refreshJob and nextPageJob are
 * shared by all three loaders. screenState carries uiState for whole-screen loading and errors,
 * and actionUIState for append and silent-refresh feedback.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel.past

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCaseImpl
import com.bratano.myAIApp.features.trips.presentation.ui.handler.TripsActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the trips use case. The same use case serves both data loading and analytics
 * tracking.
 */
@HiltViewModel
class PastTripsViewModel @Inject constructor(
    val useCase: TripsUseCaseImpl
) : ViewModel(), AdobeBaseUseCase {

    /**
     * Each update copies the current value and changes one field, so uiState and actionUIState
     * change without overwriting each other.
     */
    private val mutableScreenState = MutableStateFlow(TripsActionHandler.TripsScreenState())
    val screenState = mutableScreenState.asStateFlow()

    /**
     * Starts with null data, which getTripsDataNewData treats as nothing loaded yet.
     */
    private val mutablePastTrips =
        MutableStateFlow(TripsActionHandler.PastTripsData(pastTripsUIData = null))
    val pastTrips = mutablePastTrips.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing

    /**
     * The next page to request. A first-page load sets it to 2, and each appended page with a
     * non-null list adds 1. Example: the initial load of five trips leaves it at 2, so the next
     * append requests page 2 and then moves it to 3.
     */
    private var pageNumber by mutableIntStateOf(1)

    /**
     * Tracks the current first-page load, whether full or silent. While it is active, appends are
     * refused.
     */
    private var refreshJob: Job? = null

    /**
     * Tracks the current append. Both reload paths cancel it so a stale page cannot be added to a
     * freshly replaced list.
     */
    private var nextPageJob: Job? = null

    /**
     * Analytics calls are forwarded unchanged to the use case.
     */
    override fun trackScreen(screenType: AIScreenType) = useCase.trackScreen(screenType)

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) = useCase.trackCta(screenType, cta)

    init {
        // Records the screen load before the first data request is made.
        trackPageLoading(AIScreenType("Past Trips"), null)
        getTripsData(pageSize = 5)
    }

    fun getTripsDataNewData() {
        // Ignores the call while any load is running. This stops two appends from requesting the
        // same pageNumber, or an append from racing a reload.
        if (nextPageJob?.isActive == true || refreshJob?.isActive == true) return
        mutableScreenState.value =
            screenState.value.copy(actionUIState = ActionUIState.Loading)

        nextPageJob = viewModelScope.launch {
            try {
                // Always requests a page of five, whatever page size the last reload used.
                val data = useCase.getPastTrips(pageNumber, 5)

                // Only the page info is replaced here. If nothing has loaded yet, the loaded page
                // becomes the data set.
                val shown = pastTrips.value.pastTripsUIData
                // copy is shallow, so the new value still holds the same pastTripData list that
                // addAll extends below.
                mutablePastTrips.value =
                    mutablePastTrips.value.copy(pastTripsUIData = shown?.copy(
                        hasNextPage = data.hasNextPage
                    ) ?: data)

                // Append the newly loaded page to the trips already shown
                data.pastTripData?.let { list ->
                    shown?.pastTripData?.addAll(list)
                    // Advances only when the response carries a list. If nothing was shown before,
                    // the loaded page became the data set above and the page still advances.
                    setPageNumber(pageNumber + 1)
                }

                mutableScreenState.value =
                    screenState.value.copy(actionUIState = ActionUIState.Success())
            } catch (e: InternetException) {
                mutableScreenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        icon = IconData(
                            icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        ),
                        title = Label(labelResId = R.string.network_error_title)
                    )
                )
            } catch (e: ApiException) {
                mutableScreenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            label = e.message,
                            labelResId = R.string.error_msg_no_data
                        )
                    )
                )
            } catch (e: CancellationException) {
                // A reload cancelling this job lands here. Loading is cleared to Success and the
                // exception is rethrown so cancellation completes. This catch sits before the
                // Exception catch so cancellation is not reported as a Failure.
                mutableScreenState.value =
                    screenState.value.copy(actionUIState = ActionUIState.Success())
                throw e
            } catch (e: Exception) {
                mutableScreenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            label = e.message,
                            labelResId = R.string.error_msg_no_data
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows whole-screen loading and replaces the list with the first page of the given size.
     * Errors take over the whole screen through uiState.
     */
    fun getTripsData(pageSize: Int) {
        mutableScreenState.value =
            screenState.value.copy(uiState = UIState.Loading)
        // Reset before launching so the request below asks for page 1.
        setPageNumber(1)
        nextPageJob?.cancel()
        refreshJob = viewModelScope.launch {
            try {
                val data = useCase.getPastTrips(pageNumber, pageSize)

                mutablePastTrips.value = mutablePastTrips.value.copy(pastTripsUIData = data)
                // Set directly rather than incremented, because a reload always leaves page 1
                // loaded.
                setPageNumber(2)

                mutableScreenState.value =
                    screenState.value.copy(uiState = UIState.Success)
            } catch (e: InternetException) {
                // A network failure shows the offline layout. API and other errors show the
                // generic error layout with the exception message.
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(labelResId = R.string.network_error_title),
                        message = Label(labelResId = R.string.oops_default_error),
                        icon = IconData(
                            icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet,
                        )
                    )
                )
            } catch (e: ApiException) {
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(labelResId = R.string.oops_error),
                        message = Label(
                            label = e.message,
                            labelResId = R.string.error_msg_no_data
                        )
                    )
                )
            } catch (e: Exception) {
                mutableScreenState.value = screenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(labelResId = R.string.oops_error),
                        message = Label(
                            label = e.message,
                            labelResId = R.string.error_msg_no_data
                        )
                    )
                )
            }
        }
    }

    /**
     * Java callers see this method as updatePageNumber.
     */
    @JvmName("updatePageNumber")
    fun setPageNumber(page: Int) {
        pageNumber = page
    }

    /**
     * Reloads the first page without setting uiState to Loading, so the current list stays
     * visible. Failures surface only through actionUIState.
     */
    fun silentRefreshTripsData(pageSize: Int) {
        setPageNumber(1)
        nextPageJob?.cancel()
        refreshJob = viewModelScope.launch {
            try {
                val data = useCase.getPastTrips(pageNumber, pageSize)
                mutablePastTrips.value = mutablePastTrips.value.copy(pastTripsUIData = data)
                setPageNumber(2)
            } catch (e: InternetException) {
                // Silent-refresh errors show fixed messages and ignore the exception text.
                mutableScreenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(labelResId = R.string.oops_default_error)
                    )
                )
            } catch (e: ApiException) {
                mutableScreenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(labelResId = R.string.error_msg_no_data)
                    )
                )
            } catch (e: Exception) {
                mutableScreenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(labelResId = R.string.error_msg_no_data)
                    )
                )
            }
        }
    }
}
