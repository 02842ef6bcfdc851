/*
 * Builds the callback bundles that drive the ACM landing screen: a state holder, user-action
 * callbacks wired to AcmLandingPageViewModel, and navigation callbacks wired to a NavController.
 * Most callbacks first perform their effect, such as a view model call or a navigation, and then
 * report a CTA event through AdobeBaseUseCase under AcmScreenType.acmScreen(). onHideViewDetails,
 * onWithdrawConfirmation, onHideLoader and navigateToHistoryDetailScreen report nothing.
 * Withdrawing takes two steps: onWithdraw stores the confirmation dialog data and raises the
 * in-progress flag, and onWithdrawConfirmation later passes the user's answer to withdrawRequest.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

/**
 * Stateless factory, so the same object can build handlers for any view model instance passed in.
 */
object AcmLandingScreenHandler {
    /**
     * With its defaults, a fresh state has both UI states at Idle and no landing data.
     */
    data class AcmState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmLandingPageUiData: AcmLandingPageUiData? = null
    )

    /**
     * Every default is a no-op, so a handler can be built with only some callbacks filled in.
     * Where a trailing String appears, getActionHandler treats it as the tab name reported as
     * tabView. The Int of onFilterClick is the tab index given to fetchAcm.
     */
    data class ActionHandler(
        val onDownload: (String, CTAType, String) -> Unit = { requestId, ctaType, _ -> },
        val onViewDetails: (String, CTAType, String) -> Unit = { requestId, ctaType, _ -> },
        val onHideViewDetails: (CTAType) -> Unit = { ctaType -> },
        val onWithdraw: (AcmTripCardItem, CTAType, String) -> Unit = { tripData, ctaType, _ -> },
        val onWithdrawConfirmation: (Boolean, CTAType) -> Unit = { _, ctaType -> },
        val onFilterClick: (Int, String, ctaType: CTAType) -> Unit = { _, status, ctaType -> },
        val onHideLoader: () -> Unit = {},
        val onSwitchPrimary: () -> Unit = {}
    )

    /**
     * As with ActionHandler, every default does nothing and ignores its arguments.
     */
    data class NavigationHandler(
        val back: (CTAType) -> Unit = {},
        val navigateToNewAcmScreen: (CTAType, String) -> Unit = { _, _ -> },
        val navigateToViewAllAcmScreen: (CTAType, String, Int) -> Unit = { _, _, _ -> },
        val navigateToEditAcmRequestScreen: (String, CTAType) -> Unit = { _, _ -> },
        val navigateToHistoryScreen: (CTAType, tabName: String) -> Unit = { _, _ -> },
        val navigateToHistoryDetailScreen: () -> Unit = {}
    )

    /**
     * getTabName is called only when onSwitchPrimary runs, so it reports the tab current at the
     * tap rather than at creation. The other tracked callbacks receive their tab name as an
     * argument. onFilterClick reports ctaType.rawValue as tabView instead.
     */
    fun getActionHandler(
        viewModel: AcmLandingPageViewModel,
        adobeUseCase: AdobeBaseUseCase,
        getTabName: () -> String
    ): ActionHandler {
        // Each tracked event uses the fixed tabName "Request Status", and the view model call
        // always comes before tracking.
        return ActionHandler(
            onDownload = { requestId, ctaType, tabName ->
                viewModel.downloadRequest(requestId)
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        eventClickData = EventClickData(
                            tabName = "Request Status", tabView = tabName
                        )
                    )
                )
            },
            onViewDetails = { requestId, ctaType, tabName ->
                viewModel.setSelectedRequest(requestId)
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        eventClickData = EventClickData(
                            tabName = "Request Status", tabView = tabName
                        )
                    )
                )
            },
            onHideViewDetails = { ctaType ->
                viewModel.hideSelectedRequest()
            },
            onWithdraw = { tripData, ctaType, tabName ->
                val currentState = viewModel.getAcmData()
                // Open the withdraw confirmation sheet for this trip, showing the trip's own status label
                currentState?.let {
                    // Takes the withdraw-card label set and replaces only labelStatus, so the
                    // dialog keeps the withdraw wording but shows the tapped trip's status. For
                    // example, a trip whose status label is S yields withdraw labels with status
                    // S.
                    val withdrawLabels =
                        currentState.acmFlightCardLabelsWithdraw.copy(labelStatus = tripData.acmFlightCardLabels.labelStatus)

                    // Copies the existing dialog data, so its own labels are kept and only the
                    // flight card shown in it is replaced.
                    val dialogData = currentState.labelsWithdrawRequestConfirmationDialog.copy(
                        flightData = tripData.copy(acmFlightCardLabels = withdrawLabels)
                    )

                    // Writes back a copy of the whole current state with only the dialog field
                    // changed. If getAcmData returned null, none of this block runs and the flag
                    // stays unset, but the analytics event below still fires.
                    viewModel.setAcmData(
                        state = currentState.copy(labelsWithdrawRequestConfirmationDialog = dialogData)
                    )
                    // The flag is raised only after the dialog data has been stored, and only when
                    // state exists, so an observer of the flag sees the updated dialog.
                    viewModel.setWithdrawInProgress(true)
                }
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        eventClickData = EventClickData(
                            tabName = "Request Status", tabView = tabName
                        )
                    )
                )
            },
            onWithdrawConfirmation = { withDraw, ctaType ->
                viewModel.withdrawRequest(withDraw)
            },
            onFilterClick = { primaryButtonId, status, ctaType ->
                viewModel.fetchAcm(
                    tabIndex = primaryButtonId,
                    status = status
                )
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType, eventClickData = EventClickData(
                            tabName = "Request Status", tabView = ctaType.rawValue
                        )
                    )
                )
            },
            onHideLoader = {
                viewModel.setActionUiState(ActionUIState.Idle)
            },
            onSwitchPrimary = {
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = AcmCTAType.SwitchPrimary, eventClickData = EventClickData(
                            tabName = "Request Status", tabView = getTabName.invoke()
                        )
                    )
                )
            }
        )
    }

    /**
     * The new-request view model is used only to reset it before opening the new-request screen.
     * getTabName is read when the edit callback runs.
     */
    fun getNavHandler(
        navHostController: NavController,
        viewModel: AcmNewRequestViewModel,
        adobeUseCase: AdobeBaseUseCase,
        getTabName: () -> String
    ): NavigationHandler {
        // Each tracked callback navigates before it logs. Routes are built by string
        // interpolation; for example, primaryButtonId 2 gives "acm_view_all/2", and requestId "r1"
        // gives "edit_acm_request/r1". The back callback pops the back stack and logs "Top
        // Elements" as both tabName and tabView. navigateToHistoryDetailScreen opens the same
        // "acm_history" route as navigateToHistoryScreen and logs no event.
        return NavigationHandler(
            back = {
                navHostController.popBackStack()
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = it,
                        eventClickData = EventClickData(
                            tabName = "Top Elements",
                            tabView = "Top Elements"
                        )
                    )
                )
            },
            navigateToNewAcmScreen = { ctaType, tabName ->
                viewModel.reset()
                navHostController.navigate(NavPaths.ACM.NewRequest())
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType, eventClickData = EventClickData(
                            tabName = "Request Status", tabView = tabName
                        )
                    )
                )
            },
            navigateToViewAllAcmScreen = { ctaType, tabName, primaryButtonId ->
                navHostController.navigate(
                    "acm_view_all/${primaryButtonId}"
                )
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType, eventClickData = EventClickData(
                            tabName = "Request Status", tabView = tabName
                        )
                    )
                )
            },
            navigateToEditAcmRequestScreen = { requestId, ctaType ->
                navHostController.navigate("edit_acm_request/${requestId}")
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType, eventClickData = EventClickData(
                            tabName = "Request Status", tabView = getTabName()
                        )
                    )
                )
            },
            navigateToHistoryScreen = { ctaType, tabName ->
                navHostController.navigate("acm_history")
                adobeUseCase.trackCtaEvent(
                    screenName = AcmScreenType.acmScreen(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        ctaType = ctaType, eventClickData = EventClickData(
                            tabName = "Request Status", tabView = tabName
                        )
                    )
                )
            },
            navigateToHistoryDetailScreen = {
                navHostController.navigate(
                    "acm_history"
                )
            })
    }
}
