/*
 * Connects a screen that lists request documents to its view model and navigation controller.
 * ActionHandler and NavigationHandler are bundles of callbacks, and getActionHandler and
 * getNavHandler fill them in. The action callbacks fetch, page, download, save and withdraw
 * requests, and they toggle shared view model state such as messageState, showDuplicateDialog and
 * isBusy. The file helpers on ActionHandler run after a document arrives: they decide whether to
 * save it, and they close the duplicate dialog through onHideAlreadyExistsDialog.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import android.content.ContentResolver
import android.content.Context
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

object MyDocsRequestDocumentViewAllScreenHandler {
    /**
     * Six callbacks have no default and must be supplied: onHideLoader,
     * onViewDetailBottomSheetDismiss, onViewDetailBottomSheetOpen, onDownloadClick,
     * onHideAlreadyExistsDialog and onSaveDocumentToLocal. The remaining callbacks default to
     * lambdas that do nothing.
     */
    data class ActionHandler(
        val onViewDetails: (String, CTAType) -> Unit = { requestId, ctaType -> },
        val onFilterClick: (Int, String, CTAType) -> Unit = { _, _, _ -> },
        val onHideLoader: () -> Unit,
        val onViewDetailBottomSheetDismiss: () -> Unit,
        val onViewDetailBottomSheetOpen: (String) -> Unit,
        val onDownloadClick: (String, String?, RequestDocCardData) -> Unit,
        val onHideAlreadyExistsDialog: () -> Unit,
        val onSaveDocumentToLocal: (
            contentResolver: ContentResolver,
            docsFileData: DocumentFileData,
            isApprovalLetterVisaCopy: Boolean,
            isVisaCopy: Boolean,
            ctaType: CTAType
        ) -> Unit,
        val onViewMore: (Int, String, CTAType) -> Unit = { _, text, ctaType -> },
        val onWithdraw: (id: String, index: Int, tabType: String, visaType: String) -> Unit = { _, _, _, _ -> },
        val getVisaWithdrawScreenData: (RequestDocCardData?) -> Unit = {},
        val onWithdrawBottomSheetOpen: () -> Unit = {},
        val onWithdrawBottomSheetClose: () -> Unit = {},
        val onTabSelected: (TabData) -> Unit = {}
    ) {
        // The names the view-all screen calls these callbacks under.
        val onDismissAlreadyDownload get() = onHideAlreadyExistsDialog
        // In getActionHandler, onHideLoader clears the view model state, so dismissing the toast
        // resets the current action state.
        val onToastDismiss get() = onHideLoader
        val onBottomSheetDismiss get() = onViewDetailBottomSheetDismiss
        val onWithdrawBottomSheetDismiss get() = onWithdrawBottomSheetClose
        val onWithdrawRequest get() = onWithdraw

        /** Saves a freshly received file unless it is only meant to be viewed. */
        fun onDocumentFileReady(context: Context, file: DocumentFileData) {
            // A file with isViewFile set is not written; the call only hides the dialog. Otherwise
            // it is saved with isApprovalLetterVisaCopy false and isVisaCopy true.
            if (!file.isViewFile) {
                onSaveDocumentToLocal(context.contentResolver, file, false, true, MyDocsCTAType.createDownloadCta())
            } else {
                onHideAlreadyExistsDialog()
            }
        }

        /** Opens the copy already on the device, then closes the popup. */
        fun onOpenDownloadedFile(context: Context, state: MyDocsFileActionHandler.MyDocsFileScreenState) {
            // When state.documentFileData is null nothing is saved, but the dialog below still
            // closes.
            state.documentFileData?.let {
                // Both flags are false here, which is what sets this path apart from
                // onDocumentFileReady and onDownloadFileAgain.
                onSaveDocumentToLocal(context.contentResolver, it, false, false, MyDocsCTAType.createDownloadCta())
            }
            onHideAlreadyExistsDialog()
        }

        /** Saves the file again next to the existing copy, then closes the popup. */
        fun onDownloadFileAgain(context: Context, state: MyDocsFileActionHandler.MyDocsFileScreenState) {
            // Only this path passes isApprovalLetterVisaCopy as true, with isVisaCopy false.
            state.documentFileData?.let {
                onSaveDocumentToLocal(context.contentResolver, it, true, false, MyDocsCTAType.createDownloadCta())
            }
            onHideAlreadyExistsDialog()
        }
    }

    /**
     * Both callbacks default to doing nothing, so a handler built without arguments ignores back
     * and edit actions.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {},
        val navigateToEditScreen: (requestId: String, cardName: CTAType, requestType: String, isEditScreen: Boolean) -> Unit = { _, _, _, _ -> }
    )

    /**
     * The defaults describe an idle, empty screen: no UI data, an empty request list and a total
     * count of zero.
     */
    data class MyDocsRequestDocumentViewAllState(
        val uiState: UIState = UIState.Idle,
        val loadTabData: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val requestDocumentViewAllUiData: RequestDocumentViewAllUiData? = null,
        val visaRequest: List<RequestDocCardData> = emptyList(),
        val totalCount: Int = 0
    )

    /**
     * Each callback delegates to the view model. A Pair of true and the id in messageState opens
     * the detail sheet, and null closes it. onWithdraw reorders its arguments into the view
     * model's order of id, tabType, visaType, index. onTabSelected finds the tab's position in
     * filterTabs; with tabs [A, B], selecting B fetches index 1 with B's key. A null data or tab
     * list gives index 0, and a tab that is not in the list gives -1.
     */
    fun getActionHandler(
        viewModel: MyDocsNewRequestViewAllViewModel
    ): ActionHandler {
        return ActionHandler(
            onViewDetails = { requestId, ctaType ->
            },
            onFilterClick = { index, filter: String, ctaType ->
                viewModel.fetchBusinessVisaRequest(index, filter)
            },
            onHideLoader = {
                viewModel.clearState()
            },
            onViewDetailBottomSheetDismiss = {
                viewModel.messageState.value = null
            },
            onViewDetailBottomSheetOpen = {
                viewModel.messageState.value = Pair(true, it)
            },
            onDownloadClick = { type, id, responseData ->
                viewModel.getVisaNocLetter(type, id, responseData)
            },
            onHideAlreadyExistsDialog = {
                viewModel.clearState()
                viewModel.showDuplicateDialog.value = false
            },
            onSaveDocumentToLocal = { contentResolver, docsFileData, isApprovalLetterVisaCopy, isVisaCopy, ctaType ->
                viewModel.savePayslipsToLocal(contentResolver,docsFileData,isApprovalLetterVisaCopy,isVisaCopy)
            },
            onViewMore= { currentPage,status,ctaType ->
                viewModel.fetchVisaRequestsLoadMore(currentPage, status)
            },
            onWithdraw = { requestID, index, tabType, visaType ->
                viewModel.postNocWithdrawRequest(requestID,tabType, visaType, index)
            },
            getVisaWithdrawScreenData = { responseData ->
                viewModel.getWithdrawScreenDataFromRequestDocCardData(responseData)
            },
            onWithdrawBottomSheetOpen = {
                viewModel.isBusy.value = true
            },
            onWithdrawBottomSheetClose = {
                viewModel.isBusy.value = false
            },
            onTabSelected = { tab ->
                val index = viewModel.viewAllStateFlow.value.requestDocumentViewAllUiData?.filterTabs?.indexOf(tab) ?: 0
                viewModel.fetchBusinessVisaRequest(index, tab.key)
            }
        )
    }

    /**
     * onBackClick pops one entry off the back stack and ignores the CTA type. The edit route is
     * chosen only by comparing the request type string exactly.
     */
    fun getNavHandler(
        navHostController: NavController
    ): NavigationHandler {
        return NavigationHandler(
            onBackClick = {
                navHostController.popBackStack()
            },
            navigateToEditScreen = { requestId, ctaType, type, isEditScreen ->
                if(type == "Personal Visit") {
                    // With requestId 42 and isEditScreen true, this navigates to
                    // my_docs_personal_edit_request/42?isEditScreen=true. The id is placed into
                    // the route as given.
                    navHostController.navigate("my_docs_personal_edit_request/$requestId?isEditScreen=$isEditScreen")
                }else {
                    // Any type other than "Personal Visit", including a different casing of it,
                    // takes this general edit route.
                    navHostController.navigate("my_docs_edit_request/$requestId?isEditScreen=$isEditScreen")
                }
            }

        )
    }

}
