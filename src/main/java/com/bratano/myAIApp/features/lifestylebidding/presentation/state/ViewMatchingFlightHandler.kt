/*
 * Builds the two callback bundles a flight-matching screen calls, so the screen needs no direct
 * reference to navigation or to the view model. getNavigationHandler binds back, return-to-form
 * and landing moves to a NavController's routes. getActionHandler binds taps to analytics calls on
 * AdobeBaseUseCase and, for submit and the success dialog, to state changes on a
 * PlaceBidScreenViewModel. The place-bid form and this screen share that view model, so edits made
 * here show up once the back stack returns to the form.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.utils.MyAIUtils

/**
 * Holds no state of its own; each call to a builder returns a fresh handler bound to the arguments
 * given.
 */
object ViewMatchingFlightHandler {
    /**
     * Every field defaults to a no-op lambda, so a handler built with no arguments does nothing on
     * any navigation event.
     */
    data class NavigationHandler(
        val onBack: () -> Unit = {},
        val navigateToLifestyleBidLandingScreen: () -> Unit = {},
        val navigateToPlaceBidSection: (String, FlightWithLayover, Boolean, PlaceBidCommonBottomSheetUiData?, String?, String?, String?, String?) -> Unit = { _, _, _, _, _, _, _, _ -> }
    ) {
        // Computed on each read, so it always returns whatever lambda was passed as onBack.
        val navigateBack: () -> Unit get() = onBack
    }

    /**
     * Default lambdas ignore every argument; only the handler built by getActionHandler reaches
     * analytics or the view model.
     */
    data class ActionHandler(
        val onItemClick: (flightId: String, priority: String, isEdit: Boolean) -> Unit = { _, _, _ -> },
        val onSubmitClick: (ctaType: CTAType, request: LifeStyleBidRequest?, isEdit: Boolean, priority: String) -> Unit = { _, _, _, _ -> },
        val onCancelClick: (priority: String, isEdit: Boolean) -> Unit = { _, _ -> },
        val onDialogCancel: (isEdit: Boolean) -> Unit = { _ -> },
        val onSuccessDialogDoneClick: (isEdit: Boolean) -> Unit = { _ -> },
        val onSuccessDialogEditClick: (isEdit: Boolean, priority: String, response: LifeStyleBidResponse?) -> Unit = { _, _, _ -> },
        val onHideLoader: () -> Unit = {},
        val resetVars: () -> Unit = {}
    )

    /**
     * The routes used here must match the destinations registered in the navigation graph, or the
     * pops and navigate call find no entry.
     */
    fun getNavigationHandler(
        navController: NavController
    ): NavigationHandler {
        return NavigationHandler(
            onBack = {
                navController.popBackStack()
            },
            // A picked flight goes back to the place-bid form, which reads the form from the
            // shared view model.
            navigateToPlaceBidSection = { _, _, _, _, _, _, _, _ ->
                navController.popBackStack("lifestyle_place_bid", false)
            },
            navigateToLifestyleBidLandingScreen = {
                navController.navigate("lifestyle_landing") {
                    // Inclusive removes the form entry and every entry above it, so back from the
                    // landing screen does not reopen the form.
                    popUpTo("lifestyle_place_bid") { inclusive = true }
                    // If the landing screen is already on top, it is reused rather than stacked a
                    // second time.
                    launchSingleTop = true
                }
            }
        )
    }

    /**
     * Analytics screen names depend only on isEdit: true gives the edit title, false the plain
     * request title.
     */
    fun getActionHandler(
        adobeBaseUseCase: AdobeBaseUseCase,
        model: PlaceBidScreenViewModel
    ): ActionHandler {
        return ActionHandler(
            onItemClick = { flightNumber, priority, isEdit ->
                val screenName = if (isEdit) {
                    // An if-branch takes the value of its last expression, so the string literal
                    // below, not this call's result, becomes the screen name.
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    "Edit Time Off/Flight Request"
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    "Time Off/Flight Request"
                }
                adobeBaseUseCase.trackCta(
                    AIScreenType(screenName),
                    MyAIEventCTA.EventCTA(
                        CTAType("View Details_${MyAIUtils.ensureAiPrefix(flightNumber)}"),
                        EventClickData("Top Bar", "$priority Priority")
                    )
                )
            },
            onSubmitClick = { _, request, isEdit, priority ->
                val screenName = if (isEdit) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    "Edit Time Off/Flight Request"
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    "Time Off/Flight Request"
                }
                adobeBaseUseCase.trackCta(
                    AIScreenType(screenName),
                    MyAIEventCTA.EventCTA(
                        CTAType("Submit"),
                        EventClickData("Top Bar", "$priority Priority")
                    )
                )

                model.addOrUpdateBid(request, isEdit)
            },
            onCancelClick = { priority, isEdit ->
                val screenName = if (isEdit) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    "Edit Time Off/Flight Request"
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    "Time Off/Flight Request"
                }
                adobeBaseUseCase.trackCta(
                    AIScreenType(screenName),
                    MyAIEventCTA.EventCTA(
                        CTAType("Cancel"),
                        EventClickData("Top Bar", priority)
                    )
                )
            },
            onDialogCancel = { isEdit ->
                val screenName = if (isEdit) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    "Edit Time Off/Flight Request"
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    "Time Off/Flight Request"
                }
                adobeBaseUseCase.trackCta(
                    AIScreenType(screenName),
                    MyAIEventCTA.EventCTA(
                        CTAType("Cross"),
                        EventClickData("Flight Details Pop Up", "Flight Details Pop Up")
                    )
                )
            },
            onSuccessDialogDoneClick = { isEditing ->
                model.isEditing.value = isEditing
            },
            onSuccessDialogEditClick = { isEdit, priority, response ->
                model.populateFromBid(isEdit, priority, response)
                model.isSubmitEnabled.value = !isEdit
            },
            onHideLoader = {
                model.resetActionStates()
            },
            resetVars = {
                model.resetForm()
            }
        )
    }
}
