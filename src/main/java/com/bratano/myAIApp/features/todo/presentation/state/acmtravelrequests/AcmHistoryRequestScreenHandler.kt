/*
 * Builds the callbacks and state model for the ACM travel history request screen. getActionHandler
 * binds each screen action to the given view model. Filter clicks re-fetch history, and the loader
 * and view-details actions change the view model's mutableDetailsState through copy-based updates.
 * Showing details also sends an analytics CTA event.
 */
package com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmCurrentRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmHistoryRequestDetailUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmHistoryRequestViewModel
import kotlinx.coroutines.flow.update

/**
 * Acm History request screen state, actions, and navigation wiring.
 */

object AcmHistoryRequestScreenHandler {
    /**
     * The view-details callbacks default to no-ops, so callers that build this directly without
     * getActionHandler get inert view-details actions.
     */
    data class ActionHandler(
        val onFilterClick: (Int, String, String, CTAType) -> Unit,
        val onHideLoader: () -> Unit,
        val onHideViewDetails: (CTAType) -> Unit = { _ -> },
        val onShowViewDetails: (String?, CTAType) -> Unit = { _, _ -> }
    )

    /**
     * The back click defaults to doing nothing until a caller supplies navigation.
     */
    data class NavigationHandler(
        val onBackClick: (ctaType: CTAType) -> Unit = {}
    )

    /**
     * The defaults give the empty starting state: idle, with no data. A non-null
     * viewDetailsRequestId marks which request's details are open.
     */
    data class AcmHistoryRequestDetailsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmHistoryUiData: AcmHistoryRequestDetailUIData? = null,
        val historyRequestDetailUIData: AcmCurrentRequestDetailUIData? = null,
        val viewDetailsRequestId: String? = null
    )

    /**
     * Only status and userId from a filter click reach fetchAcmHistory; the Int and the CTA type
     * are dropped.
     */
    fun getActionHandler(
        viewModel: AcmHistoryRequestViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler = ActionHandler(
        onFilterClick = { _, status, userId, ctaType ->
            viewModel.fetchAcmHistory(status, userId)
        },
        onHideLoader = {
            viewModel.mutableDetailsState.update { it.copy(actionUIState = ActionUIState.Idle) }
        },
        onShowViewDetails = { requestId, ctaType ->
            viewModel.mutableDetailsState.update {
                // A null requestId leaves the same state that onHideViewDetails sets. The tracked
                // event then uses a fixed label and ignores the passed ctaType.
                it.copy(viewDetailsRequestId = requestId)
            }
            val screenType = ToDoScreenType.detailsPageScreen()
            ToDoCTAType.viewDetailsCta()
            adobeBaseUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTA(
                    CTAType("View Details_Employee Card"),
                    EventClickData("ACM Travel", "ACM Travel")
                )
            )
        },
        onHideViewDetails = { ctaType ->
            viewModel.mutableDetailsState.update {
                // Setting the id back to null closes the details opened by onShowViewDetails.
                it.copy(viewDetailsRequestId = null)
            }
        }
    )

}
