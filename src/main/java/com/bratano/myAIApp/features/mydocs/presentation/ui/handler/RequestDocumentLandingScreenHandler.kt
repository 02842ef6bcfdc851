/*
 * Turns the request-document landing screen's user actions into view model calls, analytics events
 * and navigation routes. getActionHandler captures three view models and adobeBaseUseCase in
 * closures and returns them as an ActionHandler, and getNavHandler does the same with a
 * NavController to build a NavigationHandler. The object keeps no state of its own: loading,
 * dialog, download and withdraw state live in the view models these closures call, and
 * RequestDocumentLandingState only groups the UI state, action state and page data a screen reads.
 * Where a callback both acts and tracks, the view model call or navigation runs first and the
 * trackEvent call follows it.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import android.content.ContentResolver
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsRequestDocumentLandingViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Handler for Request Document Landing Screen.
 * Centralizes all UI state logic, action handlers, and navigation handlers.
 */
object RequestDocumentLandingScreenHandler {

    /**
     * Data class holding the UI state for the request document landing screen.
     */
    data class RequestDocumentLandingState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val rewRequestLandingPageUiData : RequestDocumentLandingPageUIData? = null,
    )

    /**
     * Data class holding all action handler callbacks as function properties.
     */
    data class ActionHandler(
        val onFilterClick: (Int, String,CTAType) -> Unit = { _, _, _ -> },
        val onSaveDocumentToLocal: (ContentResolver, DocumentFileData, Boolean, Boolean,CTAType) -> Unit,
        val onHideLoader: () -> Unit,
        val updateActionUIState: (ActionUIState,CTAType) -> Unit,
        val onDownloadClick: (RequestDocCardData, String, String,String,CTAType) -> Unit,
        val onViewDetailBottomSheetDismiss: (CTAType) -> Unit,
        val onViewDetailBottomSheetOpen: (String, String, String,CTAType) -> Unit,
        val onHideAlreadyExistsDialog: () -> Unit,
        val refreshData: () -> Unit = {},
        val onWithdraw:(String,Int, String) -> Unit = { _, _, _ -> },
        val getVisaWithdrawScreenData:(RequestDocCardData?)-> Unit = {},
        val onWithdrawBottomSheetOpen: () -> Unit = {},
        val onWithdrawBottomSheetClose: () -> Unit = {},
        val refreshDataWithTabs: (Int, String) -> Unit = { _, _ -> },
    )

    /**
     * Data class holding all navigation handler callbacks as function properties.
     */
    data class NavigationHandler(
        val navigateToViewAllRequestScreen: (CTAType,Int?) -> Unit = { _, _ -> },
        val navigateToNewRequestScreen: (CTAType) -> Unit = {},
        val navigateToEditScreen: (String, String, String,Boolean,CTAType) -> Unit = { _, _, _, _, _ -> }
    )

    /**
     * Creates ActionHandler from the provided ViewModels and dependencies.
     */
    fun getActionHandler(
        requestDocumentLandingViewModel: MyDocsRequestDocumentLandingViewModel,
        hrSharedViewModel: MyDocsHrSharedViewModel,
        myDocsViewModel: MyDocsViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // Each lambda forwards to one view model, and ctaType only shapes the analytics event in
        // the download and bottom sheet callbacks. For download and bottom sheet open, the event
        // name joins ctaType.rawValue and the document type with an underscore, so rawValue "view"
        // and type "NOC" give "view_NOC", while dismiss sends rawValue alone with an empty label.
        // onWithdraw takes (requestID, docId, visaType) but calls postNocWithdrawRequest with
        // docId first. refreshData calls fetchData without arguments, whereas refreshDataWithTabs
        // and onFilterClick pass the filter code and status. Closing the already-exists dialog
        // resets the file screen state and sets mutableDownloadSuccess to false.
        return ActionHandler(
            onFilterClick = { filterCode, status,ctaType ->
                requestDocumentLandingViewModel.fetchData(filterCode, status)
            },
            onSaveDocumentToLocal = { contentResolver, docsFileData, isLetter, isShare,ctaType  ->
                hrSharedViewModel.savePayslipsToLocal(
                    contentResolver,
                    docsFileData,
                    isLetter,
                    isShare,
                    false
                )
            },
            onHideLoader = {
                myDocsViewModel.updateActionUIState(ActionUIState.Idle)
            },
            updateActionUIState = { actionUIState ,ctaType->
                myDocsViewModel.updateActionUIState(actionUIState)
            },
            onDownloadClick = { requestDocCard, status, type,id,ctaType ->
                hrSharedViewModel.getVisaNocLetter(id,type,requestDocCard)
                adobeBaseUseCase.trackEvent(
                    AIScreenType("Docs"),
                    MyAIEventCTA.EventCTA(
                        CTAType("${ctaType.rawValue}_$type"),
                        EventClickData("Requested Docs", status)
                    )
                )
            },
            onViewDetailBottomSheetDismiss = { ctaType ->
                requestDocumentLandingViewModel.updateAlreadyExistsState(false)
                adobeBaseUseCase.trackEvent(
                    AIScreenType("Docs"),
                    MyAIEventCTA.EventCTA(
                        CTAType(ctaType.rawValue),
                        EventClickData("Requested Docs", "")
                    )
                )
            },
            onViewDetailBottomSheetOpen = { status,type,isComment ,ctaType->
                requestDocumentLandingViewModel.updateAlreadyExistsState(
                    show = true,
                    info = isComment
                )
                // Track analytics
                adobeBaseUseCase.trackEvent(
                    AIScreenType("Docs"),
                    MyAIEventCTA.EventCTA(
                        CTAType("${ctaType.rawValue}_$type"),
                        EventClickData("Requested Docs", with(ExtensionFunctions) { status.toUpperCaseFirstLetter() })
                    )
                )
            },
            onHideAlreadyExistsDialog = {
                hrSharedViewModel.resetFileScreenState()
                hrSharedViewModel.mutableDownloadSuccess.value = false
            },
            refreshData = {
                requestDocumentLandingViewModel.fetchData()
            },
            refreshDataWithTabs = { filterCode,status->
                requestDocumentLandingViewModel.fetchData(filterCode,status)
            },
            onWithdraw = { requestID, docId,visaType ->
                requestDocumentLandingViewModel.postNocWithdrawRequest(docId,requestID,visaType)
            },
            getVisaWithdrawScreenData = { requestDocCardData ->
                requestDocumentLandingViewModel.loadWithdrawScreenData(requestDocCardData)
            },
            onWithdrawBottomSheetOpen = {
                requestDocumentLandingViewModel.setWithdrawSubmittingState(true)
            },
            onWithdrawBottomSheetClose = {
                requestDocumentLandingViewModel.setWithdrawSubmittingState(false)
            }

        )
    }


    /**
     * Creates NavigationHandler from the provided NavController.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        // Routes are plain strings built by interpolation. A viewAllScreenType of 2 gives
        // "my_docs_request_view_all/2", and because the value is nullable, a null is written into
        // the route as the text "null". The edit route depends on an exact, case-sensitive match
        // of type against "Official Visit": requestId "R1" with isEdit true yields
        // "my_docs_edit_request/R1?isEditScreen=true", and any other type uses the
        // my_docs_personal_edit_request path with the same query. The view-all callback sends no
        // analytics event. The new-request callback tracks the passed ctaType unchanged, and the
        // edit callback appends the type to the CTA name and labels the event "NOC Letter".
        return NavigationHandler(
            navigateToViewAllRequestScreen = { ctaType,viewAllScreenType ->
                navHostController.navigate(
                    "my_docs_request_view_all/${viewAllScreenType}"
                )
            },
            navigateToNewRequestScreen = { ctaType ->
                navHostController.navigate("my_docs_new_doc_request")
                adobeBaseUseCase.trackEvent(
                    AIScreenType("Docs"),
                    MyAIEventCTA.EventCTA(
                        ctaType,
                        EventClickData("Requested Docs","Requested Docs")
                    )
                )
            },
            navigateToEditScreen = {requestId,status  ,type,isEdit, ctaType ->
                if (type == "Official Visit")
                    navHostController.navigate(
                        "my_docs_edit_request/$requestId?isEditScreen=$isEdit"
                    )
                else
                    navHostController.navigate(
                        "my_docs_personal_edit_request/$requestId?isEditScreen=$isEdit"
                    )
                adobeBaseUseCase.trackEvent(
                    AIScreenType("Docs"),
                    MyAIEventCTA.EventCTA(
                        CTAType("${ctaType.rawValue}_$type"),
                        EventClickData("NOC Letter", with(ExtensionFunctions) { status.toUpperCaseFirstLetter() })
                    )
                )

            }
        )
    }
}
