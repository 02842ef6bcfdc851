/*
 * Connects the ACM edit-request screen's user events to changes in EditAcmRequestViewModel state,
 * view-model operations and analytics events. Most action callbacks read mutableScreenState, build
 * a modified copy of EditAcmRequestUiData, and write it back. They then send a trackCta event
 * tagged with the edit screen and a UI area label. The navigation callbacks pop the back stack,
 * serialize the current edit data into JSON arguments for a NewRequest route, or jump to "acm/1"
 * after clearing the "acmGraph" back stack. The view model's screen state is the only state these
 * callbacks share. Every lambda reads it when it runs, so results depend on the state at click
 * time, not on when the handler was built.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA.EventCTA
import com.bratano.myAIApp.features.acm.domain.model.EditAcmRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.TripSearchData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.update

/**
 * Groups the screen's state holder and callback bundles with the factories that wire those
 * callbacks to a view model, a NavController and the analytics use case.
 */
object AcmEditRequestScreenHandler {

    /**
     * Every callback defaults to a no-op, so an instance can be built with only the callbacks a
     * caller needs.
     */
    data class NavigationHandler(
        val onBackClick: () -> Unit = {},
        val editClick: (pageTitle:String) -> Unit = {},
        val onSubmittedRequestDoneClick: () -> Unit = {}
    )

    /**
     * A null acmEditRequestUiData means no edit data is present. Every handler that edits this
     * data returns early or skips its copy while it is null.
     */
    data class ScreenState(
        val uiState: UIState = UIState.Idle,
        val tabActionUIState: ActionUIState = ActionUIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmEditRequestUiData: EditAcmRequestUiData? = null
    )

    /**
     * Most callbacks take a ctaType that is passed straight through to the analytics event. The
     * Int in onTabSelected is a tab position, and the Int in onUndertakingAcceptedChecked becomes
     * part of the analytics label.
     */
    data class ActionHandler(
        val onTabSelected: (Int, String) -> Unit = { _, _ -> },
        val onAddComment: (String) -> Unit = {},
        val onAddNewDocumentClick: (Uri, String) -> Unit = { _, _ -> },
        val onViewDocumentClick: (DocumentDataItem) -> Unit = {},
        val onWithdrawConfirmation: (Boolean, ctaType: CTAType) -> Unit = { _, _ -> },
        val onCancelClick: (ctaType: CTAType) -> Unit = { },
        val onPrimaryFlightSelected: (AcmFlightInfo,ctaType: CTAType) -> Unit = { _, _ -> },
        val onSecondaryFlightSelected: (AcmFlightInfo,ctaType: CTAType) -> Unit = { _, _ -> },
        val onRemoveDocumentClick: (DocumentDataItem,ctaType: CTAType) -> Unit = { _, _ -> },
        val onRetryUploadClick: (DocumentDataItem,ctaType: CTAType) -> Unit = { _, _ -> },
        val onUndertakingAcceptedChecked: (Boolean, Boolean, Int) -> Unit = { _, _, _ -> },
        val onWithdraw: (ctaType: CTAType) -> Unit = { },
        val onContinueClick: (ctaType: CTAType) -> Unit = { },
        val onConformationCancelClick: (ctaType: CTAType) -> Unit = { },
        val onSubmittedEditRequestClick:(ctaType: CTAType)->Unit={},
        val onCommentBoxClick:(ctaType: CTAType)->Unit={}
    )

    /**
     * getContext is called only when a document event fires, so the callbacks never hold a Context
     * from build time. onCancelClick is the caller's own cancel action, run before the cancel
     * analytics event is sent.
     */
    fun getActionHandler(
        viewModel: EditAcmRequestViewModel,
        navController: NavController,
        adobeUseCase: AdobeBaseUseCase,
        getContext: () -> Context,
        onCancelClick:()->Unit
    ) = ActionHandler(
        onTabSelected = { tabPosition, sector ->
            viewModel.apply {
                // return@apply leaves only the apply block. The sector analytics event below is
                // still sent when the data, the tab list or the tab at tabPosition is missing.
                val acmEditRequestUiData =
                    mutableScreenState.value.acmEditRequestUiData ?: return@apply
                val tabsList = mutableScreenState.value.acmEditRequestUiData?.tabsData ?: return@apply
                // A tabPosition outside the tab list yields null here, so the tap changes nothing
                // and fetches nothing.
                val tabsDataTemp = tabsList.getOrNull(tabPosition) ?: return@apply
                // A currentTabIndex of -1 is treated as no selected tab, so the forward-move check
                // below never blocks in that case.
                val selectedTab = acmEditRequestUiData.currentTabIndex

                // Moving to a later tab is blocked only while the current tab has no primary
                // flight. Example: current 0, tap 2, tab 0's primaryFlight is null, so isErrorFlag
                // is true and nothing changes. Tapping an earlier tab or the same tab always
                // proceeds.
                val isErrorFlag = if (selectedTab > -1 && selectedTab < tabPosition) {
                    val previousTabsList =
                        mutableScreenState.value.acmEditRequestUiData?.tabsData ?: return@apply
                    /*Checking if previous tab has primaryFlight or not.*/
                    previousTabsList.getOrNull(selectedTab)?.primaryFlight == null
                } else {
                    // An earlier tab, the same tab, or no current selection never counts as an
                    // error.
                    false
                }

                // The index is switched and isFlightListLoaded is reset before the fetch starts,
                // so the screen shows the new tab as not loaded until the search result arrives.
                if (!isErrorFlag) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        acmEditRequestUiData = mutableScreenState.value.acmEditRequestUiData?.copy(
                            isFlightListLoaded = false,
                            currentTabIndex = tabPosition
                        )
                    )

                    // Empty strings are passed when the tab has no date or no pair. The pair's
                    // first and second values are sent as separate arguments along with the tab
                    // position.
                    getSearchedFlightsList(
                        tabsDataTemp.date ?: "",
                        tabsDataTemp.tab?.first ?: "",
                        tabsDataTemp.tab?.second ?: "",
                        tabPosition
                    )}
            }

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = CTAType("Sector Selection- $sector"),
                    eventClickData = EventClickData(
                        "Sector Tab",
                        elementField = "Sector Tab",

                        )
                )
            )

        },
        onAddComment = { comment ->
            viewModel.mutableScreenState.update {
                // update applies this copy as an atomic read-modify-write. When
                // acmEditRequestUiData is null, the safe call leaves it null and the comment is
                // dropped.
                it.copy(
                    acmEditRequestUiData = it.acmEditRequestUiData?.copy(
                        comment = comment
                    )
                )
            }
        },

        onAddNewDocumentClick = { uri, type ->
            val context = getContext()
            viewModel.attachDocument(context, uri, type)
        },
        onViewDocumentClick = { document ->
            val context = getContext()
            viewModel.viewDocument(document, context)
        },
        onWithdrawConfirmation = { isApiCall,ctaType ->

            viewModel.withdrawRequest(onSuccess = {
                navController.popBackStack()
            }, isApiCall)

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Bottom Bar",
                        elementField = "Bottom Bar",
                    )
                )
            )

        },
        onCancelClick = {ctaType ->
            onCancelClick()

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Flight Selection",
                        elementField = "Flight Selection",
                    )
                )
            )

        },
        onPrimaryFlightSelected = { primaryFlight,ctaType ->
            run {
                // As with tab selection, return@run skips only the state change. The
                // flight-selection analytics event is sent even when the data or the tab is
                // missing.
                val acmEditRequestUIData = viewModel.mutableScreenState.value.acmEditRequestUiData
                    ?: return@run
                val currentTabIndex = acmEditRequestUIData.currentTabIndex

                // The tab list is copied into a mutable list so one element can be replaced. That
                // list is then assigned as the new tabsData instead of changing the existing one
                // in place.
                val tabsTempList = viewModel.mutableScreenState.value.acmEditRequestUiData?.tabsData?.toMutableList()
                    ?: return@run

                // A currentTabIndex of -1 or one past the end gives null here, so no flight is
                // recorded.
                val currentTab = tabsTempList.getOrNull(currentTabIndex) ?: return@run

                // Selecting the already selected flight clears the selection
                tabsTempList[currentTabIndex] = if (currentTab.primaryFlight?.flightId != primaryFlight.flightId) {
                     // Comparison is by flightId only. Example: the tab holds flight A and B is
                     // tapped, so B replaces A. Tapping B a second time leaves the tab with no
                     // primary flight.
                     currentTab.copy(
                            primaryFlight = primaryFlight
                        )

                } else {
                     currentTab.copy(
                         primaryFlight = null
                    )
                }


                // The state is read again for the copy. If acmEditRequestUiData has become null by
                // now, the safe call skips the new tabsData.
                viewModel.mutableScreenState.value = viewModel.mutableScreenState.value.let {
                    it.copy(
                        acmEditRequestUiData = it.acmEditRequestUiData?.copy(
                            tabsData = tabsTempList
                        )
                    )
                }
            }

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Flight Selection",
                        elementField = "Flight Selection",
                    )
                )
            )

        },
        onSecondaryFlightSelected = { secondaryFlight, ctaType ->
            val acmEditRequestUIData = viewModel
                .mutableScreenState.value.acmEditRequestUiData

            // Tabs stay unchanged when exactly one flight is available
            if (acmEditRequestUIData?.flightInfo?.size != 1) {
                // With exactly one flight in flightInfo, the secondary pick is never stored, but
                // the analytics event below is still sent. A null uiData gives a null size, which
                // is not 1, so execution enters here and then returns at the first elvis.
                run {
                    val currentTabIndex = viewModel.mutableScreenState.value.acmEditRequestUiData?.currentTabIndex
                        ?: return@run
                    val tabsTempList = viewModel.mutableScreenState.value.acmEditRequestUiData?.tabsData?.toMutableList()
                        ?: return@run


                    // An out-of-range or -1 index yields null, so nothing is replaced.
                    val currentTab = tabsTempList.getOrNull(currentTabIndex) ?: return@run

                    // Selecting the already selected flight clears the selection
                    tabsTempList[currentTabIndex] =
                        if (currentTab.secondaryFlight?.flightId != secondaryFlight.flightId) {
                            // Toggles by flightId in the same way as the primary flight. Only the
                            // current tab's secondaryFlight changes, and its primaryFlight is
                            // kept.
                            currentTab.copy(
                                secondaryFlight = secondaryFlight
                            )

                        } else {
                            currentTab.copy(
                                secondaryFlight = null
                            )
                        }


                    // Writes the rebuilt list back as tabsData on a fresh copy of the current
                    // state.
                    viewModel.mutableScreenState.value = viewModel.mutableScreenState.value.let {
                        it.copy(
                            acmEditRequestUiData = it.acmEditRequestUiData?.copy(
                                tabsData = tabsTempList
                            )
                        )
                    }
                }

            }

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Flight Selection",
                        elementField = "Flight Selection",
                    )
                )
            )


        },
        onRemoveDocumentClick = { document,ctaType ->
            viewModel.mutableScreenState.value = viewModel.mutableScreenState.value.let {
                // The list is read from the live state. When there is no edit data, it falls back
                // to an empty list, and the copy below is then skipped anyway.
                val documentsList =
                    viewModel.mutableScreenState.value.acmEditRequestUiData?.docsList ?: emptyList()
                // List minus element removes only the first entry equal to the given document.
                // Afterwards, submit readiness is recomputed from allUndertakingChecked, and a
                // null value counts as false.
                it.copy(
                    acmEditRequestUiData = it.acmEditRequestUiData?.copy(
                        docsList = documentsList - document,

                        )

                )
            }
            viewModel.updateSubmitState(
                viewModel.mutableScreenState.value.acmEditRequestUiData?.allUndertakingChecked == true
            )

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Upload Document",
                        elementField = "Upload Document",
                    )
                )
            )
        },
        onRetryUploadClick = { document, ctaType ->
            viewModel.uploadDocument(document)
            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Upload Document",
                        elementField = "Upload Document",
                    )
                )
            )
        },
        onUndertakingAcceptedChecked = { isChecked, isTicked,index ->
            viewModel.updateSubmitState(
               isChecked
            )

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = if(isTicked){
                        // The label uses isTicked and the index, for example index 2 ticked gives
                        // "Tick_2". Submit readiness is driven separately by isChecked.
                        CTAType("Tick_$index")
                    }else{
                        // Example: index 0 unticked gives "Untick_0".
                        CTAType("Untick_$index")
                    },
                    eventClickData = EventClickData(
                        "Undertaking",
                        elementField = "Undertaking",
                    )
                )
            )

        },
        onWithdraw = {ctaType ->
            viewModel.mutableIsRefreshing.value = true



            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Bottom Bar",
                        elementField = "Bottom Bar",
                    )
                )
            )

        },
        onContinueClick = { ctaType  ->
            viewModel.submitRequest()


            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Bottom Bar",
                        elementField = "Bottom Bar",
                    )
                )
            )
        },
        onConformationCancelClick = { ctaType ->

            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Flight Selection",
                        elementField = "Flight Selection",
                    )
                )
            )
        },
        onCommentBoxClick = { ctaType  ->
            adobeUseCase.trackCta(
                AcmScreenType.editAcmScreen(), EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        "Flight Card",
                        elementField = "Flight Card",
                    )
                )
            )
        }
    )

    /**
     * The back callback records the back-arrow event before popping the back stack, so the event
     * is sent even when there is nothing to pop.
     */
    fun getNavHandler(
        navHostController: NavController,
        model: EditAcmRequestViewModel,
        adobeUseCase: AdobeBaseUseCase
    ) = NavigationHandler(
        onBackClick = {
            adobeUseCase.trackCta(AcmScreenType.editAcmScreen(), EventCTA(ctaType = AcmCTAType.BACK_ARROW, eventClickData = EventClickData("Top Elements", elementField = "Top Elements")))
            navHostController.popBackStack()
        },
        editClick = { pageTitle ->
            val editData = model.screenStateFlow.value.acmEditRequestUiData
            if (editData != null) {

                // A fresh Gson serializes the current document list for use as a route argument.
                val docGson = Gson()
                // The TypeToken keeps the element type List<DocumentDataItem>, which an erased
                // runtime class would lose.
                val documentType = object : TypeToken<List<DocumentDataItem>>() {}.type
                val docJson = docGson.toJson(editData.docsList, documentType)

                // Tabs without a primary flight are dropped. Example: three tabs with a primary
                // flight only on tabs 0 and 2 give two TripSearchData entries. Each entry's
                // returnDate is taken from the flight's arrivalDate.
                val tripSearchList = editData.tabsData.mapNotNull { tab ->
                    tab.primaryFlight?.run {
                        TripSearchData(
                            fromCity = sourceCityCode,
                            toCity = destinationCityCode,
                            fromCountryCode = sourceCountryCode,
                            toCountryCode = destinationCountryCode,
                            departureDate = departureDate,
                            returnDate = arrivalDate
                        )
                    }
                }
                val tripSearchGson = Gson()
                val tripSearchType = object : TypeToken<List<TripSearchData>>() {}.type
                // The trip list is serialized with its element type kept. Secondary flights are
                // not included in this JSON.
                val tripSearchJson = tripSearchGson.toJson(tripSearchList, tripSearchType)

                // The route passes the comment, the page title, the request id, the trip type and
                // both JSON strings, so the new-request flow opens with the current edit data.
                val route = NavPaths.ACM.NewRequest(
                    requesterComment = editData.comment,
                    tripSearchData = tripSearchJson,
                    title = pageTitle,
                    requestId = editData.requestId,
                    tripType = editData.tripType,
                    documentList = docJson
                )
                // Navigation happens only when edit data exists. When it is null, the edit click
                // does nothing.
                navHostController.navigate(route)
            }
        },
        onSubmittedRequestDoneClick = {
            navHostController.navigate("acm/1") {
                // inclusive removes the "acmGraph" destination itself along with everything above
                // it, so back navigation from "acm/1" cannot return into the submitted edit flow.
                popUpTo("acmGraph") {
                    inclusive = true
                }
            }
        }
    )
}
