/*
 * Builds the callback bundles the leave history screen uses for navigation and user actions,
 * pairing most events with an analytics click report sent through the Adobe use case under the
 * screen name "Leave History". getNavHandler wraps a NavController so that back and tab navigation
 * first record the click and then move. getActionHandler forwards filter, load, document and cache
 * requests to LeaveHistoryViewModel and writes directly into its mutable state and loading flows.
 * The handler data classes default each lambda to a no-op, so callers can build them empty.
 * LeaveHistoryState groups the screen's load status, action status and leave data.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveHistoryViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own; each getter call returns fresh handlers that capture the controller,
 * view model and use case passed in.
 */
object LeaveHistoryHandler {

    /**
     * In both callbacks the tracking call runs before the navigation call. The route is joined
     * with a slash through a string template, so parent "leave" with a null route produces the
     * path "leave/null".
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase,
    ): NavigationHandler =
        NavigationHandler(
            back = { ctaType, tabIndex ->
                adobeUseCase.trackCta(
                    AIScreenType("Leave History"),
                    MyAIEventCTA.EventCTA(
                        ctaType, EventClickData(
                            "Top Tab",
                            when (tabIndex) {
                                // Maps the tab position to the label sent with the "Top Tab"
                                // event; an index outside 0 to 3, such as 4 or -1, sends an empty
                                // label.
                                0 -> "All"
                                1 -> "Pending"
                                2 -> "Approved"
                                3 -> "Rejected"
                                else -> ""
                            }
                        )
                    )
                )
                navHostController.navigateUp()
            },
            navigateToLeaveHistory = { parent, route, ctaType, tabIndex ->
                adobeUseCase.trackCta(
                    AIScreenType("Leave History"),
                    MyAIEventCTA.EventCTA(
                        ctaType, EventClickData(
                            "Top Tab",
                            when (tabIndex) {
                                // Repeats the tab label mapping used for back, so the labels in
                                // both places must be changed together to keep reported events
                                // consistent.
                                0 -> "All"
                                1 -> "Pending"
                                2 -> "Approved"
                                3 -> "Rejected"
                                else -> ""
                            }
                        )
                    )
                )
                navHostController.navigate("$parent/$route")
            }
        )

    /**
     * Most callbacks either call a view model method, set one of its mutable flows, or only report
     * a click; getData loads the financial year for the given status before tracking the
     * "Calendar" click.
     */
    fun getActionHandler(
        viewModel: LeaveHistoryViewModel,
        adobeUseCase: AdobeBaseUseCase,
    ): ActionHandler =
        ActionHandler(
            filterData = { viewModel.filterByStatus(it) },
            getData = { status, ctaType ->
                viewModel.loadFinancialYear(status)
                adobeUseCase.trackCta(
                    AIScreenType("Leave History"),
                    MyAIEventCTA.EventCTA(
                        ctaType, EventClickData(
                            "Calendar",
                            "Calendar"
                        )
                    )
                )
            },
            viewDocument = { viewModel.viewAttachment(it) },
            viewCommentBs = { viewModel.mutableActionLoading.value = it },
            updateId = { id, ctaType, tabIndex ->
                viewModel.mutableState.update {
                    // The copy is applied through update on the state flow; when
                    // leaveHistoryUIData is null the safe call keeps it null and drops the id, yet
                    // the analytics event below is still sent.
                    it.copy(leaveHistoryUIData = it.leaveHistoryUIData?.copy(leaveCardId = id))
                }
                adobeUseCase.trackCta(
                    AIScreenType("Leave History"),
                    MyAIEventCTA.EventCTA(
                        ctaType, EventClickData(
                            "Top Tab",
                            when (tabIndex) {
                                // Same label mapping as the navigation callbacks, here reported
                                // when a leave card id is selected.
                                0 -> "All"
                                1 -> "Pending"
                                2 -> "Approved"
                                3 -> "Rejected"
                                else -> ""
                            }
                        )
                    )
                )
            },
            rememberStatusTab = {
                viewModel.mutableState.value.leaveHistoryUIData?.selectedTabIndexStatus = it
            },
            readMore = { ctaType, tabIndex ->
                adobeUseCase.trackCta(
                    AIScreenType("Leave History"),
                    MyAIEventCTA.EventCTA(
                        ctaType, EventClickData(
                            "Top Tab",
                            when (tabIndex) {
                                // Same mapping again, reported for the read more click, which
                                // changes no view model state.
                                0 -> "All"
                                1 -> "Pending"
                                2 -> "Approved"
                                3 -> "Rejected"
                                else -> ""
                            }
                        )
                    )
                )
            },
            oneFyClick = {
                adobeUseCase.trackCta(
                    AIScreenType("Leave History"),
                    MyAIEventCTA.EventCTA(
                        it, EventClickData(
                            "Calendar",
                            "Calendar"
                        )
                    )
                )
            },
            hideWidthDrawBottomSheet = {
                viewModel.mutableListLoading.value = false
                adobeUseCase.trackCta(
                    AIScreenType("Leave History"),
                    MyAIEventCTA.EventCTA(
                        it,
                        EventClickData("Withdraw Pop- up", "Withdraw Pop- up")
                    )
                )
            },
            onSaveToCachedStorage = { viewModel.saveToCachedStorage(it) }
        )

    /**
     * Starts idle on both the screen and action state, with no leave data until it is loaded.
     */
    data class LeaveHistoryState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveHistoryUIData: LeaveHistoryUIData? = null
    )

    /**
     * The defaults ignore their arguments, so an unconfigured handler makes back and tab taps do
     * nothing.
     */
    data class NavigationHandler(
        val back: (CTAType, Int) -> Unit = {i,j ->},
        val navigateToLeaveHistory: (String, String?, CTAType, Int) -> Unit = {i,j,k,l ->}
    )

    /**
     * Parameter order matters to callers: updateId takes the id, then the CTA type, then the tab
     * index used for the label.
     */
    data class ActionHandler(
        val filterData: (String) -> Unit = {},
        val getData: (String, CTAType) -> Unit = { i,j -> },
        val viewDocument: (String) -> Unit = {},
        val viewCommentBs: (Boolean) -> Unit = {},
        val updateId: (String, CTAType, Int) -> Unit = { i,j,k -> },
        val rememberStatusTab: (Int) -> Unit = {},
        val readMore: (CTAType, Int) -> Unit = { i,j -> },
        val oneFyClick: (CTAType) -> Unit = {},
        val hideWidthDrawBottomSheet: (CTAType) -> Unit = {},
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = {},
    )

}
