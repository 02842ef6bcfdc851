/*
 * Builds the callback bundles that the ACM view-all screen uses for user actions and navigation,
 * and defines the state shape that screen reads. getActionHandler and getNavHandler close over
 * their inputs and return data classes of lambdas. Many of these lambdas first call
 * AcmViewAllViewModel or NavController, then report the click to AdobeBaseUseCase. Each report
 * uses the request-status screen type and an EventClickData of "Cards" plus the current tab name.
 * The withdraw flow writes straight into the view model's shared mutableState before asking it to
 * show the confirmation. The Default* objects supply do-nothing lambdas for fields that callers
 * leave out.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

object AcmViewAllScreenHandler {

    /**
     * Shape that onWithdrawClick reads from and copies back into viewModel.mutableState. Every
     * field has a default, so a no-argument instance is the idle, empty start. acmVIewAllUiData is
     * null until set, and while it is null a withdraw click opens no dialog.
     */
    data class AcmViewAllState(
        val uiState: UIState = UIState.Idle,
        val loadTabData: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmVIewAllUiData: AcmVIewAllUiData? = null,
        var acmFlights: List<AcmTripCardItem> = emptyList(),
        val totalCount: Int = 0,
    )

    /**
     * Every field except onHideLoader has a do-nothing default, so callers must pass onHideLoader
     * and may omit the rest. The trailing CTAType is what the tracking lambdas report as the click
     * type.
     */
    data class ActionHandler(
        val onViewDetails: (String, CTAType) -> Unit = DefaultOnViewDetails,
        val onHideViewDetails: (CTAType) -> Unit = DefaultOnHideViewDetails,
        val onFilterClick: (Int, String,CTAType) -> Unit = DefaultOnFilterClick,
        val onDownloadClick: (String,CTAType) -> Unit = DefaultOnDownloadClick,
        val onWithdrawClick: (AcmTripCardItem,CTAType) -> Unit = DefaultOnWithdrawClick,
        val onWithdrawConfirmation: (Boolean,CTAType) -> Unit = DefaultOnWithdrawConfirmation,
        val onHideLoader: () -> Unit ,
        val onViewMore: (Int, String,CTAType) -> Unit = DefaultOnViewMore,
        val onSwitchPrimary:() -> Unit = DefaultOnSwitchPrimary,
    )

    /**
     * Both callbacks are required here; the secondary constructor below fills them with no-op
     * objects.
     */
    data class NavigationHandler(
        val onBackClick: () -> Unit,
        val onEditRequest: (AcmTripCardItem) -> Unit
    ) {
        constructor() : this(DefaultOnBackClick, DefaultOnEditRequest)
    }

    /**
     * getTabName is called inside each tracking lambda, not when the handler is built. The
     * reported tab is therefore the one shown at click time.
     */
    fun getActionHandler(
        viewModel: AcmViewAllViewModel,
        adobeBaseUseCase: AdobeBaseUseCase,
        getTabName: () -> String
    ) = ActionHandler(
        onViewDetails = { requestId , ctaType->
            viewModel.setViewDetails(requestId)
            val screenType = AcmScreenType.requestStatusScreen()
            val cta = MyAIEventCTA.EventCTA(
                ctaType, EventClickData(
                    "Cards",getTabName()
                )
            )
            adobeBaseUseCase.trackCta(screenType, cta)
        },
        onHideViewDetails = { ctaType ->
            viewModel.hideViewDetails()
        },
        onFilterClick = { page, statusType , ctaType->
            viewModel.currentPage.value = 0
            viewModel.loadRequests(page, statusType)
        },
        onDownloadClick = { requestId ,ctaType->
            viewModel.downloadRequest(requestId)
            val screenType = AcmScreenType.requestStatusScreen()
            val cta = MyAIEventCTA.EventCTA(
                ctaType, EventClickData(
                    "Cards",getTabName()
                )
            )
            adobeBaseUseCase.trackCta(screenType, cta)
        },
        onWithdrawClick = { tripData ,ctaType->
            val state = viewModel.mutableState.value
            state.acmVIewAllUiData?.let { uiData ->
                val labels =
                    uiData.acmFlightCardLabelsWithdraw.copy(labelStatus = tripData.acmFlightCardLabels.labelStatus)
                // The clicked card is given the withdraw labels but keeps its own labelStatus,
                // then is stored in the confirmation-dialog labels so the dialog shows that card.
                // State is read once above and replaced whole through copy.
                viewModel.mutableState.value = state.copy(
                    acmVIewAllUiData = uiData.copy(
                        labelsWithdrawRequestConfirmationDialog = uiData.labelsWithdrawRequestConfirmationDialog.copy(
                            flightData = tripData.copy(
                                acmFlightCardLabels = labels
                            )
                        )
                    )
                )
                // This is reached only after the dialog data is stored and only when
                // acmVIewAllUiData is non-null. The click is tracked below either way.
                viewModel.showWithdrawConfirmation()
            }
            val screenType = AcmScreenType.requestStatusScreen()
            val cta = MyAIEventCTA.EventCTA(
                ctaType, EventClickData(
                    "Cards",getTabName()
                )
            )
            adobeBaseUseCase.trackCta(screenType, cta)
        },
        onWithdrawConfirmation = { confirm, ctaType ->
            viewModel.withdrawRequest(confirm)
            val screenType = AcmScreenType.requestStatusScreen()
            val cta = MyAIEventCTA.EventCTA(
                ctaType, EventClickData(
                    "Cards",getTabName()
                )
            )
            adobeBaseUseCase.trackCta(screenType, cta)
        },
        onHideLoader = { viewModel.hideLoader() },
        onViewMore = { page, queryParams ,ctaType->
            viewModel.loadMoreRequests(page, queryParams)
            val screenType = AcmScreenType.requestStatusScreen()
            val cta = MyAIEventCTA.EventCTA(
                ctaType, EventClickData(
                    "Cards",getTabName()
                )
            )
            adobeBaseUseCase.trackCta(screenType, cta)
        },
        onSwitchPrimary = {
            val screenType = AcmScreenType.requestStatusScreen()
            val cta = MyAIEventCTA.EventCTA(
                AcmCTAType.dropDownArrowCTA(),
                EventClickData(
                    "Cards",getTabName()
                )
            )
            adobeBaseUseCase.trackCta(screenType, cta)
        }
    )

    /**
     * Editing request "R1" navigates to edit_acm_request/R1 and then tracks the edit CTA with the
     * current tab name. Back pops with navigateUp and sends no tracking event.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
        getTabName: () -> String
    ) = NavigationHandler(
        onEditRequest = { uiData ->
            navHostController.navigate("edit_acm_request/${uiData.requestId}")
            val screenType = AcmScreenType.requestStatusScreen()
            val cta = MyAIEventCTA.EventCTA(
                AcmCTAType.editRequestCta(),
                EventClickData(
                    "Cards",getTabName()
                )
            )
            adobeBaseUseCase.trackCta(screenType, cta)
        },
        onBackClick = {
            navHostController.navigateUp()
        },
    )
}
