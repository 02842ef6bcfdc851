/*
 * Builds the callback bundles for the ACM flight search screen: navigation callbacks that act on
 * the NavController and the new-request view model, and action callbacks that change the search
 * view model's screen state and report analytics. The two handler types are data classes of
 * lambdas whose defaults do nothing, so a screen can be built with only some callbacks wired.
 * Flight picks toggle a tab's primary or secondary flight in a copied tab list, and that list is
 * written back into screenStateFlow. Continue moves currentTabIndex forward one tab at a time and,
 * past the last tab, calls the review-screen callback the caller supplies. User actions also send
 * a CTA through adobeUseCase, with the screen type read each time through getScreenType.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.TabsData

/**
 * Holds no state of its own; all the state these callbacks read or change lives in the view models
 * passed to the factory methods.
 */
object AcmSearchFlightScreenHandler {

    /**
     * With its defaults, a fresh state is idle and has no flight data, so no tab or flight is
     * selected until acmSearchedFlightsUiData is set.
     */
    data class ScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmSearchedFlightsUiData: AcmSearchedFlightsUiData? = null
    )

    data class NavigationHandler(
        val back: (CTAType) -> Unit = {},
        val navigateToReviewAcmRequestScreen: (List<TabsData>) -> Unit = {},
        val navigateToNewRequestScreen: () -> Unit = {},
        val navigateToAcmLandingScreen: () -> Unit = {},
        val onEdit: (CTAType) -> Unit = {}
    )

    data class ActionHandler(
        val onTabSelected: (Int, String) -> Unit = { _, _ -> },
        val onPrimaryFlightSelected: (AcmFlightInfo) -> Unit = {},
        val onSecondaryFlightSelected: (AcmFlightInfo) -> Unit = {},
        val onCancelClick: () -> Unit = {},
        val onConformationCancelClick: () -> Unit = {},
        val onContinueClick: () -> Unit = {},
    )

    /**
     * Review and edit act on AcmNewRequestViewModel rather than the search view model, so they
     * change state owned by that model.
     */
    fun getNavHandler(
        navHostController: NavController,
        viewModel: AcmNewRequestViewModel,
        adobeUseCase: AdobeBaseUseCase,
    ): NavigationHandler {
        return NavigationHandler(
            back = { cta ->
                navHostController.popBackStack()
            },
            navigateToReviewAcmRequestScreen = { items ->
                with(viewModel) {
                    // The tabs are cleared and then added to the view model's existing list rather
                    // than set as a new list, so tabs from an earlier visit do not pile up.
                    this.items.clear()
                    this.items.addAll(items)
                }
                navHostController.navigate("review_acm_request_screen")
            },
            navigateToAcmLandingScreen = {
                viewModel.reset()
                navHostController.navigate("acm/0") {
                    // Passing inclusive = true removes the acmGraph entry itself as well as
                    // everything above it. Back from the landing screen then cannot return into
                    // this flow, and reset() has already cleared the request state.
                    popUpTo("acmGraph") {
                        inclusive = true
                    }
                }
            },
            navigateToNewRequestScreen = {
                navHostController.navigate("com.bratano.myAIApp.features.base.navigation.NavPaths.ACM.NewRequest")
            },
            onEdit = { cta ->
                with(viewModel) {
                    // Copies the request data with isEditMode set to true, so observers of
                    // mutableScreenState get a new, unequal value. If acmNewRequestUiData is null
                    // it stays null, and validateTrips then runs on the updated state.
                    mutableScreenState.value = mutableScreenState.value.copy(
                        acmNewRequestUiData = mutableScreenState.value.acmNewRequestUiData?.copy(
                            isEditMode = true
                        )
                    )
                    validateTrips()
                }
                navHostController.popBackStack()
            }
        )
    }

    /**
     * Navigation arrives as a no-argument callback, so this handler never touches the
     * NavController. getScreenType is a function, so each tracked event uses the screen type
     * current at the time of the click.
     */
    fun getActionHandler(
        viewModel: AcmSearchFlightViewModel,
        adobeUseCase: AdobeBaseUseCase,
        navigateToReviewAcmRequestScreen: () -> Unit,
        getScreenType: () -> AIScreenType
    ): ActionHandler {
        return ActionHandler(
            onTabSelected = { tabIndex, sector ->
                viewModel.onTabSelected(tabIndex = tabIndex)
                adobeUseCase.trackCta(
                    getScreenType(),
                    MyAIEventCTA.EventCTA(
                        ctaType = CTAType("Sector Selection- $sector"),
                        eventClickData = EventClickData("Sector Tab", "Sector Tab")
                    )
                )
            },
            onPrimaryFlightSelected = { flight ->
                with(viewModel) {
                    // Nothing changes in the state when the data is null, tabs is null or
                    // currentTabIndex is out of range, but the analytics call below still runs.
                    // For example, if the current tab holds flight A, picking A again clears it
                    // and sets isValid to false, while picking B replaces A and sets isValid to
                    // true.
                    screenStateFlow.value.acmSearchedFlightsUiData?.let { acmSearchedFlightsUiData ->
                        screenStateFlow.value.acmSearchedFlightsUiData?.let { uiData ->
                            uiData.tabs?.toMutableList()?.getOrNull(acmSearchedFlightsUiData.currentTabIndex)
                                ?.let { tab ->
                                    val acmRequestTabs =
                                        uiData.tabs.toMutableList()
                                    // tab and currentTab are the same element, read from two
                                    // separate copies of the list. The comparison uses tab, and
                                    // the copy that gets edited and stored is currentTab.
                                    val currentTab = acmRequestTabs.getOrNull(
                                        index = acmSearchedFlightsUiData.currentTabIndex
                                    ) ?: return@let
                                    // Selecting the already selected flight clears it
                                    acmRequestTabs[acmSearchedFlightsUiData.currentTabIndex] =
                                        if (tab.primaryFlight?.flightId != flight.flightId) {
                                            currentTab.copy(primaryFlight = flight)
                                        } else {
                                            currentTab.copy(primaryFlight = null)
                                        }
                                    // isValid follows whether the current tab now holds a primary
                                    // flight after the toggle.
                                    screenStateFlow.value = screenStateFlow.value.copy(
                                        acmSearchedFlightsUiData = uiData.copy(
                                            tabs = acmRequestTabs
                                        ).copy(isValid = acmRequestTabs[acmSearchedFlightsUiData.currentTabIndex].primaryFlight != null)
                                    )
                                }
                        }
                    }
                }
                adobeUseCase.trackCta(
                    getScreenType(),
                    MyAIEventCTA.EventCTA(
                        ctaType = AcmCTAType.primaryFlightCard(flight),
                        eventClickData = EventClickData("Flight Selection", "Flight Selection")
                    )
                )
            },
            onSecondaryFlightSelected = { flight ->
                adobeUseCase.trackCta(
                    getScreenType(),
                    MyAIEventCTA.EventCTA(
                        ctaType = AcmCTAType.secondaryFlightCard(flight),
                        eventClickData = EventClickData("Flight Selection", "Flight Selection")
                    )
                )
                with(viewModel) {
                    // The selection is left unchanged when flightInfo holds exactly one flight
                    if (screenStateFlow.value.acmSearchedFlightsUiData?.flightInfo?.size == 1) {
                        // This leaves only the state change; the analytics event above has already
                        // been sent.
                        return@with
                    }
                    screenStateFlow.value.acmSearchedFlightsUiData?.let { acmSearchedFlightsUiData ->
                        screenStateFlow.value.acmSearchedFlightsUiData?.let { uiData ->
                            screenStateFlow.value.acmSearchedFlightsUiData?.tabs?.toMutableList()
                                ?.getOrNull(acmSearchedFlightsUiData.currentTabIndex)?.let { tab ->
                                    val acmRequestTabs =
                                        uiData.tabs?.toMutableList()
                                    val currentTab = acmRequestTabs?.getOrNull(
                                        index = acmSearchedFlightsUiData.currentTabIndex
                                    ) ?: return@let
                                    // Same toggle on flightId as for the primary flight, but
                                    // isValid is left alone. Whether the tab counts as valid
                                    // therefore depends only on its primary flight.
                                    acmRequestTabs[acmSearchedFlightsUiData.currentTabIndex] =
                                        if (tab.secondaryFlight?.flightId != flight.flightId) {
                                            currentTab.copy(secondaryFlight = flight)
                                        } else {
                                            currentTab.copy(secondaryFlight = null)
                                        }
                                    screenStateFlow.value = screenStateFlow.value.copy(
                                        acmSearchedFlightsUiData = uiData.copy(
                                            tabs = acmRequestTabs
                                        )
                                    )
                                }
                        }
                    }
                }
            },
            onCancelClick = {
                viewModel.isLoadingFlow.value = true
                adobeUseCase.trackCta(
                    getScreenType(),
                    MyAIEventCTA.EventCTA(
                        ctaType = AcmCTAType.cancelCta(),
                        eventClickData = EventClickData("Flight Selection", "Flight Selection")
                    )
                )
            },
            onConformationCancelClick = {
                viewModel.isLoadingFlow.value = false
            },
            onContinueClick = {
                viewModel.run {
                    // Move on to the next tab, or to the review screen after the last one
                    screenStateFlow.value.acmSearchedFlightsUiData?.let { acmSearchedFlightsUiData ->
                        screenStateFlow.value.acmSearchedFlightsUiData?.tabs?.let { tabs ->
                            if (acmSearchedFlightsUiData.currentTabIndex != tabs.size - 1) {
                                // For example, with three tabs and currentTabIndex 0, the index
                                // becomes 1 and isInternational becomes the negation of
                                // tabs[1].isDomesticFlight, which is false if that field is null.
                                // isValid is true only when tabs[1] already holds a primary
                                // flight, so a tab filled earlier starts out valid.
                                screenStateFlow.value = screenStateFlow.value.copy(
                                    acmSearchedFlightsUiData = (screenStateFlow.value.acmSearchedFlightsUiData?.copy(
                                        isInternational = !(tabs.getOrNull(index = acmSearchedFlightsUiData.currentTabIndex + 1)?.isDomesticFlight
                                            ?: true),
                                        currentTabIndex = acmSearchedFlightsUiData.currentTabIndex + 1,
                                        isValid = tabs.getOrNull(
                                            index = acmSearchedFlightsUiData.currentTabIndex + 1
                                        )?.primaryFlight != null
                                    ))
                                )
                                // acmSearchedFlightsUiData is the value captured before the write,
                                // so adding 1 gives the index just stored. The view model is told
                                // about this index after the state update.
                                onTabSelected(acmSearchedFlightsUiData.currentTabIndex + 1)
                            } else {
                                // The review screen is also reached through the elvis below: when
                                // acmSearchedFlightsUiData is null, or when its tabs are null, the
                                // inner let yields null.
                                navigateToReviewAcmRequestScreen()
                            }
                        }
                    } ?: navigateToReviewAcmRequestScreen()
                    // This event is sent on every Continue, whether it moves to the next tab or
                    // goes to the review screen.
                    adobeUseCase.trackCta(
                        getScreenType(),
                        MyAIEventCTA.EventCTA(
                            ctaType = AcmCTAType.proceedCta(),
                            eventClickData = EventClickData("Flight Selection", "Flight Selection")
                        )
                    )
                }
            }
        )
    }
}
