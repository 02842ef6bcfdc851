/*
 * Drives the feedback screen: it loads the screen's content through FeedbackUseCase and submits a
 * user's rating and comment, publishing the results as StateFlows the UI collects. Screen tracking
 * runs once at construction. fetchAemFeedback replaces the whole main state on each outcome and,
 * on success, also fills a separate dialog flow with the success dialog content. feedbackSubmit
 * only changes the action state and stored response, so loaded content survives a submission.
 * Offline failures show fixed resource strings, and other failures show the exception message, or
 * empty text if it is null.
 */
package com.bratano.myAIApp.features.feedback.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.feedback.domain.usecase.FeedbackUseCase
import com.bratano.myAIApp.features.feedback.domain.model.request.FeedbackSubmitRequest
import com.bratano.myAIApp.features.feedback.presentation.state.FeedbackScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    val feedbackUseCase: FeedbackUseCase
) : ViewModel() {

    // Main screen ui data
    val mutableState = MutableStateFlow(
        FeedbackScreenHandler.FeedbackState(uiState = UIState.Idle)
    )
    /**
     * Read-only view of mutableState; collectors see every value that either launched coroutine
     * assigns.
     */
    val state: StateFlow<FeedbackScreenHandler.FeedbackState> = mutableState

    /**
     * Dialog content lives in its own flow, so main-state replacements never clear it; it stays
     * null until a fetch succeeds.
     */
    private val _dialogState = MutableStateFlow(
        FeedbackScreenHandler.FeedbackState(feedbackSuccessDialog = null)
    )
    val dialogState: StateFlow<FeedbackScreenHandler.FeedbackState> = _dialogState

    init {
        // Runs once per ViewModel instance, so repeated fetches do not track the screen again.
        feedbackUseCase.trackScreen(AIScreenType("Feedback"))
    }

    /**
     * Each call launches a new coroutine, so overlapping calls can finish in any order, and the
     * last one to finish sets the final state.
     */
    fun fetchAemFeedback() {

        viewModelScope.launch {
            mutableState.update {
                // update with copy keeps the other fields, so earlier content and action state
                // remain while the reload runs.
                it.copy(uiState = UIState.Loading)
            }

            try {
                val resources = feedbackUseCase.getFeedbackUiData()

                // Assigns a new state rather than a copy, so actionUIState and any earlier submit
                // response go back to their defaults.
                mutableState.value = FeedbackScreenHandler.FeedbackState(
                    uiState = UIState.Success,
                    feedbackUiData = resources
                )

                // Written only on success; a failed fetch leaves the previous dialog content in
                // place.
                _dialogState.value = FeedbackScreenHandler.FeedbackState(
                    feedbackSuccessDialog = resources.feedbackSuccessDialog
                )
            } catch (e: InternetException) {
                // Offline is shown with fixed string resources, and the exception's own message is
                // not used.
                mutableState.value = FeedbackScreenHandler.FeedbackState(
                    uiState = UIState.Offline(
                        icon = IconData(
                            res = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        ),
                        title = Label(
                            resId = R.string.offline_title
                        ),
                        message = Label(
                            resId = R.string.offline_msg
                        )
                    )
                )
            } catch (e: ApiException) {
                // ApiException is caught before the general Exception handler; both give the same
                // Error state.
                mutableState.value = FeedbackScreenHandler.FeedbackState(
                    uiState = UIState.Error(
                        message = Label(text = e.message ?: "")
                    )
                )
            } catch (e: Exception) {
                mutableState.value = FeedbackScreenHandler.FeedbackState(
                    uiState = UIState.Error(
                        message = Label(text = e.message ?: "")
                    )
                )
            }
        }
    }
    /**
     * Sends userId and functionDesc as empty strings and sets channel to "Android" on every
     * request.
     */
    fun feedbackSubmit(
        userRating:Int,
        userComment:String
    ) {

        viewModelScope.launch {
            mutableState.update {
                // Only actionUIState changes, so the loaded uiState and content stay visible while
                // the submission runs.
                it.copy(actionUIState = ActionUIState.Loading)
            }

            try {
                val request = FeedbackSubmitRequest(
                    comments = userComment,
                    rating = userRating,
                    userId = "",
                    channel = "Android",
                    functionDesc = ""
                )
                // Suspends until the use case returns; the response is stored in the state field
                // named feedbackSubmitRequest.
                val response = feedbackUseCase.submitFeedback(request)

                mutableState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(),
                        feedbackSubmitRequest = response
                    )
                }


            } catch (e: InternetException) {
                // Uses the same offline icon and strings as the fetch path, but as an action
                // failure, so uiState is left as it was.
                mutableState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            icon = IconData(
                                res = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                            ),
                            title = Label(
                                resId = R.string.offline_title
                            ),
                            message = Label(
                                resId = R.string.offline_msg
                            )
                        )
                    )
                }
            } catch (e: ApiException) {
                // API failures show a warning icon and the exception message with no title; a null
                // message becomes empty text.
                mutableState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            icon = IconData(
                                res = com.bratano.myaiappcomponents.R.drawable.ic_warning
                            ),
                            message = Label(text = e.message ?: "")
                        )
                    )
                }
            } catch (e: Exception) {
                // Any other exception gets the same warning presentation as an API failure.
                mutableState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            icon = IconData(
                                res = com.bratano.myaiappcomponents.R.drawable.ic_warning
                            ),
                            message = Label(text = e.message ?: "")
                        )
                    )
                }
            }
        }

    }



}
