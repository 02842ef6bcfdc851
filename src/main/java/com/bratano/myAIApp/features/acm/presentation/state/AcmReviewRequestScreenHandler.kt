/*
 * Builds the callback bundles and the state holder for the ACM review-request screen.
 * getNavHandler turns NavController moves into navigation lambdas, and getActionHandler turns user
 * actions into calls on ReviewAcmRequestViewModel or into direct rewrites of its
 * screenState.value. Both functions log most actions through AdobeBaseUseCase.trackCta under the
 * review-request screen type. ScreenState is the object those callbacks read and copy, holding the
 * load state, the action state and the review data. Every handler field defaults to a no-op, so a
 * screen runs safely with any callback left unset.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.domain.model.AcmReviewRequestUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.DocumentDataItem

/**
 * Holds no state of its own; each call to getNavHandler or getActionHandler builds fresh lambdas
 * that close over the arguments passed in.
 */
object AcmReviewRequestScreenHandler {

    /**
     * navigateToReviewAcmRequestScreen is never assigned by getNavHandler, so handlers from that
     * function keep its no-op default.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},

        val navigateToReviewAcmRequestScreen: () -> Unit = {},

        val navigateToAcmLandingScreen: () -> Unit = {},

        val navigateToEditAcmRequestScreen: (String) -> Unit = {},

        val onChangeFlightClick: (String) -> Unit = {}
    )

    /**
     * getActionHandler assigns neither onConformationCancelClick nor onCancelClick's no-argument
     * form, so onConformationCancelClick stays a no-op in handlers built there.
     */
    data class ActionHandler(

        val onContinueClick: (CTAType) -> Unit = {},

        val onCancelClick: (CTAType) -> Unit = {},

        val getDocumentFromDevice: (CTAType) -> Unit = {},

        val onAddNewDocumentClick: (Uri,String) -> Unit = { _, _ -> },

        val onRemoveDocumentClick: (DocumentDataItem, CTAType) -> Unit = { _, _ -> },

        val onViewDocumentClick: (DocumentDataItem) -> Unit = {},

        val onRetryUploadClick: (DocumentDataItem, CTAType) -> Unit = { _, _ -> },

        val onAddComment: (String) -> Unit = {},

        val onUndertakingAcceptedChecked: (Boolean, Boolean, Int) -> Unit = { _, _, _ -> },

        val onHideLoader: () -> Unit = {},
        val onConformationCancelClick: () -> Unit = { },

        val onCommentBoxClick: (CTAType) -> Unit = {}

    )

    /**
     * back only pops the stack, with no analytics. The landing and edit routes log their CTA
     * before navigating, while onChangeFlightClick pops first and logs afterwards.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): AcmReviewRequestScreenHandler.NavigationHandler {
        // In onChangeFlightClick the string argument is built into the event label, so an argument
        // of "2" logs "Flight Card-2" as both fields of EventClickData.
        return AcmReviewRequestScreenHandler.NavigationHandler(
            back = { navHostController.popBackStack() },
            navigateToAcmLandingScreen = {
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = AcmCTAType("Done"),
                        data = EventClickData("Success Message", "Success Message")
                    )
                )
                navHostController.navigate("acm/1") {
                    // Clears the back stack down to the "acmGraph" entry before "acm/1" is pushed.
                    popUpTo("acmGraph") {
                        // inclusive also removes the "acmGraph" entry itself, so Back from the
                        // landing screen cannot return into the finished review flow.
                        inclusive = true
                    }
                }
            },
            navigateToEditAcmRequestScreen = {requestId->
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = AcmCTAType.editRequestCta(),
                        data = EventClickData("Success Message", "Success Message")
                    )
                )
                navHostController.navigate("edit_acm_request/${requestId}") {
                    // The route is a literal string, so popping only happens if a back-stack entry
                    // was registered under exactly this text; if none matches, the stack is left
                    // as it is.
                    popUpTo("com.bratano.myAIApp.features.base.navigation.NavPaths.ACM.NewRequest") {
                        inclusive = true
                    }
                    // Stops a second copy of the edit screen from being pushed when it is already
                    // on top.
                    launchSingleTop = true
                }
            },
            onChangeFlightClick = {
                navHostController.popBackStack()
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = AcmCTAType("Change Flights"),
                        data = EventClickData("Flight Card-${it}", "Flight Card-${it}")
                    )
                )
            }
        )
    }

    /**
     * contextProvider is called only when a document is attached or viewed, so the Context is
     * fetched at click time rather than captured here. The caller's onCancelClick runs before the
     * cancel CTA is logged.
     */
    fun getActionHandler(
        viewModel: ReviewAcmRequestViewModel,
        contextProvider: () -> Context,
        adobeBaseUseCase: AdobeBaseUseCase,
        onCancelClick: () -> Unit
    ): AcmReviewRequestScreenHandler.ActionHandler {
        // onRemoveDocumentClick uses List.minus, which drops only the first element equal to the
        // item. If data is null, the safe-call copy yields null and data stays null. It then
        // recomputes submit state from allUndertakingChecked, and a null value counts as false.
        // onAddComment likewise leaves data null when there is no review data.
        // onUndertakingAcceptedChecked names the event from the box state and index, so checking
        // index 3 logs "Tick_3" and unchecking it logs "Untick_3". onHideLoader only resets
        // actionUIState to Idle, and uiState and data are kept.
        return AcmReviewRequestScreenHandler.ActionHandler(
            onContinueClick = {
                viewModel.submitRequest()
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = it,
                        data = EventClickData("Bottom Bar", "Bottom Bar")
                    )
                )
            },
            onCancelClick = {
                onCancelClick()
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = it,
                        data = EventClickData("Bottom Bar", "Bottom Bar")
                    )
                )
            },
            getDocumentFromDevice = {
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = it,
                        data = EventClickData("Bottom Bar", "Bottom Bar")
                    )
                )
            },
            onAddNewDocumentClick = { uri, type ->
                viewModel.attachDocument(
                    context = contextProvider(),
                    documentType = type,
                    uri = uri
                )
            },
            onRemoveDocumentClick = { it, ctaType ->
                viewModel.screenState.value = viewModel.screenState.value.copy(
                    data = viewModel.screenState.value.acmReviewRequestUiData?.copy(
                        listDocuments = viewModel.screenState.value.acmReviewRequestUiData?.listDocuments.orEmpty() - it
                    )
                )
                viewModel.updateSubmitState(viewModel.screenState.value.acmReviewRequestUiData?.allUndertakingChecked == true)
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = ctaType,
                        data = EventClickData("Upload Document", "Upload Document")
                    )
                )
            },
            onViewDocumentClick = {
                viewModel.viewDocument(
                    documentItem = it,
                    context = contextProvider()
                )
            },
            onRetryUploadClick = { it, ctaType ->
                viewModel.uploadDocument(
                    it
                )
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = ctaType,
                        data = EventClickData("Upload Document", "Upload Document")
                    )
                )
            },
            onAddComment = {
                viewModel.screenState.value = viewModel.screenState.value.copy(
                    data = viewModel.screenState.value.acmReviewRequestUiData?.copy(
                        comment = it
                    )
                )
            },
            onUndertakingAcceptedChecked = { isUnderTakingAccepted, isChecked, index ->
                viewModel.updateSubmitState(isUnderTakingAccepted)
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = if (isChecked) CTAType("Tick_$index") else CTAType("Untick_$index"),
                        data = EventClickData("Undertaking", "Undertaking")
                    )
                )
            },
            onHideLoader = {
                viewModel.screenState.value = viewModel.screenState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            },
            onCommentBoxClick = {
                adobeBaseUseCase.trackCta(
                    screenType = AcmScreenType.reviewAcmRequestScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        actionName = it,
                        data = EventClickData("Bottom Bar", "Bottom Bar")
                    )
                )
            }
        )
    }

    /**
     * The default instance has both states Idle and no review data. The callbacks above always
     * replace it with a copy rather than mutating it, so observers of screenState see each change
     * as a new value.
     */
    data class ScreenState(

        val uiState: UIState = UIState.Idle,

        val actionUIState: com.bratano.myAIApp.features.common.ActionUIState = ActionUIState.Idle,

        val data: AcmReviewRequestUiData? = null
    ) {
        /** The screen's name for [data]. */
        val acmReviewRequestUiData: AcmReviewRequestUiData? get() = data
    }

}
