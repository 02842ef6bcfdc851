package com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.OodHistoryTabUiData
import com.bratano.myAIApp.features.todo.domain.model.OodViewDetailScreenUiData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel

/**
 * Handler class for Out of Office Duty (OOD) View Detail screen
 * Manages UI states, action handlers, and navigation for OOD request details
 */
object OodViewDetailHandler {

    /**
     * Data class representing the complete state of the OOD View Detail screen
     * @property uiState Current UI state for main content
     * @property historyUiState Current UI state for history tab
     * @property actionUIState Current action state for user actions
     * @property viewDetailActionUIState Current action state for viewing details
     * @property oodViewDetailLandingPageUiData Screen UI data for landing page
     * @property oodHistoryTabUiData History tab UI data
     * @property yearlyHoliday Yearly holiday information
     * @property monthlyHoliday Monthly holiday information
     * @property oodDetailUIData OOD detail UI data
     */
    data class OODViewDetailState(
        val uiState: UIState = UIState.Idle,
        val historyUiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val viewDetailActionUIState: ActionUIState = ActionUIState.Idle,
        val oodViewDetailLandingPageUiData: OodViewDetailScreenUiData? = null,
        val oodHistoryTabUiData: OodHistoryTabUiData? = null,
        val yearlyHoliday: String? = null,
        val monthlyHoliday: String? = null,
        val oodDetailUIData: OodViewDetailScreenUiData? = null
    )

    /**
     * Data class containing navigation callback functions for OOD screen
     * @property back Callback to handle back navigation with tracking
     * @property navigateToLeaveHistory Callback to navigate to OOD view detail
     * @property onNavigateUp Callback to navigate back
     */
    data class NavigationHandler(
        val back: (CTAType, Int) -> Unit = { _, _ -> },
        val navigateToLeaveHistory: (String) -> Unit = { _ -> },
        val onNavigateUp: () -> Unit = { },
    )

    /**
     * Data class containing action handler callback functions for OOD screen
     * @property filterData Callback to filter data by type
     * @property selectTab Callback to select tab
     * @property onViewMoreClick Callback for view more action
     * @property onViewDetailClick Callback for view detail action with analytics
     * @property fetchOodRequestDetailUiData Callback to fetch OOD request detail
     * @property onApproveClick Callback for approve action with analytics
     * @property onRejectClick Callback for reject action with analytics
     * @property onHideLoader Callback to hide loader
     * @property onCommentBoxClick Callback for comment box click with analytics
     * @property onDetailPagePopupClose Callback to close detail page popup with analytics
     * @property onPopupDoneBtnClick Callback for popup done button with analytics
     */
    data class ActionHandler(
        val filterData: (String) -> Unit = { _ -> },
        val selectTab: (Int, CTAType) -> Unit = { _, _ -> },
        val onViewMoreClick: (CTAType) -> Unit = { _ -> },
        val onViewDetailClick: (CTAType) -> Unit = { _ -> },
        val fetchOodRequestDetailUiData: (String) -> Unit = { _ -> },
        val onApproveClick: (String, String, String, String) -> Unit = { _, _, _, _ -> },
        val onRejectClick: (String, String, String, String) -> Unit = { _, _, _, _ -> },
        val onHideLoader: () -> Unit = { },
        val onCommentBoxClick: () -> Unit = { },
        val onDetailPagePopupClose: () -> Unit = { },
        val onPopupDoneBtnClick: () -> Unit = { }
    )

    /**
     * Creates and returns an ActionHandler instance for OOD View Detail screen
     * Contains all action callbacks with associated behavior and analytics tracking
     *
     * @param viewModel The OodViewDetailViewModel instance
     * @return ActionHandler with configured action callbacks
     */
    fun getActionHandler(
        viewModel: OodViewDetailViewModel,
        adobeUseCase: AdobeBaseUseCase
    ) = ActionHandler(
        filterData = { type -> viewModel.fetchHistoryData(type) },
        selectTab = { position, _ ->
            viewModel.mutableTabIndex.value = position
        },
        onViewMoreClick = {
            viewModel.fetchHistoryData(viewModel.statusFilter.value, true)
        },
        onViewDetailClick = { cta ->
            val screenType = ToDoScreenType.detailsPageScreen()
            val ctaType = ToDoCTAType.viewDetailsCta()
            val ctaName = "${ctaType.rawValue}_${cta.rawValue}"
            val ctaDetails = EventClickData("History", "History")
            val event = MyAIEventCTA.EventCTADirect(ctaName, ctaDetails)
            viewModel.secondaryUseCase.trackCta(screenType, event)
        },
        fetchOodRequestDetailUiData = { requestId ->
            viewModel.fetchOodRequestDetailUiData(requestId)
        },
        onApproveClick = { requestId, comment, currentLeaveStatus, leaveType ->
            viewModel.approveRequest(requestId, comment, currentLeaveStatus)
            val screenType = ToDoScreenType.detailsPageScreen()
            val ctaType = ToDoCTAType.approveCta()
            val ctaName = "${ctaType.rawValue}_OOD"
            val ctaDetails = EventClickData(
                ToDoCTAType.currentRequestCta().rawValue,
                ToDoCTAType.currentRequestCta().rawValue
            )
            val event = MyAIEventCTA.EventCTADirect(ctaName, ctaDetails)
            viewModel.secondaryUseCase.trackCta(screenType, event)

        },
        onRejectClick = { requestID, comment, currentLeaveStatus, _ ->
            viewModel.rejectRequest(requestID, comment, currentLeaveStatus)
            val screenType = ToDoScreenType.detailsPageScreen()
            val ctaType = ToDoCTAType.rejectCta()
            val ctaName = "${ctaType.rawValue}_OOD"
            val ctaDetails = EventClickData(
                ToDoCTAType.currentRequestCta().rawValue,
                ToDoCTAType.currentRequestCta().rawValue
            )
            val event = MyAIEventCTA.EventCTADirect(ctaName, ctaDetails)
            viewModel.secondaryUseCase.trackCta(screenType, event)

        },
        onHideLoader = { viewModel.resetActionState() },
        onCommentBoxClick = {
            val screenType = ToDoScreenType.detailsPageScreen()
            val ctaType = ToDoCTAType.comments()
            val ctaName = "${ctaType.rawValue}_OOD"
            val ctaDetails = EventClickData(
                ToDoCTAType.currentRequestCta().rawValue,
                ToDoCTAType.currentRequestCta().rawValue
            )
            val event = MyAIEventCTA.EventCTADirect(ctaName, ctaDetails)
            adobeUseCase.trackCta(screenType, event)
        },
        onDetailPagePopupClose = {
            val screenType = ToDoScreenType.detailsPageScreen()
            val ctaType = ToDoCTAType.crossCta()
            val ctaName = ctaType.rawValue
            val ctaDetails = EventClickData("Reject Pop Up", "Reject Pop Up")
            val event = MyAIEventCTA.EventCTADirect(ctaName, ctaDetails)
            adobeUseCase.trackCta(screenType, event)
        },
        onPopupDoneBtnClick = {
            val screenType = ToDoScreenType.detailsPageScreen()
            val ctaType = ToDoCTAType.doneCta()
            val ctaName = "${ctaType.rawValue}"
            val ctaDetails = EventClickData("Reject Pop Up", "Reject Pop Up")
            val event = MyAIEventCTA.EventCTADirect(ctaName, ctaDetails)
            adobeUseCase.trackCta(screenType, event)
        }
    )

    /**
     * Creates and returns a NavigationHandler instance for OOD View Detail screen
     * Provides navigation capabilities and back button tracking
     *
     * @param navHostController The NavController for navigation
     * @param viewModel The OodViewDetailViewModel instance for tracking
     * @return NavigationHandler with configured navigation callbacks
     */
    fun getNavHandler(navHostController: NavController, viewModel: OodViewDetailViewModel) =
        NavigationHandler(
            onNavigateUp = { navHostController.navigateUp() },
            navigateToLeaveHistory = { status ->
                navHostController.navigate("oodViewDetail/${status}")
            },
            back = { ctaType, currentTabIndex ->
                navHostController.navigateUp()
                val screenType = ToDoScreenType.detailsPageScreen()
                val ctaType = ToDoCTAType.backButtonCta()
                val ctaName = "${ctaType.rawValue}_Out Of Office Duty"
                val ctaDetails = EventClickData(
                    if (currentTabIndex == 0) ToDoCTAType.currentRequestCta().rawValue else "History",
                    if (currentTabIndex == 0) ToDoCTAType.currentRequestCta().rawValue else "History"
                )
                val event = MyAIEventCTA.EventCTADirect(ctaName, ctaDetails)
                viewModel.secondaryUseCase.trackCta(screenType, event)
            }
        )
}
