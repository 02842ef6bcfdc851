/*
 * Loads the details of one travel request, identified by a "requestId" argument read from saved
 * state, and publishes them through a screen-state flow. Creating the ViewModel starts the load at
 * once. getScreenData sets Loading, then either Success with the use case's result, or an Offline
 * or Error state depending on the exception type. A separate trip-card paging flow starts empty.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmDetailScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmRequestDetailsScreenHandler.AcmRequestDetailsState
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AcmDetailRequestViewModel @Inject constructor(
  private val useCase: AcmDetailScreenUseCase,
  savedStateHandle: SavedStateHandle
): ViewModel() {
  private val mutableScreenState = MutableStateFlow(value = AcmRequestDetailsState())
  val screenState = mutableScreenState.asStateFlow()
  val mutableTripCards = MutableStateFlow(value = PagingData.empty<AcmTripCardItem>())
  val tripCards: StateFlow<PagingData<AcmTripCardItem>> = mutableTripCards
  /**
   * When the argument is absent, this falls back to an empty string, so the use case is still
   * called rather than the load being skipped.
   */
  val requestId :String = savedStateHandle.get<String>("requestId") ?: ""
  val screenUseCase = useCase
  /**
   * The first load runs at construction, so the UI does not need to trigger it.
   */
  init {
    getScreenData()
  }
  /**
   * Each call launches a new coroutine in viewModelScope, so calling this again acts as a retry;
   * the coroutine is cancelled when the ViewModel is cleared.
   */
  fun getScreenData(){
    viewModelScope.launch{
      try{
        mutableScreenState.update {
          it.copy(uiState = UIState.Loading)
        }
        // The suspending fetch runs inside this update's lambda, after Loading was published, so
        // observers see Loading while the request is in flight.
        mutableScreenState.update {
          it.copy(uiState = UIState.Success, acmDetailsUiData = useCase.getAcmRequestDetail(requestId = requestId))
        }
      }catch(ex:InternetException){
        mutableScreenState.value = mutableScreenState.value.copy(uiState = UIState.Offline(title = Label(resId = R.string.common_no_internet), message = Label(resId = R.string.common_tap_retry_refresh), icon = IconData(drawableId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)))
      }catch(ex:ApiException){
        mutableScreenState.value = screenState.value.copy(uiState = UIState.Error(message = Label(value = ex.message)))
      }catch(ex:Exception){
        mutableScreenState.value = screenState.value.copy(uiState = UIState.Error(message = Label(value = ex.message)))
      }
    }
  }
}
