/*
 * Builds the Apply Leave screen's state holder, its callback bundles and the code that links each
 * callback to ApplyLeaveViewModel. createActionHandler turns UI events into view model calls. Each
 * callback that receives an edit flag and a CTAType first logs an analytics event through track,
 * and the screen type logged depends on that flag. Page changes are made by copying
 * ApplyLeaveUIData inside viewModel.updatePage, and a few calls write the view model's state flow
 * directly. createNavigationHandler handles back navigation and passes a refresh value to the
 * previous screen.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.domain.model.OtherLeaveType
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myAIApp.features.leave.presentation.viewmodel.attachDocumentCoroutine
import com.bratano.myAIApp.features.leave.presentation.viewmodel.updateLeaveDetails
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

// Single object with all null implementations
object ApplyLeaveHandler {
    fun ActionHandler(
        onBack: () -> Unit = {},
        onLeave: (String) -> Unit = { type -> },
        onLop: (String) -> Unit = { type -> },
        onClose: () -> Unit = {},
        onTypeCtaClick: (String, Boolean, CTAType, Int) -> Unit = { type, _, _, _ -> },
        onTypeChange: (String) -> Unit = { type -> },
        onTypeFieldCtaClick: (String, String, Boolean, CTAType, Int) -> Unit = { type, _, _, _, _ -> },
        onInfoClick: (String) -> Unit = { type -> },
        onToggle: (Boolean) -> Unit = {},
        onCheckedChange: (Boolean) -> Unit = {},
        onCheckedWithText: (Boolean, String) -> Unit = { _, _ -> },
        onIndexedCtaClick: (Int, Boolean, CTAType) -> Unit = { _, _, _ -> },
        onDismiss: () -> Unit = {},
        onSecondaryTypeCtaClick: (String, Boolean, CTAType, Int) -> Unit = { type, _, _, _ -> },
        onExpandChange: (Boolean) -> Unit = {},
        onHide: () -> Unit = {},
        onSelectionChange: (Boolean) -> Unit = {},
        onDone: () -> Unit = {},
        onFilePicked: (Uri, String) -> Unit = { _, _ -> },
        onDocumentCtaClick: (DocumentDataItem, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        onDocumentRemoved: (DocumentDataItem) -> Unit = { _ -> },
        onDocumentFieldCtaClick: (DocumentDataItem, String, Boolean, CTAType, Int) -> Unit = { _, _, _, _, _ -> },
        onPairCtaClick: (Pair<*, *>?, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        onSubmit: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        onConfirm: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        onNavigate: (Boolean, CTAType) -> Unit = { _, _ -> },
        onViewDocument: (DocumentFileData) -> Unit = { _ -> },
    ) {
    }

    /**
     * State of the Apply Leave screen: load status, action status and the page data.
     */
    data class LeaveState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveApplyPageUiData: ApplyLeaveUIData? = null
    )

    /**
     * Callbacks of the Apply Leave screen. Every one defaults to a no-op, so previews can build it
     * without a view model. The (Boolean, CTAType, Int) arguments are the edit flag, the CTA sent
     * to analytics and the selected tab index.
     */
    data class ActionHandler(
        val getInitData: (String?) -> Unit = {},
        val onApplyClick: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        val clearData: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        val onCommentBoxClick: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        val uploadDocument: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        val updateTabIndex: (Int, Boolean, CTAType) -> Unit = { _, _, _ -> },
        val updateOtherLeaveType: (String, String, Boolean, CTAType, Int) -> Unit = { _, _, _, _, _ -> },
        val setToDate: (Pair<LocalDate, LocalDate>?, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        val openUrl: (String, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        val onRemoveDocumentClick: (DocumentDataItem, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        val onRetryUploadClick: (DocumentDataItem, String, Boolean, CTAType, Int) -> Unit = { _, _, _, _, _ -> },
        val successPopUp: (Boolean, CTAType) -> Unit = { _, _ -> },
        val leaveType: (String) -> Unit = {},
        val updateReason: (String) -> Unit = {},
        val updateDurationUi: (String) -> Unit = {},
        val updateExpectedDateApi: (String) -> Unit = {},
        val expectedDateValue: (String) -> Unit = {},
        val showDateLayout: (Boolean, String) -> Unit = { _, _ -> },
        val openCalendarForOtherLeaveType: (Boolean) -> Unit = {},
        val openMotherAdoptionBs: (Boolean) -> Unit = {},
        val openLeaveTypeBottomSheet: (Boolean) -> Unit = {},
        val durationButtonSheet: (Boolean) -> Unit = {},
        val backAfterWithdraw: (Boolean) -> Unit = {},
        val showWithdrawBs: (Boolean) -> Unit = {},
        val showOrHideLeaveAppliedBottomSheet: (Boolean) -> Unit = {},
        val openCalendar: () -> Unit = {},
        val getDuration: () -> Unit = {},
        val enableButton: () -> Unit = {},
        val withdrawRequest: () -> Unit = {},
        val showDocumentRequiredToast: () -> Unit = {},
        val onAddNewDocumentClick: (Uri, String) -> Unit = { _, _ -> },
        val onViewClick: (DocumentDataItem) -> Unit = {},
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = {},
        val readDocumentFile: (DocumentFileData?) -> Unit = {},
    )

    /**
     * onBack takes the edit flag, the CTA, the tab index and the value handed back to the leaves
     * screen as "RefreshData".
     */
    data class NavigationHandler(
        val onBack: (Boolean, CTAType, Int, String) -> Unit = { _, _, _, _ -> },
    )

    /**
     * Sends one CTA event. The screen type is the edit-leaves one when isEdit is true and the
     * apply-leave one otherwise, and section is passed as both EventClickData arguments. For
     * example, track(useCase, true, type, "Apply") logs "Apply" under the edit screen. Every
     * callback here that takes an edit flag and a CTAType calls this before it touches the view
     * model.
     */
    private fun track(useCase: AdobeBaseUseCase, isEdit: Boolean, type: CTAType, section: String) {
        useCase.trackCta(
            if (isEdit) LeaveScreenType.editLeavesScreenType() else LeaveScreenType.applyLeaveScreenType(),
            MyAIEventCTA.EventCTA(type, EventClickData(section, section))
        )
    }

    /**
     * Builds the back handler. It tracks "Back", stores refresh under "RefreshData" in the
     * previous back stack entry's savedStateHandle, and then pops. The write must happen before
     * popBackStack, because after the pop previousBackStackEntry points one screen further back.
     * If there is no previous entry, the write is skipped and the pop still runs. The tab index
     * argument is ignored.
     */
    fun createNavigationHandler(
        navController: NavController,
        fileDownloadUseCase: AdobeBaseUseCase
    ): NavigationHandler = NavigationHandler(
        onBack = { isEdit, type, _, refresh ->
            track(fileDownloadUseCase, isEdit, type, "Back")
            navController.previousBackStackEntry?.savedStateHandle?.set("RefreshData", refresh)
            navController.popBackStack()
        }
    )

    /**
     * Links every ActionHandler callback to viewModel. context is a function and is called only
     * inside onAddNewDocumentClick, so a Context is fetched only when a document is attached. The
     * formatter is created once per call and shared by setToDate. The trailing Int, the tab index,
     * is ignored by every callback that receives it. updateTabIndex is the exception: it takes the
     * index first and uses it. onApplyClick passes the page data as it is at the moment of the
     * click, which may be null.
     */
    fun createActionHandler(
        viewModel: ApplyLeaveViewModel,
        context: () -> Context,
        fileDownloadUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // Dates are shown as "dd MMM yy", e.g. 05 Mar 24.
        val uiDate = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
        // updateTabIndex takes leaveCode from leaveTabs[index].id. It keeps the old code when the
        // tabs are null, the index is out of range or the id is null. With three tabs, index 5
        // sets selectedTabIndex to 5 and leaves leaveCode unchanged. clearData resets the dates
        // and the reason and drops documents, documentId and expectedDate. onRemoveDocumentClick
        // ignores its item and clears documents, documentId and progress. showWithdrawBs refreshes
        // the leave details only when it opens the sheet. openCalendar passes true to
        // showDateSheet only while uploadDocVisibility is false. openLeaveTypeBottomSheet drives
        // the same upload-document sheet as uploadDocument. readDocumentFile skips a null file.
        return ActionHandler(
            getInitData = { viewModel.getApplyLeaveData(it) },
            onApplyClick = { isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Apply")
                viewModel.onApplyClick(viewModel.uiState.value.leaveApplyPageUiData)
            },
            clearData = { isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Clear")
                viewModel.resetDates()
                viewModel.updateReason("")
                viewModel.updatePage { it.copy(documents = null, documentId = null, expectedDate = null) }
            },
            onCommentBoxClick = { isEdit, type, _ -> track(fileDownloadUseCase, isEdit, type, "Reason") },
            uploadDocument = { isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Upload")
                viewModel.showUploadDocSheet(true)
            },
            updateTabIndex = { index, isEdit, type ->
                track(fileDownloadUseCase, isEdit, type, "Leave Type Tab")
                viewModel.updatePage { data ->
                    data.copy(
                        selectedTabIndex = index,
                        leaveCode = data.leaveTabs?.getOrNull(index)?.id ?: data.leaveCode
                    )
                }
            },
            updateOtherLeaveType = { name, code, isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Leave Type")
                viewModel.updatePage { it.copy(otherLeaveType = OtherLeaveType(otherLeaveType = name, leaveCode = code)) }
                viewModel.updateTabSelection(code)
            },
            setToDate = { dates, isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Calendar")
                viewModel.updatePage {
                    // Both dates are formatted with uiDate. A null pair gives empty strings for
                    // both fields, which clears the shown range. validateFields is called only
                    // after this updatePage, once the new dates have been written.
                    it.copy(
                        fromDate = dates?.first?.format(uiDate).orEmpty(),
                        toDate = dates?.second?.format(uiDate).orEmpty()
                    )
                }
                viewModel.validateFields()
            },
            openUrl = { url, isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Leave Policy")
                viewModel.updatePage { it.copy(specificUrl = url) }
            },
            onRemoveDocumentClick = { _, isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Upload")
                viewModel.updatePage { it.copy(documents = null, documentId = null, progress = 0f) }
            },
            onRetryUploadClick = { item, size, isEdit, type, _ ->
                track(fileDownloadUseCase, isEdit, type, "Upload")
                viewModel.onDocumentAttached(item, size)
            },
            successPopUp = { isEdit, type -> track(fileDownloadUseCase, isEdit, type, "Success Pop-up") },
            leaveType = { viewModel.updateTabSelection(it) },
            updateReason = { viewModel.updateReason(it) },
            // The duration sheet is offered for a one-day leave: a half day is sent as 0.5, a full day as 1 (the values
            // an edited leave's duration shows these labels for).
            updateDurationUi = { duration ->
                viewModel.updatePage {
                    // The match is by equality against the page's own labels. Any other text still
                    // replaces durationUi but keeps the previous duration. So a label that differs
                    // from labelHalfDay or labelFullDay, even only in case, changes the shown text
                    // without changing the value that is sent.
                    it.copy(durationUi = duration, duration = when (duration) { it.labelHalfDay -> "0.5"; it.labelFullDay -> "1"; else -> it.duration })
                }
            },
            // The other leave type's date (or child age): as the requests send it, and as its field shows it.
            updateExpectedDateApi = { date -> viewModel.updatePage { it.copy(expectedDate = date, otherLeaveType = it.otherLeaveType?.copy(updatedOtherDate = date)) } },
            expectedDateValue = { value -> viewModel.updatePage { it.copy(otherLeaveType = it.otherLeaveType?.copy(expectedDateValue = value)) } },
            // The picked other leave type's date (or child age) field: shown with its hint, or hidden (LWP_AUTH).
            showDateLayout = { show, hint ->
                viewModel.updatePage { it.copy(otherLeaveType = it.otherLeaveType?.copy(showDateLayout = show, expectedDateHint = hint)) }
            },
            openCalendarForOtherLeaveType = { viewModel.showExpectedDateSheet(it) },
            openMotherAdoptionBs = { open -> viewModel.updatePage { it.copy(openMotherAdoptionBs = open) } },
            openLeaveTypeBottomSheet = { viewModel.showUploadDocSheet(it) },
            durationButtonSheet = { open -> viewModel.updatePage { it.copy(openDurationBottomSheet = open) } },
            backAfterWithdraw = { back -> viewModel.updatePage { it.copy(backAfterWithdraw = back) } },
            showWithdrawBs = {
                if (it) viewModel.updateLeaveDetails()
                viewModel.showWithdrawSheet(it)
            },
            showOrHideLeaveAppliedBottomSheet = { viewModel.showLeaveAppliedSheet(it) },
            openCalendar = { viewModel.showDateSheet(!viewModel.uploadDocVisibility.value) },
            getDuration = { viewModel.onLeaveDatesChanged() },
            enableButton = { viewModel.validateFields() },
            withdrawRequest = { viewModel.withdrawLeave() },
            showDocumentRequiredToast = {
                val data = viewModel.uiState.value.leaveApplyPageUiData
                if (data?.uploadDocInfo != null && data.documents == null) {
                    // A Failure action state carrying the supportingDocument label is written only
                    // when the page asks for a document (uploadDocInfo is set) and none is
                    // attached; otherwise the state is left alone. The write goes straight to
                    // viewModel._state through MutableStateFlow.update, which applies the copy
                    // atomically and replaces only actionUIState.
                    viewModel._state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(data.supportingDocument))) }
                }
            },
            onAddNewDocumentClick = { uri, label ->
                viewModel.viewModelScope.launch {
                    // Runs in viewModelScope, so the attachment work lives as long as the view
                    // model, not the calling composable. context() is evaluated when the coroutine
                    // body starts, not when the callback is built.
                    viewModel.attachDocumentCoroutine(context(), uri, viewModel, label)
                }
            },
            onViewClick = { item -> viewModel.viewAttachment(item.documentNumber.orEmpty()) },
            onSaveToCachedStorage = { viewModel.saveDocument(it) },
            readDocumentFile = { file -> file?.let { viewModel.saveDocument(it) } },
        )
    }
}
