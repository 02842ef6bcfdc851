/*
 * Connects the past personal-visa requests screen to PastPersonalVisaRequestsViewModel through a
 * holder of lambdas. PastPersonalVisaRequestsScreenState describes what the view model's
 * _screenState holds. getActionHandler routes each callback to a detail fetch, a reset of the
 * action state or a CTA analytics event.
 */
package com.bratano.myAIApp.features.todo.presentation.state.personalvisa

import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PastPersonalVisaRequestsViewModel

object PastPersonalVisaRequestsActionHandler {

    /**
     * Defaults give an idle, empty screen; the request list and the selected request's detail are
     * filled separately.
     */
    data class PastPersonalVisaRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val personalVisaRequestsUIData: ToDoRequestsUIData? = null,
        val personalVisaDetailUIData: ToDoCardDetailUIData? = null
    )

    /**
     * Lambda fields let the screen trigger work by action name without holding a reference to the
     * view model.
     */
    data class ActionHandler(
        val fetchPersonalVisaRequestDetailUiData: (requestId: String) -> Unit,
        val onViewDetailsClick: (personalVisaType: String, tabTitle: String) -> Unit,
        val onHideLoader: () -> Unit
    )

    fun getActionHandler(viewModel: PastPersonalVisaRequestsViewModel): ActionHandler {
        /**
         * Each call builds new lambdas capturing this view model. onHideLoader rewrites
         * _screenState with a copy where only actionUIState becomes Idle. The CTA type is the
         * view-details raw value plus "_" plus personalVisaType, with tabTitle used as section and
         * subsection.
         */
        return ActionHandler(
            fetchPersonalVisaRequestDetailUiData = { requestId ->
                viewModel.fetchPersonalVisaRequestDetailUiData(requestId)
            },
            onHideLoader = {
                viewModel._screenState.value =
                    viewModel._screenState.value.copy(actionUIState = ActionUIState.Idle)
            },
            onViewDetailsClick = { personalVisaType, tabTitle ->
                viewModel.adobeAnalyticsEventTrack.trackCta(
                    screenType = ToDoScreenType.pastRequestsScreen(),
                    cta = MyAIEventCTA.EventCTADirect(
                        ctaType = "${ToDoCTAType.viewDetailsCta().rawValue}_$personalVisaType",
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
