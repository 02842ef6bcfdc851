package com.bratano.myAIApp.features.ood.domain.model

import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.acm.UploadDocInfo
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.ood.MonthYearCountData

/**
 * Every property has a default, so ApplyOodUIData() is valid and copy() can change one field at a
 * time. fromDate, toDate, durationUi, oodId and reason start as "" but may be set to null, so
 * callers must treat both as empty. showMonthYearShimmer starts true, so a new instance shows the
 * shimmer. isSubmitEnabled is the only var; changing it changes this instance's equals and
 * hashCode.
 */
data class ApplyOodUIData(

    val requestId: String? = null,
    val durationAem : String? = null,
    val labelDescription: String? = null,
    val fromDate: String? = "",
    val toDate: String? = "",
    val pageTitle : String? = null,
    val labelApply : String? = null,
    val labelUpdate: String ? = null,
    val backUrl : IconData? = null,
    val labelFrom : String? = null,
    val labelClear : String? = null,
    val durationDownIcon: String? = null,
    val labelEditOod: String? = null,
    val labelTo : String? = null,
    val iconClose : String? = null,
    val labelWithdraw: String? = null,
    val labelDone : String? = null,
    val labelDuration : String? = null,
    val labelReturnToWork : String? = null,
    val returnToWorkValue: String? = null,
    val labelsOodSuccessDialog: WithdrawScreen? = null,
    val labelsOodWithdrawDialog: WithdrawScreen? = null,
    val returningToWorkDateAem : String? = null,
    val supportingDocument : String? = null,
    val progress: Float = 0f,
    val remainingSize: Long = 0L,
    val documentId : String? = null,
    val fileName : String? = null,
    val labelReason : String ? = null,
    val customMessage: Label? = null,
    val uploadDocInfo: UploadDocInfo? = null,
    val labelErrorFileSizeLimit: String? = null,
    val labelSameFileExisted: String? = null,
    val iconPdfAttachment: IconData? = null,
    val backAfterWithdraw: Boolean? = false,
    val labelApproved: String? = null,
    val duration: String? = null,
    val durationUi: String? = "",
    val openDurationBottomSheet: Boolean? = false,
    val isEditFlow: Boolean? = false,
    val oodId : String? = "",
    val reason: String? = "",
    val documents: List<DocumentDataItem>? = null,
    var isSubmitEnabled: Boolean? = false,
    val monthYearCountData: MonthYearCountData? = null,
    val showMonthYearShimmer: Boolean? = true,
    val labelImageSupported: String? = null,
    val labelPdfSupported: String? = null,
    val labelDocumentSuccess: String? = null,
    val oodApplyResponse: WithdrawScreen? = null,
    val labelError: Label? = null,
    val labelDocumentError: Label? = null,
    val leaveId: String? = null,
    val isSubmitted: Boolean? = false,
    val backDialog: Map<String, ApplyOodDialogButton>? = null,
) {
    /**
     * The success sheet shows the success dialog's labels (those of the submit's answer), the reason given and the
     * Done label.
     */
    val successBottomSheetTitle get() = oodApplyResponse?.title
    val successBottomSheetSubTitle get() = oodApplyResponse?.message
    val remarkMessage get() = reason
    val buttonText get() = labelDone
}
