/*
 * Backs the to-do employee search screen: on creation it loads the screen's UI data into a shared
 * screen state and records a screen view, then turns typed text into debounced employee searches.
 * Loading, success, offline and error for the whole screen go into the state's uiState field,
 * while each search's progress and failure go into its actionUIState field. Search results are
 * published separately in searchResults. Typed text flows through searchQuery into one collector
 * coroutine held in searchJob, which cancels a running search when a newer query arrives.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.ToDoEmployeeSearchUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.ToDoEmployeeSearchScreenStateHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoEmployeeSearchItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ToDoEmployeeSearchViewModel @Inject constructor(
    private val useCaseImpl: ToDoEmployeeSearchUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableScreenState =
        MutableStateFlow(ToDoEmployeeSearchScreenStateHandler.ToDoEmployeeSearchScreenState())
    val screenState = mutableScreenState.asStateFlow()
    val searchUseCase: ToDoEmployeeSearchUseCase get() = useCaseImpl

    /**
     * Reads the "screen" navigation argument, falling back to an empty string when it is absent.
     * It is passed unchanged to every searchEmployees call.
     */
    private val screen: String = savedStateHandle["screen"] ?: ""

    private val mutableSearchResults =
        MutableStateFlow<List<ToDoEmployeeSearchItem>>(listOf())
    val searchResults: StateFlow<List<ToDoEmployeeSearchItem>> = mutableSearchResults

    private val searchQuery = MutableStateFlow("")

    /**
     * Holds the one long-lived collector of searchQuery, so that repeated typing does not start
     * parallel collectors.
     */
    private var searchJob: Job? = null


    /**
     * The screen data load runs in its own coroutine, so the screen is tracked right after the
     * load starts rather than after it finishes.
     */
    init {
        fetchScreenUIData()
        useCaseImpl.trackScreen(ToDoScreenType.Search.type)
    }

    /**
     * Fetches screen UI data.
     */
    fun fetchScreenUIData() {
        // The state moves to Loading first, then to Success with the loaded data. On failure,
        // InternetException maps to Offline, and both ApiException and any other Exception map to
        // Error.
        viewModelScope.launch {
            try {
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Loading
                    )
                }
                val searchScreenUIData = useCaseImpl.getScreenData()
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Success,
                        searchScreenUIData = searchScreenUIData
                    )
                }
            } catch (internetException: InternetException) {
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Offline()
                    )
                }
            } catch (apiException: ApiException) {
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }
            } catch (exception: Exception) {
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }
            }
        }
    }

    /**
     * Updates the search query and collects the debounced search results.
     */
    fun getSearchedResults(text: String) {
        // The query is normalised before it is compared, so "  Ann " and "ann" become the same
        // query and distinctUntilChanged treats them as one.
        searchQuery.value = text.lowercase(Locale.US).trim()

        // Once the collector is running, later calls only change the query value, and the running
        // collector picks up the change.
        if (searchJob?.isActive == true) return
        searchJob = viewModelScope.launch {
            // A query is searched only after 300 ms without a newer value. collectLatest cancels a
            // search still running when a different query arrives.
            @OptIn(FlowPreview::class)
            searchQuery
                .debounce(300)
                .distinctUntilChanged()
                .collectLatest { query ->
                    if (query.isEmpty()) {
                        // An empty query clears the results without calling the use case and
                        // leaves actionUIState as it was.
                        mutableSearchResults.value = emptyList()
                        return@collectLatest
                    }
                    try {
                        mutableScreenState.value = mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Loading
                        )
                        val result = useCaseImpl.searchEmployees(query, screen)
                        // A null result is shown as an empty list.
                        mutableSearchResults.value = result.orEmpty()
                        mutableScreenState.value = mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Success()
                        )
                    } catch (e: InternetException) {
                        mutableScreenState.value = mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Failure(
                                message = Label(
                                    stringId = R.string.search_no_internet_error
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // A search cancelled by collectLatest ends up here, and it is skipped so
                        // that the cancellation does not appear as a failure message.
                        if (e is CancellationException) {
                            //ignore
                        } else {
                            val message = e.message.toString()
                            mutableScreenState.value = mutableScreenState.value.copy(
                                actionUIState =
                                    ActionUIState.Failure(
                                        message = Label(
                                            message = message
                                        )
                                    )
                            )
                        }
                    }
                }
        }

    }
}
