/*
 * Turns screen events into ILApplyViewModel calls and analytics events, handing them to the screen
 * as two bundles of lambdas. getNavigationHandler builds one back lambda that sends a CTA event,
 * writes a RefreshData flag into the previous back stack entry's saved state and pops; onBackClick
 * works out that lambda's arguments from an ILState. getActionHandler closes over the view model,
 * a Context supplier and the analytics use case. Most entries forward to a single view model
 * method, while each entry that takes an edit flag and a CTAType first sends an event through
 * track. The shared attach lambda backs both uploadDocument and onAddNewDocumentClick, so a change
 * there reaches both.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myAIApp.utils.FileHelper
import com.bratano.myAIApp.utils.getDisplayName
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Builds the callback bundles of the international leave apply screen.
 */
object ILApplyScreenStateHandler {

    /**
     * Screen state: load status, action status and the page data.
     */
    data class ILState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveApplyPageUiData: ILApplyUIData? = null
    )

    /**
     * Every callback defaults to a no-op. The (Boolean, CTAType, Int) arguments are the edit
     * flag, the CTA sent to analytics and the selected tab index.
     */
    data class ActionHandler(
        val getInitData: (String?) -> Unit = {},
        val onFromDateSelected: () -> Unit = {},
        val onToDateSelected: () -> Unit = {},
        val openCalendar: () -> Unit = {},
        val closeCalendar: () -> Unit = {},
        val onDismissDatePicker: () -> Unit = {},
        val onDateSelected: (Pair<LocalDate?, LocalDate?>?) -> Unit = {},
        val setFromDate: (Pair<LocalDate?, LocalDate?>?) -> Unit = {},
        val setToDate: (Pair<LocalDate?, LocalDate?>?, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        val getLeaveDuration: () -> Unit = {},
        val onCommentChanged: (String) -> Unit = {},
        val updateReason: (String) -> Unit = {},
        val onCommentDone: (ILApplyUIData?) -> Unit = {},
        val onCommentBoxClick: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        val enableButton: () -> Unit = {},
        val clearData: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        val onApplyClick: () -> Unit = {},
        val onConfirmApply: () -> Unit = {},
        val onDismissConfirmationSheet: () -> Unit = {},
        val showOrHideLeaveAppliedBottomSheet: (Boolean) -> Unit = {},
        val successPopUp: (Boolean, CTAType) -> Unit = { _, _ -> },
        val showWithdrawBs: (Boolean) -> Unit = {},
        val onDismissWithdrawSheet: () -> Unit = {},
        val withdrawLeave: () -> Unit = {},
        val getLeaveDetails: () -> Unit = {},
        val uploadDocument: (String) -> Unit = {},
        val onAddNewDocumentClick: (Uri, String) -> Unit = { _, _ -> },
        val onRetryUploadClick: (DocumentDataItem, String, Boolean, CTAType, Int) -> Unit = { _, _, _, _, _ -> },
        val onClickRemoveDoc: (DocumentDataItem) -> Unit = {},
        val onRemoveDocumentClick: (DocumentDataItem, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        val onClickDeleteDoc: (DocumentDataItem, ILApplyUIData?) -> Unit = { _, _ -> },
        val onClickViewDoc: (DocumentDataItem, ILApplyUIData?) -> Unit = { _, _ -> },
        val onViewClick: (DocumentDataItem) -> Unit = {},
        val openDocument: (Context, DocumentFileData) -> Unit = { _, _ -> },
        val onSuccess: (String?, Int?) -> Unit = { _, _ -> },
        val onFailure: (String?, Int?) -> Unit = { _, _ -> },
    )

    /**
     * back takes the edit flag, the CTA, the tab index and whether the leaves screen refreshes.
     */
    data class NavigationHandler(
        val onBackClick: (ILState) -> Unit = {},
        val back: (Boolean, CTAType, Int, Boolean) -> Unit = { _, _, _, _ -> },
    )

    /**
     * Sends one CTA event. The screen type is the edit-leave type when isEdit is true and the
     * apply-leave type otherwise, and section fills both fields of EventClickData. For example,
     * clearData sends its CTAType under section "Clear" for whichever screen type applies.
     */
    private fun track(useCase: AdobeBaseUseCase, isEdit: Boolean, type: CTAType, section: String) {
        useCase.trackCta(
            if (isEdit) LeaveScreenType.editLeavesScreenType() else LeaveScreenType.applyLeaveScreenType(),
            MyAIEventCTA.EventCTA(type, EventClickData(section, section))
        )
    }

    /**
     * The tab index passed to back is ignored; only isEdit, the CTA and refresh are used.
     */
    fun getNavigationHandler(navController: NavController, applyLeaveUseCase: AdobeBaseUseCase): NavigationHandler {
        // The flag is written through previousBackStackEntry before popBackStack, since popping
        // changes which entry is the previous one. When there is no previous entry, the safe calls
        // skip the write, but the pop still runs.
        val back: (Boolean, CTAType, Int, Boolean) -> Unit = { isEdit, type, _, refresh ->
            track(applyLeaveUseCase, isEdit, type, "Back")
            navController.previousBackStackEntry?.savedStateHandle?.set("RefreshData", refresh)
            navController.popBackStack()
        }
        // A null page makes isEdit false, the tab index 0 and refresh false. Refresh is true
        // whenever withdrawScreen is set, which applyLeave does after a successful submit.
        return NavigationHandler(
            onBackClick = { state ->
                // A submitted or withdrawn leave asks the previous screen to refresh.
                val data = state.leaveApplyPageUiData
                back(data?.isEditFlow == true, CTAType("Back"), data?.selectedTabIndex ?: 0, data?.withdrawScreen != null)
            },
            back = back
        )
    }

    /**
     * context is a supplier that is only called inside the attach coroutine, when a picked file is
     * handled. Every entry is a closure over these three arguments, so the returned handler keeps
     * a reference to the view model for as long as it is held.
     */
    fun getActionHandler(
        viewModel: ILApplyViewModel,
        context: () -> Context,
        applyLeaveUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // Backs onDateSelected. It stores both dates, hides the picker and then asks for the
        // duration. getLeaveDuration returns early unless both stored dates are non-empty, so a
        // range with a null end stores an empty toDate and sends no request.
        val setDates: (Pair<LocalDate?, LocalDate?>?) -> Unit = { dates ->
            viewModel.setDates(dates?.first, dates?.second)
            viewModel.showDatePicker(false)
            viewModel.getLeaveDuration()
        }
        // Runs in viewModelScope, so the work ends when the view model is cleared. label becomes
        // the documentType of the new item, and appContext is read once and used both for the path
        // and for the display name.
        val attach: (Uri, String) -> Unit = { uri, label ->
            viewModel.viewModelScope.launch {
                // Without a resolvable path the attach is dropped.
                val appContext = context()
                // The returned value is treated as a file path: it is wrapped in a File to build
                // the item's URI and is also passed on for the size.
                val filePath = FileHelper.getFileNameFromUri(appContext, uri) ?: return@launch
                // The size is multiplied by 1024 and labelled Kb. A value of 0.5 becomes 512.0 and
                // is sent as "512Kb". toInt truncates, so 0.0004 gives 0.4096 and is sent as
                // "0Kb".
                val sizeInKb = FileHelper.getFileSizeInMb(filePath) * 1024
                // The item starts at progress 0 with a file URI built from the path, and
                // onDocumentAttached parses that URI's path back out for the upload. A missing
                // display name becomes an empty file name.
                viewModel.onDocumentAttached(
                    DocumentDataItem(
                        uri = Uri.fromFile(File(filePath)).toString(),
                        fileName = uri.getDisplayName(appContext) ?: "",
                        progress = 0f,
                        documentType = label
                    ),
                    "${sizeInKb.toInt()}Kb"
                )
            }
        }
        // Several entries lead to the same call. Three open the date picker and two close it.
        // onCommentChanged and updateReason both store the reason, and onCommentDone and
        // enableButton both run validate. onConfirmApply, onDismissConfirmationSheet and
        // getLeaveDetails all hide the confirmation sheet. setFromDate and setToDate both store
        // the full pair, and only setToDate sends the "Calendar" event. A null uri from the PDF
        // picker is ignored. onSuccess and onFailure both reset actionUIState to Idle.
        return ActionHandler(
            getInitData = { viewModel.getInitData(it) },
            onFromDateSelected = { viewModel.showDatePicker(true) },
            onToDateSelected = { viewModel.showDatePicker(true) },
            openCalendar = { viewModel.showDatePicker(true) },
            closeCalendar = { viewModel.showDatePicker(false) },
            onDismissDatePicker = { viewModel.showDatePicker(false) },
            onDateSelected = setDates,
            setFromDate = { dates -> viewModel.setDates(dates?.first, dates?.second) },
            setToDate = { dates, isEdit, type, _ ->
                track(applyLeaveUseCase, isEdit, type, "Calendar")
                viewModel.setDates(dates?.first, dates?.second)
            },
            getLeaveDuration = { viewModel.getLeaveDuration() },
            onCommentChanged = { viewModel.updateReason(it) },
            updateReason = { viewModel.updateReason(it) },
            onCommentDone = { viewModel.validate() },
            onCommentBoxClick = { isEdit, type, _ -> track(applyLeaveUseCase, isEdit, type, "Reason") },
            enableButton = { viewModel.validate() },
            clearData = { isEdit, type, _ ->
                track(applyLeaveUseCase, isEdit, type, "Clear")
                viewModel.clearData()
            },
            onApplyClick = { viewModel.applyLeave() },
            onConfirmApply = { viewModel.showConfirmationSheet(false) },
            onDismissConfirmationSheet = { viewModel.showConfirmationSheet(false) },
            showOrHideLeaveAppliedBottomSheet = { viewModel.showConfirmationSheet(it) },
            successPopUp = { isEdit, type -> track(applyLeaveUseCase, isEdit, type, "Success Pop-up") },
            showWithdrawBs = { viewModel.showWithdrawSheet(it) },
            onDismissWithdrawSheet = { viewModel.showWithdrawSheet(false) },
            withdrawLeave = { viewModel.withdrawLeave() },
            getLeaveDetails = { viewModel.showConfirmationSheet(false) },
            uploadDocument = { source -> ExternalIntentHandler.pickPdf(source) { uri, type -> uri?.let { attach(it, type) } } },
            onAddNewDocumentClick = attach,
            onRetryUploadClick = { item, size, isEdit, type, _ ->
                track(applyLeaveUseCase, isEdit, type, "Upload")
                viewModel.onDocumentAttached(item, size)
            },
            onClickRemoveDoc = { viewModel.removeDocument() },
            onRemoveDocumentClick = { _, isEdit, type, _ ->
                track(applyLeaveUseCase, isEdit, type, "Upload")
                viewModel.removeDocument()
            },
            onClickDeleteDoc = { _, _ -> viewModel.removeDocument() },
            onClickViewDoc = { doc, _ -> viewModel.viewDocument(doc.documentNumber.orEmpty()) },
            onViewClick = { doc -> viewModel.viewDocument(doc.documentNumber.orEmpty()) },
            openDocument = { ctx, file ->
                if (file.isViewFile) {
                    // A file marked isViewFile is opened straight away, and a missing file type is
                    // passed as an empty string.
                    openFile(ctx, file.uri, file.fileType ?: "")
                } else {
                    // saveDocument puts the stored copy into documentFile, or null if that fails,
                    // so the screen receives a new value to open.
                    viewModel.saveDocument(file)
                }
            },
            onSuccess = { _, _ -> viewModel.resetActionState() },
            onFailure = { _, _ -> viewModel.resetActionState() },
        )
    }
}
