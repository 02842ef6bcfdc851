/*
 * Turns the apply-OOD screen's user actions into view-model calls and analytics events, and its
 * back actions into navigation. getActionHandler binds each ActionHandler lambda to one
 * ApplyOodViewModel. Some lambdas flip its flags (isCalendarOpen, isSubmitted, isSaving), some
 * rewrite applyOodPageUiData inside _stateFlow by copy, and many send an Adobe CTA event whose
 * page name depends on the edit flag. Handlers that change the form, such as removing a document
 * or clearing data, call updateSubmitEnabled only after their state update. getNavHandler binds
 * NavigationHandler to a NavController, so both back paths navigate up one entry.
 */
package com.bratano.myAIApp.features.ood.presention.state

import android.content.Context
import com.bratano.myAIApp.utils.openFile
import android.net.Uri
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.time.LocalDate
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own. Each call to getActionHandler or getNavHandler builds fresh lambdas
 * that capture the arguments given, so a new view model or NavController needs a newly built
 * handler.
 */
object ApplyOodStateHandler {

    /**
     * The screen's state snapshot. Both status fields start Idle, and applyOodPageUiData stays
     * null until data is loaded. While it is null, every handler below that edits it through
     * ?.copy leaves it null, so those edits are dropped rather than failing.
     */
    data class OODState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val applyOodPageUiData: ApplyOodUIData? = null,
    )

    /**
     * Every lambda defaults to a no-op, so a caller can build one with only the actions it needs.
     * The default instance does nothing when clicked. The isEdit flag passed to most lambdas picks
     * the analytics page name: false gives "REQUEST OOD" and true gives "EDIT OOD REQUEST".
     */
    data class ActionHandler(
        val openCalendar: () -> Unit = {},
        val getInitData: (state: String) -> Unit = {},
        val updateExpectedDateApi: (state: String) -> Unit = {},
        val expectedDateValue: (state: String) -> Unit = {},
        val showOrHideOodAppliedBottomSheet: (isShow: Boolean) -> Unit = {},
        val showWithdrawBs: (isShow: Boolean) -> Unit = {},
        val enableButton: () -> Unit = {},
        val updateDuration: (duration: String, isMotherOrAdoption: Boolean, ctaType: CTAType) -> Unit = { _, _, _ -> },
        val updateDurationUi: (duration: String) -> Unit = {},
        val updateReason: (reason: String) -> Unit = {},
        val editFlow: (isEdit: Boolean) -> Unit = {},
        val durationButtonSheet: (isMotherOrAdoption: Boolean) -> Unit = {},
        val showDateLayout: (isFirstDate: Boolean, layoutName: String) -> Unit = { _, _ -> },
        val updateTabIndex: (index: Int, isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _, _ -> },
        val withdrawRequest: () -> Unit = {},
        val openUrl: (value: String, isEdit: Boolean, ctaType: CTAType, requestId: Int) -> Unit = { _, _, _, _ -> },
        val backAfterWithdraw: (isShow: Boolean) -> Unit = {},
        val getDuration: () -> Unit = {},
        val openMotherAdoptionBs: (isEdit: Boolean) -> Unit = {},
        val showDocumentRequiredToast: () -> Unit = {},
        val onAddNewDocumentClick: (Uri, String) -> Unit = { _, _ -> },
        val onRemoveDocumentClick: (DocumentDataItem, isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _, _ -> },
        val onViewClick: (DocumentDataItem) -> Unit = {},
        val onRetryUploadClick: (DocumentDataItem, String, isRemove: Boolean, ctaType: CTAType) -> Unit = { _, _, _, _ -> },
        val setToDate: (setDateData: Pair<LocalDate, LocalDate>?, isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _, _ -> },
        val uploadDocument: (isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _ -> },
        val onApplyClick: (isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _ -> },
        val successPopUp: (isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _ -> },
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = {},
        val clearData: (isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _ -> },
        val onCommentBoxClick: (isEdit: Boolean, ctaType: CTAType) -> Unit = { _, _ -> },
        val onFileSelected: (Context, DocumentFileData) -> Unit = { _, _ -> },
        val onSubmit: (isEdit: Boolean) -> Unit = {},
        val trackCalenderView: () -> Unit = {},
        val onSavingDialogCta: (isEdit: Boolean, label: String?, position: Any?, ctaType: CTAType?) -> Unit = { _, _, _, _ -> },
        val onSubmissionSheetCta: (isEdit: Boolean, label: String?, position: Any?, ctaType: CTAType?) -> Unit = { _, _, _, _ -> },
        val onImagePickerClick: (source: CTAType) -> Unit = {},
        val pageReload: (requestId: String?) -> Unit = {}


    )

    /**
     * Both callbacks default to no-ops, like ActionHandler. getNavHandler replaces them with calls
     * that pop the back stack.
     */
    data class NavigationHandler(
        val onBackDialogCta: (openOODAppliedPage: Boolean, label: String?, position: Any?, ctaType: CTAType?) -> Unit = { _, _, _, _ -> },
        val back: (openOODAppliedPage: Boolean, type: CTAType) -> Unit = { _, _ -> },
    )


    /**
     * contextProvider is called each time a document is attached rather than once here, so the
     * Context in use at click time is the one passed on. pickDocument defaults to a no-op that
     * never calls back. Without a real picker, onImagePickerClick only records the analytics event
     * and attaches nothing.
     */
    fun getActionHandler(
        viewModel: ApplyOodViewModel,
        contextProvider: () -> Context,
        adobeUseCase: AdobeBaseUseCase,
        pickDocument: (source: String, callback: (Uri?, String) -> Unit) -> Unit = { _, _ -> },
    ) = ActionHandler(

        openCalendar = {
            viewModel.isCalendarOpen.value = true
        },

        getInitData = { state ->
            viewModel.getScreenData(state)
        },

        showOrHideOodAppliedBottomSheet = { isShow ->
            viewModel.isSubmitted.value = isShow
        },

        showWithdrawBs = { isShow ->
            viewModel.isSaving.value = isShow
        },

        enableButton = {
            viewModel.updateSubmitEnabled()
        },

        updateDuration = { duration, _, _ ->

            viewModel._stateFlow.update {
                // MutableStateFlow.update retries the lambda until its compare-and-set succeeds,
                // so the lambda must have no side effects.
                it.copy(
                    applyOodPageUiData = it.applyOodPageUiData?.copy(
                        duration = duration
                    )
                )
            }
        },

        updateDurationUi = {
        },

        updateReason = { str ->
            viewModel._stateFlow.update { state ->
                state.copy(
                    applyOodPageUiData = state.applyOodPageUiData?.copy(
                        reason = str
                    )
                )
            }
        },

        editFlow = { isEdit ->
            viewModel._stateFlow.update {
                // As with duration and reason above, the edit flag is only stored once page data
                // exists. If applyOodPageUiData is still null, the copy yields null and isEditFlow
                // is not recorded.
                it.copy(
                    applyOodPageUiData = it.applyOodPageUiData?.copy(isEditFlow = isEdit)
                )
            }
        },

        durationButtonSheet = { },

        showDateLayout = { _, _ -> },

        updateTabIndex = { index, isEdit, ctaType ->
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        sectionName = "Top Tab",
                        subSectionName = "Top Tab"
                    )
                )
            )
        },


        withdrawRequest = {
            viewModel.withdrawRequest()
        },

        openUrl = { type, isEdit, ctaType, requestId ->
            if (requestId >= 0) {
                // Tracking is gated on requestId alone. A requestId of 0 or more sends the event,
                // for example 0 or 42. A negative one, for example -1, skips it. Nothing else
                // happens in this handler, so the value argument has no effect here.
                adobeUseCase.trackCta(
                    screenType = AIScreenType(
                        pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                    ),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        eventClickData = EventClickData(
                            sectionName = ""
                        )
                    )
                )
            }
        },

        backAfterWithdraw = { },

        getDuration = {
            viewModel.loadOodDuration(false)
        },

        openMotherAdoptionBs = {},


        showDocumentRequiredToast = {

        },

        onAddNewDocumentClick = { uri, mimeType ->

            contextProvider().let {
                // The mime type from the picker is passed through unchanged with the Uri. Removal
                // works the other way round: onRemoveDocumentClick keeps only documents whose uri
                // differs from the clicked one. Every entry sharing that uri is therefore dropped
                // together, and submit enablement is then rechecked.
                viewModel.attachDocument(it, uri, mimeType)
            }
        },

        onRemoveDocumentClick = { documentDataItem, isEdit, ctaType ->
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = CTAType("Cross_Document_Name"),
                    eventClickData = EventClickData(
                        sectionName = "OOD",
                        subSectionName = "OOD"
                    )
                )
            )
            val newVal =
                viewModel._stateFlow.value.applyOodPageUiData?.documents?.filter { it.uri != documentDataItem.uri }

            viewModel._stateFlow.update { state ->
                state.copy(
                    applyOodPageUiData = viewModel._stateFlow.value.applyOodPageUiData?.copy(
                        documents = newVal
                    )
                )
            }
            viewModel.updateSubmitEnabled()
        },

        onViewClick = {
            viewModel.viewDocument(it)

        },


        onRetryUploadClick = { documentDataItem, _, _, _ ->
            viewModel.uploadDocumentRequest(documentDataItem)

        },

        setToDate = { setDateData, isEdit, ctaType ->
            val ld = setDateData?.second
            if (ld != null) {
                // Only the second date of the pair is used. LocalDate.toString gives the ISO
                // yyyy-MM-dd form, which is why YYYY_MM_DD is named as the source pattern before
                // converting to DD_MM_YY. A null pair, or a null second date, sets the subject to
                // an empty string instead. The CTA is tracked after either branch.
                viewModel.setSubject(
                    reformatDate(
                        ld.toString(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    )
                )
            } else
                viewModel.setSubject(subject = "")


            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        sectionName = "OOD",
                        subSectionName = "OOD"
                    )
                )
            )
        },

        uploadDocument = { isEdit, ctaType ->
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        sectionName = "OOD",
                        subSectionName = "OOD"
                    )
                )
            )
        },

        onApplyClick = { isEdit, ctaType ->
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        sectionName = "OOD",
                        subSectionName = "OOD"
                    )
                )
            )
        },

        successPopUp = { isEdit, ctaType ->
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        sectionName = "Success Pop- up",
                        subSectionName = "Success Pop- up"
                    )
                )
            )
        },

        onSaveToCachedStorage = {
            viewModel.saveToCachedStorage(it)
        },

        // A file picked for viewing is opened; any other is saved to the cache first.
        onFileSelected = { context, fileData ->
            if (fileData.isViewFile) {
                // openFile takes a non-null type, so a missing fileType is replaced before the
                // call.
                openFile(context, fileData.uri, fileData.fileType ?: "")
            } else {
                // This branch does the same work as onSaveToCachedStorage.
                viewModel.saveToCachedStorage(fileData)
            }
        },

        onSubmit = {
            viewModel.callOodApplyApi()
        },

        trackCalenderView = {
            adobeUseCase.trackPageLoading(
                AIScreenType(pageName = if (!viewModel.isEditFlow()) "REQUEST OOD" else "EDIT OOD REQUEST")
            )
        },

        // Closes the sheet; a button press (with its CTA) is also tracked, the cross is not.
        onSavingDialogCta = { isEdit, label, position, ctaType ->
            viewModel.isSaving.value = false
            ctaType?.let { trackDialogCta(adobeUseCase, isEdit, it, label, position) }
        },

        onSubmissionSheetCta = { isEdit, label, position, ctaType ->
            viewModel.isSubmitted.value = false
            ctaType?.let { trackDialogCta(adobeUseCase, isEdit, it, label, position) }
        },

        // The picked source ("Camera", "Photo" or "Files") is tracked, then the document it gives
        // is attached as onAddNewDocumentClick does.
        onImagePickerClick = { source ->
            val isEdit = viewModel.isEditFlow()
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = source,
                    eventClickData = EventClickData(
                        sectionName = "OOD",
                        subSectionName = "OOD"
                    )
                )
            )
            pickDocument(source.rawValue) { uri, mimeType ->
                uri?.let { viewModel.attachDocument(contextProvider(), it, mimeType) }
            }
        },

        pageReload = { requestId ->
            viewModel.getScreenData(requestId ?: "")
        },

        clearData = { isEdit, ctaType ->
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        sectionName = "OOD",
                        subSectionName = "OOD"
                    )
                )
            )
            viewModel._stateFlow.update { state ->
                state.copy(
                    applyOodPageUiData = state.applyOodPageUiData?.copy(
                        fromDate = "",
                        toDate = "",
                        duration = "",
                        durationUi = "",
                        returnToWorkValue = "",
                        reason = "",
                        documents = null
                    )
                )
            }
            viewModel.updateSubmitEnabled()
        },

        onCommentBoxClick ={ isEdit, ctaType ->
            adobeUseCase.trackCta(
                screenType = AIScreenType(
                    pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
                ),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    eventClickData = EventClickData(
                        sectionName = "OOD",
                        subSectionName = "OOD"
                    )
                )
            )

        }

    )

    /**
     * onBackDialogCta tracks only when a CTA type is given, and it always passes isEdit as false,
     * so its events carry the "REQUEST OOD" page name. Navigation happens with or without
     * tracking, and its first argument is not read. back navigates up without reading its
     * arguments or tracking anything.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase
    ) = NavigationHandler(
        onBackDialogCta = { _, label, position, ctaType ->
            ctaType?.let { trackDialogCta(adobeUseCase, false, it, label, position) }
            navHostController.navigateUp()
        },


        back = { openOODAppliedPage: Boolean, type: CTAType ->
            navHostController.navigateUp()
        }
    )

    /** Tracks a dialog or sheet button by its label and position. */
    private fun trackDialogCta(
        adobeUseCase: AdobeBaseUseCase,
        isEdit: Boolean,
        ctaType: CTAType,
        label: String?,
        position: Any?
    ) {
        // The button label becomes the section name, and the position becomes the subsection
        // through toString. For example, a position of 1 gives "1", while a null position stays
        // null. Unlike the other handlers, which send fixed section names such as "OOD", this
        // event's sections come entirely from the caller.
        adobeUseCase.trackCta(
            screenType = AIScreenType(
                pageName = if (!isEdit) "REQUEST OOD" else "EDIT OOD REQUEST"
            ),
            cta = MyAIEventCTA.EventCTA(
                ctaType = ctaType,
                eventClickData = EventClickData(
                    sectionName = label,
                    subSectionName = position?.toString()
                )
            )
        )
    }
}
