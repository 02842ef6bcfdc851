/*
 * Defines the past business requests screen state and a factory for callbacks backed by
 * PastBusinessVisaRequestsViewModel. Fetching request details is delegated to the view model, the
 * view-details click only records an analytics CTA on the past requests screen, and hiding the
 * loader resets actionUIState in the view model's screenState. No navigation happens here.
 */
package com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests

import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.PastBusinessVisaRequestsViewModel

object PastBusinessRequestsActionHandler {

    /**
     * Unlike the tab state, this also carries the detail data for a single selected request next
     * to the list data.
     */
    data class PastBusinessRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val businessRequestsUIData: ToDoRequestsUIData? = null,
        val businessDetailUIData: ToDoCardDetailUIData? = null,
    )

    data class ActionHandler(
        val fetchBusinessRequestDetailUiData: (requestId: String) -> Unit,
        val onViewDetailsClick: (businessType: String, tabTitle: String) -> Unit,
        val onHideLoader: () -> Unit
    )

    fun getActionHandler(viewModel: PastBusinessVisaRequestsViewModel): ActionHandler {
        /**
         * Passes requestId through unchanged; the view model does the loading and updates its
         * state.
         */
        val fetchBusinessRequestDetailUiData: (requestId: String) -> Unit = { requestId ->
            viewModel.fetchBusinessVisaRequestDetailUiData(requestId)
        }

        /**
         * Navigation is not done here, and no requestId is involved. The tracked name is the view
         * details CTA rawValue, an underscore and businessType, with tabTitle in both
         * EventClickData fields.
         */
        val onViewDetailsClick: (businessType: String, tabTitle: String) -> Unit = { businessType, tabTitle ->
            viewModel.adobeAnalyticsEventTrack.trackCta(
                screenType = ToDoScreenType.pastRequestsScreen(),
                cta = MyAIEventCTA.EventCTADirect("${ToDoCTAType.viewDetailsCta().rawValue}_$businessType",
                    EventClickData(tabTitle, tabTitle))
            )
        }

        /**
         * Same reset as in the tab handler: only actionUIState returns to Idle and the other
         * fields are kept by copy.
         */
        val onHideLoader: () -> Unit = {
            viewModel.screenState.value = viewModel.screenState.value.copy(actionUIState = ActionUIState.Idle)
        }

        return ActionHandler(
            fetchBusinessRequestDetailUiData = fetchBusinessRequestDetailUiData,
            onViewDetailsClick = onViewDetailsClick,
            onHideLoader = onHideLoader
        )
    }
}
