/*
 * Builds the callback bundles that the personal visa requests tab uses to turn taps into
 * view-model actions, navigation and analytics events. One factory binds approve, filter and
 * hide-loader callbacks to a PersonalVisaRequestsTabViewModel. Another binds view-all,
 * view-details and reject callbacks to a NavController and an AdobeBaseUseCase. Each callback
 * except onHideLoader first starts its action or navigation and then records a CTA against the
 * approvals overview screen.
 */
package com.bratano.myAIApp.features.todo.presentation.state.personalvisa

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsTabViewModel

object PersonalVisaTabRequestsActionHandler {

    /**
     * All fields default to idle or null, so a fresh instance means nothing is loaded and no
     * action is running. Holders change it through copy, as onHideLoader does, so unrelated fields
     * carry over.
     */
    data class PersonalVisaRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val personalVisaRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null
    )

    /**
     * In both callbacks, tabTitle and the other title and type arguments feed only the analytics
     * click data, never the view-model call.
     */
    data class ActionHandler(
        val onApproveClick: (
            requestId: String,
            userName: String,
            personalVisaType: String,
            tabTitle: String,
            subTabType: String
        ) -> Unit,
        val onHideLoader: () -> Unit,
        val onFilterClick: (
            currentPage: Int,
            tabTitle: String,
            searchString: String,
            ctaType: CTAType
        ) -> Unit
    )

    /**
     * Each callback interpolates its arguments straight into a route string.
     */
    data class NavigationHandler(
        val onViewAllClick: (
            tabTitle: String,
            allClickable: Boolean,
            subTabType: String
        ) -> Unit,
        val onViewDetailsClick: (
            requestId: String,
            personalVisaType: String,
            tabTitle: String,
            subTabType: String
        ) -> Unit,
        val onRejectButtonClick: (
            requestId: String,
            userName: String,
            listingPageType: String,
            personalVisaType: String,
            tabTitle: String,
            subTabType: String
        ) -> Unit
    )

    /**
     * onApproveClick builds its CTA name by joining the approve CTA text and personalVisaType with
     * an underscore. For a type of "X", the result is that text followed by "_X". onFilterClick
     * reloads the list for the given page and search string before tracking the CTA type that was
     * passed in.
     */
    fun getActionHandler(
        viewModel: PersonalVisaRequestsTabViewModel
    ): ActionHandler {
        /**
         * onHideLoader replaces only actionUIState with Idle. The copy keeps the list data,
         * uiState and other fields unchanged.
         */
        return ActionHandler(
            onApproveClick = { requestId, userName, personalVisaType, tabTitle, subTabType ->
                viewModel.approveRequest(requestId, userName)
                viewModel.screenUseCase.trackCta(
                    ToDoScreenType.approvalsOverviewScreen(),
                    MyAIEventCTA.EventCTADirect(
                        "${ToDoCTAType.approveCta()}_$personalVisaType",
                        EventClickData(tabTitle, subTabType)
                    )
                )
            },
            onHideLoader = {
                viewModel.screenState.value = viewModel.screenState.value
                    .copy(actionUIState = ActionUIState.Idle)
            },
            onFilterClick = { currentPage, tabTitle, searchString, ctaType ->
                viewModel.fetchPersonalVisaRequestsUiData(currentPage, searchString)
                viewModel.screenUseCase.trackCta(
                    ToDoScreenType.approvalsOverviewScreen(),
                    MyAIEventCTA.EventCTA(
                        ctaType, EventClickData(tabTitle, tabTitle)
                    )
                )
            }
        )
    }

    /**
     * Tracking here goes through the supplied adobeBaseUseCase, whereas getActionHandler uses the
     * view model's screenUseCase.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        // Routes are built by plain interpolation: allClickable true gives
        // "personalRequests/true", and requestId "42" gives "personalDetail/42". The reject route
        // places an empty segment after listingPageType and ends with a slash.
        return NavigationHandler(
            onViewAllClick = { tabTitle, allClickable, subTabType ->
                navHostController.navigate("personalRequests/${allClickable}")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.approvalsOverviewScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.viewAllCta(),
                        EventClickData(tabTitle, subTabType)
                    )
                )
            },
            onViewDetailsClick = { requestId, personalVisaType, tabTitle, subTabType ->
                navHostController.navigate("personalDetail/${requestId}")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.approvalsOverviewScreen(),
                    MyAIEventCTA.EventCTADirect(
                        "${ToDoCTAType.viewDetailsCta()}_$personalVisaType",
                        EventClickData(tabTitle, subTabType)
                    )
                )
            },
            onRejectButtonClick = { requestId, userName, listingPageType, personalVisaType, tabTitle, subTabType ->
                navHostController.navigate("rejectScreen/$requestId/$listingPageType//$userName/")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.approvalsOverviewScreen(),
                    MyAIEventCTA.EventCTADirect(
                        "${ToDoCTAType.rejectCta()}_$personalVisaType",
                        EventClickData(tabTitle, subTabType)
                    )
                )
            }
        )
    }
}
