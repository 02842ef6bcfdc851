/*
 * Builds the landing screen's callback bundles from an analytics use case, a
 * PlaceBidScreenViewModel and a NavController. createActionHandler binds each action slot to a
 * handler object built over the use case, the model or both. createNavigationHandler maps each
 * navigation slot to a fixed route string. The bid reports and search clicks call trackBiddingCta
 * before navigating, so the event is logged ahead of the route change. LifestyleBidState requires
 * uiState, and its five action states start as Idle.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

/**
 * Wires the bidding landing screen's callbacks to the view model, analytics and navigation, and
 * holds the landing screen's handler and state types.
 */
object LifeStyleBidLandingScreenHandler {

    /**
     * onScreenLoad and onDeleteBid are built from the use case alone, onToastDismiss,
     * onWithdrawComplete and onMatchingFlightsCta from the model alone, and the other four from
     * both. onAddBidClick is not passed, so it keeps its default.
     */
    fun createActionHandler(
        adobeBaseUseCase: AdobeBaseUseCase,
        model: PlaceBidScreenViewModel
    ) = ActionHandler(
        onScreenLoad = ScreenViewTrackingHandler(adobeBaseUseCase),
        onResetBid = LifestylePrefTrackingHandler(adobeBaseUseCase, model),
        onToastDismiss = ResetMessageHandler(model),
        onWithdrawBid = WithdrawPopupTrackingHandler(adobeBaseUseCase, model),
        onWithdrawComplete = ResetActionStatesHandler(model),
        onDeleteBid = WithdrawFlightTrackingHandler(adobeBaseUseCase),
        onCtaClick = PlusTrackingHandler(adobeBaseUseCase, model),
        onCardSelected = PrefTrackingHandler(adobeBaseUseCase, model),
        onMatchingFlightsCta = EditingBidHandler(model)
    )

    /**
     * The routes are plain strings, so each must match a destination in the NavController's graph.
     * navigateToPlaceBid ignores all three arguments and navigateToMatchingFlights ignores its
     * string, so neither route carries data. The Boolean that popBackStack returns is discarded.
     */
    fun createNavigationHandler(
        navController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
        actionHandler: ActionHandler
    ) = NavigationHandler(
        onBackClick = { navController.popBackStack() },
        onBidReportsClick = { ctaType ->
            trackBiddingCta(adobeBaseUseCase, ctaType)
            navController.navigate("bid_report_screen")
        },
        onSearchClick = { ctaType ->
            trackBiddingCta(adobeBaseUseCase, ctaType)
            navController.navigate("night_stop_screen")
        },
        navigateToPlaceBid = { _, _, _ ->
            navController.navigate("lifestyle_place_bid")
        },
        navigateToMatchingFlights = { navController.navigate("view_matching_flight_screen") }
    )

    /**
     * Always reports on the bidding screen and reuses rawValue for the CTA name and both click
     * fields, e.g. a rawValue of X sends CTAType(X) with EventClickData(X, X).
     */
    private fun trackBiddingCta(adobeBaseUseCase: AdobeBaseUseCase, ctaType: CTAType) {
        adobeBaseUseCase.trackCta(
            LifeStyleBidScreenType.biddingScreen(),
            MyAIEventCTA.EventCTA(CTAType(ctaType.rawValue), EventClickData(ctaType.rawValue, ctaType.rawValue))
        )
    }

    /**
     * Abstract rather than sealed, so a when over BidType needs an else branch; LifeStyle and
     * NightStop are the values passed to onResetBid.
     */
    abstract class BidType {
        data object LifeStyle : BidType()
        data object NightStop : BidType()
    }

    /**
     * Every callback defaults to a no-op, so previews can build a handler without a view model.
     */
    data class ActionHandler(
        val onScreenLoad: () -> Unit = ActionHandlerNoOpAction,
        val onResetBid: (CTAType, BidType) -> Unit = ActionHandlerCtaBidTypeNoOp,
        val onToastDismiss: () -> Unit = ActionHandlerToastDismissNoOp,
        val onWithdrawBid: (CTAType, LifeStyleBidResponse?) -> Unit = ActionHandlerCtaResponseNoOp,
        val onWithdrawComplete: () -> Unit = ActionHandlerWithdrawCompleteNoOp,
        val onDeleteBid: (String, String) -> Unit = ActionHandlerStringPairNoOp,
        val onCtaClick: (CTAType, Boolean, String, LifeStyleBidResponse?) -> Unit = ActionHandlerCtaFlagPriorityResponseNoOp,
        val onCardSelected: (CTAType, String, LifeStyleBidResponse?) -> Unit = ActionHandlerCtaPrefResponseNoOp,
        val onMatchingFlightsCta: (CTAType, LifeStyleBidResponse?) -> Unit = ActionHandlerMatchingFlightsCtaNoOp,
        val onAddBidClick: () -> Unit = {}
    ) {
        // A getter over onResetBid, so it always returns what that field holds; copy(onResetBid =
        // ...) changes both, and onReset cannot be set on its own.
        val onReset: (CTAType, BidType) -> Unit get() = onResetBid
    }

    /**
     * The defaults let a handler be built with only some slots; createNavigationHandler supplies
     * all five.
     */
    data class NavigationHandler(
        val onBackClick: () -> Unit = NavigationNoOpAction,
        val onBidReportsClick: (CTAType) -> Unit = NavigationNoOpCtaType,
        val onSearchClick: (CTAType) -> Unit = NavigationSearchClickNoOp,
        val navigateToPlaceBid: (String, Boolean, String) -> Unit = NavigationNoOpStringFlagString,
        val navigateToMatchingFlights: (String) -> Unit = NavigationNoOpString
    )

    /**
     * The landing screen's state; the screen data is read under several names.
     */
    data class LifestyleBidState(
        val lifeStyleBidLandingPageScreenUiData: LifeStyleBidUiData? = null,
        val uiState: UIState,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val downloadActionUIState: ActionUIState = ActionUIState.Idle,
        val permissionUIState: ActionUIState = ActionUIState.Idle,
        val downloadUIState: ActionUIState = ActionUIState.Idle,
        val clearPrefUIState: ActionUIState = ActionUIState.Idle
    ) {
        /**
         * All three getters read the one constructor field, so they always agree and change only
         * through copy.
         */
        val uiData: LifeStyleBidUiData? get() = lifeStyleBidLandingPageScreenUiData
        val lifeStyleBidUiData: LifeStyleBidUiData? get() = lifeStyleBidLandingPageScreenUiData
        val screenData: LifeStyleBidUiData? get() = lifeStyleBidLandingPageScreenUiData
    }
}
