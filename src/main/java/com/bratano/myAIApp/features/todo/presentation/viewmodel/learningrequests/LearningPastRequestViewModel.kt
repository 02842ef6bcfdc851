/*
 * Loads the data for a past-learning-requests screen, streams a paged list of learning entries
 * filtered by a search term, and fetches the details for one selected entry. On creation,
 * getScreenData sets Loading, fetches the request data, marks Success and then starts the paging
 * job. setSearchText normalizes the term and restarts that job, and showBottomSheet loads the
 * details for one entry. All three paths write the single uiState in _state, so a failure in any
 * of them replaces it with an Offline or Error state. pagingJob tracks the current list
 * collection, and each restart cancels the previous job first.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningPastRequestScreenHandler
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LearningPastRequestViewModel @Inject constructor( private val learningRequestsScreenUseCase: LearningRequestsScreenUseCase) : ViewModel() {


    private val _state = MutableStateFlow(LearningPastRequestScreenHandler.LearningPastRequestState())
    val state = _state.asStateFlow()
    val mutableState = _state

    /**
     * Starts as PagingData.empty() so collectors receive a value before the first page arrives.
     */
    private val _pagingData = MutableStateFlow<PagingData<LearningDetailsData>>(PagingData.empty())
    val pagingData: StateFlow<PagingData<LearningDetailsData>> = _pagingData

    private val useCase = learningRequestsScreenUseCase
    val requestsUseCase = learningRequestsScreenUseCase

    /**
     * Read only when getLearningPastRequest starts, so changing it alone does not refresh the
     * list; setSearchText restarts the job for that reason.
     */
    private val searchText = MutableStateFlow("")

    private var pagingJob: Job? = null

    init {
        getScreenData()
        learningRequestsScreenUseCase.trackScreen(ToDoScreenType.pastRequestsScreen())
    }

    fun getScreenData() {
        viewModelScope.launch {
            try {
                // Loading is published before the fetch, so a retry replaces any earlier Error or
                // Offline state.
                _state.update { it.copy(uiState = UIState.Loading) }
                val todoRequestData = useCase.getToDoRequests()
                _state.update{
                    it.copy(uiState = UIState.Success, toDoRequestsUIData = todoRequestData)
                }
                // Paging starts only after the request data loads, so if getToDoRequests fails the
                // list stays at its last value. Cancelling first stops a repeated call from
                // leaving two collectors writing _pagingData.
                pagingJob?.cancel()
                // The paging collection runs in its own Job so it can be cancelled on its own;
                // collect keeps suspending for as long as the upstream flow stays active.
                pagingJob = viewModelScope.launch {
                    getLearningPastRequest()
                }
            }catch (networkException: InternetException){
                val errorLabel= Label(labelRes = R.string.error_workflow_title)
                val errorImage = IconData(imageRes = R.drawable.icon_no_internet)
                val desLabel = Label(labelRes = R.string.error_title_network_error_desc)
                _state.update{
                    it.copy(uiState = UIState.Offline(title = errorLabel, message = desLabel, icon = errorImage))
                }
            }
            catch (apiException: ApiException) {
                val errorLabel = Label(text = apiException.message)
                _state.update {
                    it.copy(uiState = UIState.Error(message = errorLabel))
                }
            }
            catch (exception: Exception) {
                val errorLabel = Label(text = exception.message)
                _state.update {
                    it.copy(uiState = UIState.Error(message = errorLabel))
                }
            }
        }
    }

    private suspend fun getLearningPastRequest() {
        try {
            // cachedIn uses a scope built from this coroutine's context, so the page cache lives
            // only as long as pagingJob and is dropped when the job is cancelled.
            // distinctUntilChanged skips re-emitting an equal PagingData.
            learningRequestsScreenUseCase.getLearningDetailsPaged(searchText.value)
                .distinctUntilChanged()
                .cachedIn(CoroutineScope(currentCoroutineContext()))
                .collect { PagingData ->
                    _pagingData.value = PagingData
                }
            // Runs only once collect returns, that is, when the upstream flow completes.
            _state.update{
                it.copy(uiState = UIState.Success)
            }
        }catch (networkException: InternetException){
            val errorLabel= Label(labelRes = R.string.error_workflow_title)
            val errorImage = IconData(imageRes = R.drawable.icon_no_internet)
            val desLabel = Label(labelRes = R.string.error_title_network_error_desc)
            _state.update{
                it.copy(uiState = UIState.Offline(title = errorLabel, message = desLabel, icon = errorImage))
            }
        }
        catch (apiException: ApiException) {
            // toString() always yields a non-null string, even when message is null.
            val errorLabel = Label(text = apiException.message.toString())
            _state.update {
                it.copy(uiState = UIState.Error(message = errorLabel))
            }
        }
        catch (cancellation: CancellationException) {
            throw cancellation
        }
        catch (exception: Exception) {
            val errorLabel = Label(text = exception.message.toString())
            _state.update {
                it.copy(uiState = UIState.Error(message = errorLabel))
            }
        }
    }

    fun setSearchText(text:String){
        viewModelScope.launch {
            // For example, "  Java Basics " becomes "java basics". Locale.US keeps the lowercasing
            // the same on every device locale.
            searchText.value = text.lowercase(Locale.US).trim()
            // Stops the collection for the previous term so its pages no longer overwrite
            // _pagingData.
            pagingJob?.cancel()
            pagingJob = viewModelScope.launch {
                getLearningPastRequest()
            }
        }
    }
    fun showBottomSheet(learningDetailsData: LearningDetailsData){
        viewModelScope.launch {
            try {
                // A null courseId is sent as an empty string, and the employee id comes from
                // personalDetails.sapValue.
                val uiData = learningRequestsScreenUseCase.getLearningRequestDetails(
                    courseId = learningDetailsData.courseId ?: "",
                    employeeId = learningDetailsData.personalDetails.sapValue
                )
                // uiState is reset to Success together with the details, clearing any earlier
                // error state.
                _state.update {
                    it.copy(uiState = UIState.Success, learningDetailsData = uiData)
                }
            }catch (networkException: InternetException){
                val errorLabel= Label(labelRes = R.string.error_workflow_title)
                val errorImage = IconData(imageRes = R.drawable.icon_no_internet)
                val desLabel = Label(labelRes = R.string.error_title_network_error_desc)
                _state.update{
                    it.copy(uiState = UIState.Offline(title = errorLabel, message = desLabel, icon = errorImage))
                }
            }
            catch (apiException: ApiException) {
                val errorLabel = Label(text = apiException.message)
                _state.update {
                    it.copy(uiState = UIState.Error(message = errorLabel))
                }
            }
            catch (exception: Exception) {
                val errorLabel = Label(text = exception.message)
                _state.update {
                    it.copy(uiState = UIState.Error(message = errorLabel))
                }
            }
        }
    }
}
