/*
 * Backs a search screen by keeping all screen data in one SearchState flow and exposing the query,
 * active-search flag, filter and tab as observable state. Typing goes through updateSearchQuery or
 * refreshScreen, which wait 500 ms and then call fetchAllSearchResult. That call asks for 16
 * results when search is active and 3 otherwise, and an empty query falls back to the default list
 * from fetchDefaultSearchList. Profile lookups and employee paging report progress in their own
 * status fields, so the main result list stays on screen. searchJob is shared by the delay and the
 * request it starts, so a newer query or clearSearch cancels whichever one is running.
 */
package com.bratano.myAIApp.features.search.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.search.domain.SearchUseCase
import com.bratano.myAIApp.features.search.presentation.analytics.SearchScreenType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase
) : ViewModel() {

    /**
     * Holds all screen data. Each fetch writes a copy that changes only its own fields, so results
     * written by one call survive the others.
     */
    private val _uiState = MutableStateFlow(SearchScreenHandler.SearchState(
        uiState = UIState.Idle,
    ))

    val uiState: StateFlow<SearchScreenHandler.SearchState> = _uiState

    /**
     * Sets the page size of debounced searches: 16 when true, 3 when false. In updateSearchQuery
     * it also decides whether an empty query reloads the default list.
     */
    val searchActive = MutableStateFlow(false)
    val searchActiveFlow: StateFlow<Boolean> = searchActive

    // ✅ Search query
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery


    /**
     * This is Compose state rather than a flow. tabIndexState is the same instance, so a write
     * through either name is seen through both.
     */
    val tabIndex = mutableStateOf(0)
    val tabIndexState = tabIndex


    val employeeSearchActive = MutableStateFlow(false)
    val isEmployeeSearchFlow: StateFlow<Boolean> = employeeSearchActive

    // ✅ Current filter
    val searchFilter = MutableStateFlow("all")
    val searchFilterFlow: StateFlow<String> = searchFilter


    /**
     * Records the query of the last search that got past the 500 ms wait.
     */
    private val _lastSearchQuery = MutableStateFlow("")
    val useCase: SearchUseCase = searchUseCase
    /**
     * First points at the delayed coroutine, then at the request coroutine that
     * fetchAllSearchResult launches. Default-list, profile and employee-page loads are not tracked
     * here, so cancelling it leaves them running.
     */
    private var searchJob: Job? = null

    /**
     * The default list starts loading as soon as the view model is created, before any query is
     * typed.
     */
    init {
        fetchDefaultSearchList()
        searchUseCase.trackScreen(SearchScreenType.searchResultScreen())
    }


    fun updateSearchQuery(newQuery: String) {
        searchQuery.value = newQuery
        // A pending search is dropped first, so only the last query within 500 ms is sent. For
        // example, typing "abc" and then "abcd" within 500 ms cancels the first job during its
        // delay, and only "abcd" is fetched.
        searchJob?.cancel()
        if (newQuery.isEmpty()) {
            // Clearing the query reloads the default list only when search is inactive. While
            // search is active, the old results stay.
            if(!searchActive.value){
                searchQuery.value = ""
                fetchDefaultSearchList()
            }
        } else if (newQuery.length > 2) {

            // Queries of one or two characters match neither branch. Nothing is fetched and the
            // previous state stays, though the pending search was already cancelled above.
            if(searchActive.value) {

                searchFilter.value = "all"

                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    delay(500)
                    _lastSearchQuery.value = newQuery
                    fetchAllSearchResult(16, newQuery)
                }
            } else{

                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    delay(500)
                    _lastSearchQuery.value = newQuery
                    fetchAllSearchResult(3, newQuery)
                }
            }
        }
    }

    /**
     * Unlike updateSearchQuery, this leaves searchQuery alone, and an empty query reloads the
     * default list whether or not search is active.
     */
    fun refreshScreen(newQuery: String) {
        // Unlike updateSearchQuery, queries of length 1 or 2 match no branch here. They also
        // cancel nothing, so an earlier pending search still runs.
        when {
            newQuery.isEmpty() -> {
                fetchDefaultSearchList()
            }

            newQuery.length > 2 -> {
                if (searchActive.value) {
                    searchFilter.value = "all"
                    searchJob?.cancel()

                    searchJob = viewModelScope.launch {
                        delay(500)
                        _lastSearchQuery.value = newQuery
                        fetchAllSearchResult(16, newQuery)
                    }

                } else {
                    searchJob?.cancel()
                    searchJob = viewModelScope.launch {
                        delay(500)
                        _lastSearchQuery.value = newQuery
                        fetchAllSearchResult(3, newQuery)
                    }
                }
            }
        }
    }

    /**
     * Runs outside searchJob, so a later query does not cancel it, and whichever response arrives
     * last sets uiState.
     */
    fun fetchDefaultSearchList() {
        // Loading is set before the coroutine is launched, so observers see it before this method
        // returns.
        _uiState.value = _uiState.value.copy(
            uiState = UIState.Loading
        )

        viewModelScope.launch {
            try {
                val data = searchUseCase.getGlobalSearch()
                _uiState.value = _uiState.value.copy(
                    searchUIData = data,
                    uiState = UIState.Success
                )
            } catch (e: InternetException) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(null, R.string.no_internet_title),
                        message = Label(null, R.string.no_internet_subtitle),
                        icon = IconData(icon = R.raw.no_internet_connection)
                    )
                )
            } catch (e: ApiException) {
                // An ApiException shows its own message as the title. A null message becomes an
                // empty title.
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        title = Label(e.message ?: ""),
                        icon = IconData(icon = R.raw.no_search_result)
                    )
                )
            } catch (e: Exception) {
                // Kotlin uses the first catch clause that matches, so this general Exception
                // clause has to stay after the specific ones.
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        title = Label(e.message ?: ""),
                        message = Label(null, R.string.generic_error_title),
                        icon = IconData(icon = R.raw.error_illustration)
                    )
                )
            }
        }
    }

    /**
     * The request runs in its own coroutine, held in searchJob, so cancelling searchJob also stops
     * a request already started.
     */
    fun fetchAllSearchResult(pageSize: Int, updatedSearchQuery: String) {
        _uiState.update {
            _uiState.value.copy(uiState = UIState.Loading)
        }
        searchJob = viewModelScope.launch {
            try {
                val data = searchUseCase.getEmployeeDetail(pageSize, updatedSearchQuery)
                // allSearchUIData is replaced rather than merged. Further pages are appended by
                // fetchEmployeeSearchResult instead.
                _uiState.update {
                    _uiState.value.copy(
                        allSearchUIData = data,
                        uiState = UIState.Success
                    )
                }
            } catch (e: CancellationException) {
                // Rethrowing lets a cancelled search end quietly. Otherwise it would fall into the
                // Exception clause and show an error for a query that was replaced.
                throw e
            } catch (e: InternetException) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(null, R.string.no_internet_title),
                        message = Label(null, R.string.no_internet_subtitle),
                        icon = IconData(icon = R.raw.no_internet_connection)
                    )
                )
            } catch (e: ApiException) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        title = Label(e.message ?: ""),
                        icon = IconData(icon = R.raw.no_search_result)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    uiState = UIState.Error(
                        title = Label(e.message ?: ""),
                        message = Label(null, R.string.generic_error_title),
                        icon = IconData(icon = R.raw.error_illustration)
                    )
                )
            }
        }
    }

    /**
     * Sets employeeSearchActive to true, and nothing in this class sets it back. Progress and errors
     * go to profileUIState, leaving uiState's results in place.
     */
    fun fetchEmployeeProfileSearchResult(employeeID: Int) {
        employeeSearchActive.value = true
        _uiState.update {
            _uiState.value.copy(profileUIState = UIState.Loading)
        }
        viewModelScope.launch {
            try {
                val data = searchUseCase.getEmployeeProfile(employeeID = employeeID, memberType = "Both")

                _uiState.update {
                    _uiState.value.copy(
                        profileUIState = UIState.Success
                    )
                }
                // This second update also sets the main uiState to Success, alongside the profile
                // data.
                _uiState.value = _uiState.value.copy(
                    profileUIData = data,
                    uiState = UIState.Success
                )
            } catch (e: InternetException) {
                _uiState.value = _uiState.value.copy(
                    profileUIState = UIState.Offline(
                        title = Label(null, R.string.no_internet_title),
                        message = Label(null, R.string.no_internet_subtitle),
                        icon = IconData(icon = R.raw.no_internet_connection)
                    )
                )
            } catch (e: ApiException) {
                _uiState.value = _uiState.value.copy(
                    profileUIState = UIState.Error(
                        title = Label(e.message ?: ""),
                        icon = IconData(icon = R.raw.no_search_result)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    profileUIState = UIState.Error(
                        title = Label(e.message ?: ""),
                        message = Label(null, R.string.generic_error_title),
                        icon = IconData(icon = R.raw.error_illustration)
                    )
                )
            }
        }
    }


    /**
     * Loads more employees for the current results and appends them. Progress and failures go to
     * actionUIState, so results already on screen stay. This job is not kept in searchJob.
     */
    fun fetchEmployeeSearchResult(pageSize: Int, newQuery: String) {
        _uiState.update {
            _uiState.value.copy(actionUIState = ActionUIState.Loading)
        }
        viewModelScope.launch {
            try {
                val data = searchUseCase.searchEmployees(newQuery,pageSize,16)

                _uiState.update {
                    _uiState.value.copy(actionUIState = ActionUIState.Idle)
                }
                // The returned employees are added after the existing list: 16 shown plus 16
                // returned gives 32. If allSearchUIData is null, nothing is appended and it stays
                // null; a null allSearchData is kept as null.
                _uiState.update { currentState ->
                    val updatedEmployees = currentState.allSearchUIData?.let { combinedResults ->
                        val updatedAllSearchData = combinedResults.allSearchData?.copyWithEmployees(combinedResults.allSearchData.employees + data)
                        combinedResults.copy(allSearchData = updatedAllSearchData)
                    }

                    _uiState.value.copy(
                        uiState = UIState.Success,
                        allSearchUIData = updatedEmployees
                    )
                }
            } catch (e: InternetException) {
                _uiState.value = _uiState.value.copy(
                    actionUIState =  ActionUIState.Failure(
                        title = Label(null, R.string.no_internet_title),
                        message = Label(null, R.string.no_internet_subtitle),
                        icon = IconData(icon = R.raw.no_internet_connection)
                    )
                )
            } catch (e: ApiException) {
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(e.message ?: ""),
                        icon = IconData(icon = R.raw.no_search_result)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(e.message ?: ""),
                        message = Label(null, R.string.generic_error_title),
                        icon = IconData(icon = R.raw.error_illustration)
                    )
                )
            }
        }
    }

    fun clearSearch() {

        searchQuery.value = ""
        searchActive.value = false
        // Cancels any pending or running debounced search so that it cannot write results after
        // the clear.
        searchJob?.cancel()
        if(!searchActive.value){
            // Both result sets are dropped and the state goes to Idle. fetchDefaultSearchList then
            // replaces Idle with Loading straight away.
            _uiState.value = _uiState.value.copy(
                searchUIData = null,
                allSearchUIData = null,
                uiState = UIState.Idle
            )
            fetchDefaultSearchList()
        }
    }
}
