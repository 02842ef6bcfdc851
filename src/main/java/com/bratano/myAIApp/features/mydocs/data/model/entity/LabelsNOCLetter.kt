/*
 * Holds the display text, icons and nested label groups for the NOC letter request screens,
 * covering type choice, travel destination search, leave dates, entry and duration options,
 * uploads, dialogs and the submit, edit and withdraw actions.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import com.bratano.myAIApp.features.common.response.Icon

/**
 * Every field is nullable except the two dialog label groups, so a caller must supply those when
 * constructing it; entry type and duration options both reuse the LabelAddressTypeOption list
 * type, and equality and copy come from the data class.
 */
data class LabelsNOCLetter(
    val labelDescription: String?,
    val labelSelectNOCType: String?,
    val labelNOCTypeOptions: List<LabelNocTypeOption>?,
    val labelTravelDestination: String?,
    val labelsToastMessage: LabelsToastMessage?,
    val labelsErrorMessages: LabelsErrorMessages?,
    val labelApproversDetail: String?,
    val labelPersonalVisitNoc: String?,
    val labelBusinessVisitNoc: String?,
    val labelLeaveApprovalDescription: String?,
    val labelSearchTravelDestination: String?,
    val labelSearchCountryPlaceholder: String?,
    val iconSearch: Icon?,
    val labelApprovedLeavesPeriod: String?,
    val labelFrom: String?,
    val labelTo: String?,
    val labelTypeOfEntry: String?,
    val labelEntryTypeOptions: List<LabelAddressTypeOption>?,
    val labelDuration: String?,
    val labelDurationOptions: List<LabelAddressTypeOption>?,
    val labelConfirmWithdrawDialog: LabelConfirmWithdrawDialog,
    val labelConfirmCancellationDialog: LabelConfirmCancellationDialog,
    val labelAttachApproval: String?,
    val labelsUploadDocument: LabelsUploadDocument?,
    val labelSubmitRequest: String?,
    val labelReSubmitRequest: String?,
    val labelEditRequest: String?,
    val labelWithdraw: String?,
    val labelBusinessVisitSuccess: String?,
    val labelApproverComment: String?,
    val labelResubmitDescription: String?,
    val labelDatesNOCLetter: String?,
    val labelChooseTravelDestination: String?,
    val labelDone: String?,
    val labelsHeaderEditRequest: LabelHeader?
)
