/*
 * Loads one learning request's details into a single state flow and runs approve or reject actions
 * on it through the injected use case, turning each outcome into screen state. The state has two
 * separate status slots: uiState follows the details load and actionUIState follows the latest
 * approve or reject, so an action in flight leaves the loaded details on screen. Each public
 * method launches in viewModelScope and writes only through update on the shared flow, which the
 * screen reads as uiState. resetState clears the loaded data and leaves both status slots alone.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningDetailsUseCase
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningDetailsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.PersonalDetailsData
import com.bratano.myaiappcomponents.R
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
class LearningDetailsViewModel @Inject constructor(
    private val learningDetailsUseCase: LearningDetailsUseCase
) : ViewModel() {

    /**
     * Every method writes this through update, which applies the copy against the latest value, so
     * load and action coroutines that finish close together don't overwrite each other's fields.
     */
    val _uiState = MutableStateFlow(LearningDetailsScreenHandler.LearningDetailsState())
    val uiState: StateFlow<LearningDetailsScreenHandler.LearningDetailsState> = _uiState.asStateFlow()
    /**
     * Set before the request starts, so it holds the last id asked for even when that load fails.
     */
    var currentRequestId: String? = null
    /**
     * This field and the next refer to the same use case instance that the methods call through
     * the constructor property.
     */
    val detailsUseCase = learningDetailsUseCase
    val adobeAnalyticsEventTrack = learningDetailsUseCase

    /**
     * requestId is sent as courseId and detailId as employeeId. Loading is set before the launch,
     * so the screen switches at once. Each call starts its own coroutine, and whichever finishes
     * last decides the final state.
     */
    fun getLearningRequestDetails(requestId: String, detailId: String) {
        currentRequestId = requestId
        _uiState.update { it.copy(uiState = UIState.Loading) }
        viewModelScope.launch {
            try {
                val data = learningDetailsUseCase.getLearningRequestDetails(
                    courseId = requestId,
                    employeeId = detailId
                )
                _uiState.update {
                    it.copy(
                        uiState = UIState.Success,
                        learningDetailUIData = data
                    )
                }

            } catch (e: InternetException) {
                // Offline shows two fixed labels and the no-internet icon instead of any exception
                // text, and leaves learningDetailUIData as it was.
                _uiState.update {
                    // Raw numbers are string resource ids of the app
                    val uiError = UIState.Offline(
                        Label(null, 2131821228),
                        Label(null, 2131821014),
                        IconData(null, R.drawable.icon_no_internet)
                    )
                    it.copy(uiState = uiError)
                }
            } catch (e: ApiException) {
                _uiState.update {
                    // The message is passed as is and may be null. The general Exception branch
                    // below only sees failures that neither earlier branch matched.
                    it.copy(uiState = UIState.Error(message = Label(e.message)))
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(uiState = UIState.Error(message = Label(e.message)))
                }
            }
        }
    }

    /**
     * Unlike the load, Loading is set inside the coroutine. pernr falls back to an empty string
     * when no personal details are given. With userName "X" the toast reads "Learning Approval
     * request for X approved successfully!"; with no details or a null name it reads "Learning
     * Approval request approved successfully!".
     */
    fun approveRequest(requestId: String, comment: String, personalDetailsData: PersonalDetailsData?) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                learningDetailsUseCase.approveLearningRequests(
                    requestId = requestId,
                    comment = comment,
                    pernr = personalDetailsData?.sapValue ?: ""
                )
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            IconData(null, R.drawable.ic_toast_icon),
                            Label("Learning Approval request${personalDetailsData?.userName?.let { " for $it" } ?: ""} approved successfully!")
                        )
                    )
                }
            } catch (e: InternetException) {
                // The offline failure has a null first argument, only the second of the two labels
                // the load path uses, and the no-internet icon.
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            null,
                            Label(null, 2131821014),
                            IconData(null, R.drawable.icon_no_internet),
                        )
                    )
                }
            } catch (e: ApiException) {
                // API errors and any other exception produce the same failure shape: the exception
                // message with the warning icon.
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            null,
                            Label(e.message),
                            IconData(null, R.drawable.ic_warning),
                        )
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            null,
                            Label(e.message),
                            IconData(null, R.drawable.ic_warning),
                        )
                    )
                }
            }
        }
    }

    /**
     * Same flow as approveRequest but calls the reject use case. For userName "X" the toast is
     * "Learning request for X rejected successfully!", without the word "Approval".
     */
    fun rejectRequest(requestId: String, comment: String, personalDetailsData: PersonalDetailsData?
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                learningDetailsUseCase.rejectLearningRequests(
                    requestId = requestId,
                    comment = comment,
                    pernr = personalDetailsData?.sapValue ?: ""
                )
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            IconData(null, R.drawable.ic_toast_icon),
                            Label("Learning request${personalDetailsData?.userName?.let { " for $it" } ?: ""} rejected successfully!")
                        )
                    )
                }
            } catch (e: InternetException) {
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            null,
                            Label(null, 2131821014),
                            IconData(null, R.drawable.icon_no_internet),
                        )
                    )
                }
            } catch (e: ApiException) {
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            null,
                            Label(e.message),
                            IconData(null, R.drawable.ic_warning),
                        )
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            null,
                            Label(e.message),
                            IconData(null, R.drawable.ic_warning),
                        )
                    )
                }
            }
        }
    }

    /**
     * Only the details are cleared. uiState and actionUIState keep their last values until the
     * next load or action replaces them.
     */
    fun resetState() {
        _uiState.update {
            it.copy(learningDetailUIData = null)
        }
    }

}
