/*
 * Builds the two callback bundles a place-bid screen is given. One bundle holds user-action
 * callbacks, built from handler objects that take the analytics use case, the view model, or both.
 * The other holds navigation callbacks written inline over a NavController; the back and
 * flight-search callbacks record a CTA event before navigating. Both bundle types give every
 * callback a no-op default, so a caller can leave out any callback it doesn't need. A state type
 * that pairs screen data with its UI and action states sits alongside.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidCTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import java.time.LocalDate

/**
 * Has no properties of its own, and each call to getActionHandler builds a fresh set of handler
 * instances.
 */
object PlaceBidScreenHandler {
    /**
     * Each callback is one of the screen's handler classes: the tracked ones send their analytics
     * event first and then update the view model. The withdraw-confirm, success-dialog edit,
     * hide-loader and reset callbacks go straight to the view model without tracking.
     */
    fun getActionHandler(
        adobeBaseUseCase: AdobeBaseUseCase,
        model: PlaceBidScreenViewModel
    ) = ActionHandler(
        onSubmitClick = getSubmitClickHandler(adobeBaseUseCase, model),
        onFormValidityChange = FormValidityHandler(model),
        onWithdrawConfirmClick = BidDeleteActionHandler(model),
        onClickDatePickerForSpecific = DateFieldTapHandler(adobeBaseUseCase, model),
        onClickTimeOffPicker = LastSelectedPrefHandler(adobeBaseUseCase, model),
        onClickDatePicker = BidSelectionHandler(adobeBaseUseCase, model),
        onSelectedTimeOff = SelectedTimeOffHandler(adobeBaseUseCase, model),
        onToggleButtonClick = RequestTypeToggleHandler(adobeBaseUseCase, model),
        onDateSelected = DateSelectedHandler(adobeBaseUseCase, model),
        onSuccessDialogDoneClick = AddEditPopupActionHandler(adobeBaseUseCase, model),
        onSuccessDialogEditClick = PlaceBidResultHandler(model),
        onHideLoader = ResetActionStatesHandler(model),
        resetVars = ResetFormHandler(model),
        updateIsFromFlightRequestCard = ViewMatchingFlightsHandler(adobeBaseUseCase, model),
        onPageLoad = ScreenTrackingHandler(adobeBaseUseCase)
    )

    /**
     * The lambdas capture navHostController and adobeBaseUseCase, so every later call acts on the
     * controller and use case passed when this handler was built.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ) = NavigationHandler(
        onBack = { isEditMode, priority ->
            val adobeTrackData = if (isEditMode) {
                // Edit mode credits the cancel event to the edit screen. For example, isEditMode
                // true with priority "High" sends CANCEL labelled "High Priority" under
                // EDIT_TIME_OFF_FLIGHT_SCREEN. Tracking runs before popBackStack, so the event is
                // sent before the screen leaves.
                AIScreenType(LifeStyleBidScreenType.EDIT_TIME_OFF_FLIGHT_SCREEN)
            } else {
                // A new request credits the same event to the request screen instead.
                AIScreenType(LifeStyleBidScreenType.TIME_OFF_FLIGHT_REQUEST_SCREEN)
            }
            adobeBaseUseCase.trackCta(
                screenType = adobeTrackData,
                cta = MyAIEventCTA.EventCTA(
                    CTAType(LifeStyleBidCTAType.CANCEL),
                    EventClickData("Top Bar", priority + " Priority")
                )
            )
            navHostController.popBackStack()
        },
        navigateToLifestyleBidLandingScreen = {
            navHostController.navigate("lifestyle_landing") {
                // With inclusive false, the pop removes the destinations above the landing route
                // but keeps the landing entry, so the user returns to it rather than to a new
                // copy.
                popUpTo("lifestyle_landing") { inclusive = false }
                // Stops a second landing entry from being pushed when landing is already on top.
                launchSingleTop = true
            }
        },
        navigateToFlightSearchScreen = { priority, isEditMode ->
            val adobeTrackData = if (isEditMode) {
                // Uses the same edit/new screen choice as onBack, but records FLIGHT_NUMBER before
                // opening flight search.
                AIScreenType(LifeStyleBidScreenType.EDIT_TIME_OFF_FLIGHT_SCREEN)
            } else {
                AIScreenType(LifeStyleBidScreenType.TIME_OFF_FLIGHT_REQUEST_SCREEN)
            }
            adobeBaseUseCase.trackCta(
                screenType = adobeTrackData,
                cta = MyAIEventCTA.EventCTA(
                    CTAType(LifeStyleBidCTAType.FLIGHT_NUMBER),
                    EventClickData("Top Bar", priority + " Priority")
                )
            )
            navHostController.navigate("flight_search")
        },
        navigateToViewMatchingFlightScreen = { ctaType ->
            navHostController.navigate("view_matching_flight_screen")
        },
        navigateToSpecificTimeScreen = {
            navHostController.navigate("specific_time_screen")
        }
    )

    /**
     * Namespaces two marker singletons, referenced as AddEditActionType.Submit and
     * AddEditActionType.Cancel.
     */
    abstract class AddEditActionType {
        object Submit
        object Cancel
    }

    /**
     * Each callback has a no-op default, so a bundle built with named arguments needs only the
     * callbacks it uses. getActionHandler supplies handler objects where function types are
     * expected, so each must be invocable with its callback's parameter list.
     */
    data class ActionHandler(
        val onSubmitClick: (CTAType, LifeStyleBidRequest?, Boolean, String) -> Unit = { _, _, _, _ -> },
        val onFormValidityChange: (CTAType, Boolean) -> Unit = { _, _ -> },
        val onWithdrawConfirmClick: (CTAType, LifeStyleBidRequest?) -> Unit = { _, _ -> },
        val onClickDatePickerForSpecific: (String?, Boolean?, String?) -> Unit = { _, _, _ -> },
        val onClickTimeOffPicker: (Boolean, String?, String) -> Unit = { _, _, _ -> },
        val onClickDatePicker: (Boolean, String?, String) -> Unit = { _, _, _ -> },
        val onSelectedTimeOff: (String, String, Boolean) -> Unit = { _, _, _ -> },
        val onToggleButtonClick: (String, String, Boolean) -> Unit = { _, _, _ -> },
        val onDateSelected: (String, Pair<LocalDate?, LocalDate?>?, Int?, Int?, String?, Boolean) -> Unit = { _, _, _, _, _, _ -> },
        val onSuccessDialogDoneClick: (Boolean, AddEditPopupActionType, Boolean) -> Unit = { _, _, _ -> },
        val onSuccessDialogEditClick: (Boolean, String, LifeStyleBidResponse?) -> Unit = { _, _, _ -> },
        val onHideLoader: () -> Unit = {},
        val resetVars: () -> Unit = {},
        val updateIsFromFlightRequestCard: (Boolean, String) -> Unit = { _, _ -> },
        val onPageLoad: (Boolean) -> Unit = {}
    )

    /**
     * Argument order differs between callbacks: getNavHandler reads onBack as (isEditMode,
     * priority) but navigateToFlightSearchScreen as (priority, isEditMode), so callers must match
     * each one.
     */
    data class NavigationHandler(
        val onBack: (Boolean, String) -> Unit = { _, _ -> },
        val navigateToLifestyleBidLandingScreen: () -> Unit = {},
        val navigateToFlightSearchScreen: (String, Boolean) -> Unit = { _, _ -> },
        val navigateToViewMatchingFlightScreen: (CTAType) -> Unit = {},
        val navigateToSpecificTimeScreen: () -> Unit = {}
    )

    /**
     * Immutable snapshot of the screen: nullable screen data plus its UI and action states;
     * updates come from copy() producing a new instance.
     */
    data class PlaceBidState(
        val screenData: PlaceNewBidUiData?,
        val uiState: UIState,
        val actionUIState: ActionUIState
    )

    /**
     * Popup outcomes passed as the second argument of onSuccessDialogDoneClick. The class is
     * abstract rather than sealed, so a when over it needs an else branch.
     */
    abstract class AddEditPopupActionType {
        // Data objects print their own names from toString and compare equal only to themselves.
        data object CROSS_BTN : AddEditPopupActionType()
        data object CANCEL : AddEditPopupActionType()
        data object EDIT_BID : AddEditPopupActionType()
    }
}
