/*
 * Turns a PastOodRequestsViewModel into a set of plain lambdas, so the past-requests screen can
 * act without calling the view model directly. PastOodRequestsScreenState is the state shape held
 * in the view model's mutableScreenState. Each ActionHandler callback maps to one of three things:
 * a detail fetch, a state reset or an analytics event.
 */
package com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler

import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodPastRequestViewModel

object PastOodRequestsActionHandler {

    /**
     * Every field defaults to idle or null, so a fresh instance means nothing is loaded; list data
     * and detail data are nullable independently.
     */
    data class PastOodRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val oodRequestsUIData: ToDoRequestsUIData? = null,
        val oodDetailUIData: ToDoCardDetailUIData? = null
    )

    /**
     * Callbacks are named after user actions rather than view-model methods, keeping the screen
     * unaware of the view model.
     */
    data class ActionHandler(
        val fetchOodRequestDetailUiData: (requestId: String) -> Unit,
        val onHideLoader: () -> Unit,
        val onViewDetailsClick: (type: String, tabTitle: String) -> Unit
    )

    /**
     * Creates an ActionHandler that bridges UI actions with ViewModel logic.
     *
     * @param viewModel The OodPastRequestViewModel instance responsible for this screen.
     * @return An ActionHandler containing the lambdas for data fetching, state management and analytics.
     */
    fun getActionHandler(viewModel: OodPastRequestViewModel): ActionHandler {
        /**
         * onHideLoader copies the current state with only actionUIState reset to Idle, leaving
         * uiState and the data intact. onViewDetailsClick appends an underscore and the type, so
         * type "abc" yields "<view-details raw value>_abc". It sends tabTitle as both section and
         * subsection.
         */
        return ActionHandler(
            fetchOodRequestDetailUiData = { requestId ->
                viewModel.fetchOodRequestDetailUiData(requestId)
            },
            onHideLoader = {
                viewModel.mutableScreenState.value =
                    viewModel.mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
            },
            onViewDetailsClick = { type, tabTitle ->
                viewModel.adobeAnalyticsEventTrack.trackCta(
                    screenType = ToDoScreenType.pastRequestsScreen(),
                    cta = MyAIEventCTA.EventCTADirect(
                        ctaType = "${ToDoCTAType.viewDetailsCta().rawValue}_$type",
                        dataModel = EventClickData(
                            sectionName = tabTitle,
                            subSectionName = tabTitle
                        )
                    )
                )
            }
        )
    }
}
