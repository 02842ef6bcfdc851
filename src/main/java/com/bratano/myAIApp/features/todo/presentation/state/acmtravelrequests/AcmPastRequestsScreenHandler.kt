/*
 * Holds the state of the past ACM travel requests screen and builds the callbacks the screen calls
 * on user actions. getActionHandler binds each callback to an AcmPastRequestsViewModel. A tab
 * click stores the tab key and the selected tab, then reloads the data. Showing or hiding View
 * Details sets or clears a request id in the same state flow, and showing it also logs a click
 * through AdobeBaseUseCase.
 */
package com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmPastRequestsViewModel
import kotlinx.coroutines.flow.update

object AcmPastRequestsScreenHandler {

    /**
     * Every field has a default, so AcmPastRequestsScreenState() means an idle screen with no data
     * and View Details hidden.
     */
    data class AcmPastRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmRequestsUIData: AcmRequestsUIData? = null,
        /** Request shown in View Details; null when hidden. */
        val viewDetailsRequestId: String? = null
    )

    /**
     * Only onTabClick must be supplied; the View Details callbacks default to lambdas that do
     * nothing, and the handlers built below ignore their ctaType argument.
     */
    data class ActionHandler(
        val onTabClick: (
            selectedTab: Int,
            baseManagerId: String,
            ctaType: CTAType
        ) -> Unit,
        val onHideViewDetails: (ctaType: CTAType) -> Unit = { _ -> },
        val onShowViewDetails: (
            requestId: String,
            baseManagerId: String,
            ctaType: CTAType
        ) -> Unit = { _, _, _ -> }
    )

    fun getActionHandler(
        viewModel: AcmPastRequestsViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // On tab click, the key and the selected tab are both set before getAcmRequestsData is
        // called, so the fetch starts with them in place.
        return ActionHandler(
            onTabClick = {selectedTab, baseManagerId, _ ->
                viewModel.selectedTabKey = baseManagerId
                viewModel.screenStateFlow.update {
                    // If acmRequestsUIData is null, tabs is null and the copy leaves it null, so
                    // the selected tab is not stored until data exists.
                    val tabs = viewModel.screenState.value.acmRequestsUIData
                    it.copy(
                        acmRequestsUIData = tabs?.copy(selectedTab = selectedTab)
                    )
                }
                viewModel.getAcmRequestsData()
            },
            onShowViewDetails = { requestId, _, _ ->
                viewModel.screenStateFlow.update {
                    // A non-null id marks View Details as shown; onHideViewDetails resets it to
                    // null.
                    it.copy(viewDetailsRequestId = requestId)
                }
                ToDoCTAType.viewDetailsCta()
                adobeBaseUseCase.trackCta(
                    screenType = ToDoScreenType.pastRequestsScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        eventType = CTAType("View Details_Employee Card"),
                        eventClickData = EventClickData(
                            sectionName = "ACM Travel",
                            subSectionName = "ACM Travel"
                        )
                    )
                )
            },
            onHideViewDetails = { _ ->
                viewModel.screenStateFlow.update {
                    it.copy(viewDetailsRequestId = null)
                }
            }
        )
    }

}
