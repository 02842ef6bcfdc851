/*
 * Holds the label text, option lists, icon and nested label groups for a request form covering
 * travel destination, entry type, duration, approval attachment and submit, resubmit, edit or
 * withdraw actions, all read from a JSON response through Gson. Each property is nullable and
 * defaults to null, so a key missing from the response leaves its property null, and every caller
 * must handle that case. The nested types group related labels, such as error messages, toast
 * messages, upload-document text and the confirm-withdraw and confirm-cancellation dialogs.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelConfirmCancellationDialog
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelConfirmWithdrawDialog
import com.google.gson.annotations.SerializedName

data class LabelsNOCLetter(
    @SerializedName("labelDescription") val labelDescription: String? = null,
    @SerializedName("labelApproversDetail") val labelApproversDetail: String? = null,
    @SerializedName("labelTravelDestination") val labelTravelDestination: String? = null,
    @SerializedName("labelPersonalVisitNoc") val labelPersonalVisitNoc: String? = null,
    @SerializedName("labelBusinessVisitNoc") val labelBusinessVisitNoc: String? = null,
    @SerializedName("labelLeaveApprovalDescription") val labelLeaveApprovalDescription: String? = null,
    @SerializedName("labelSelectNocType") val labelSelectNOCType: String? = null,
    @SerializedName("labelNocTypeOptions") val labelNOCTypeOptions: List<LabelNocTypeOption>? = null,
    @SerializedName("labelsErrorMessages") val labelsErrorMessages: LabelsErrorMessages? = null,
    @SerializedName("labelsToastMessage") var labelsToastMessage: LabelsToastMessage? = null,
    @SerializedName("labelSearchTravelDestination") val labelSearchTravelDestination: String? = null,
    @SerializedName("labelSearchCountryPlaceholder") val labelSearchCountryPlaceholder: String? = null,
    @SerializedName("iconSearch") val iconSearch: Icon? = null,
    @SerializedName("labelApprovedLeavesPeriod") val labelApprovedLeavesPeriod: String? = null,
    @SerializedName("labelFrom") val labelFrom: String? = null,
    @SerializedName("labelTo") val labelTo: String? = null,
    @SerializedName("labelTypeOfEntry") val labelTypeOfEntry: String? = null,
    @SerializedName(value = "labelEntryTypeOptions") val labelEntryTypeOptions: List<LabelOption>? = null,
    @SerializedName(value = "labelConfirmWithdrawDialog") val labelConfirmWithdrawDialog: LabelConfirmWithdrawDialog? = null,
    @SerializedName(value = "labelConfirmCancellationDialog") val labelConfirmCancellationDialog: LabelConfirmCancellationDialog?= null,
    @SerializedName(value = "labelDuration") val labelDuration: String? = null,
    @SerializedName(value = "labelDurationOptions") val labelDurationOptions: List<LabelOption>? = null,
    @SerializedName(value = "labelAttachApproval") val labelAttachApproval: String? = null,
    @SerializedName("labelsUploadDocument") val labelsUploadDocument: LabelsUploadDocument? = null,
    @SerializedName("labelSubmitRequest") val labelSubmitRequest: String? = null,
    @SerializedName("labelReSubmitRequest") val labelReSubmitRequest: String? = null,
    @SerializedName("labelEditRequest") val labelEditRequest: String? = null,
    @SerializedName("labelWithdraw") val labelWithdraw: String? = null,
    @SerializedName("labelBusinessVisitSuccess") val labelBusinessVisitSuccess: String? = null,
    @SerializedName("labelApproverComment") val labelApproverComment: String? = null,
    @SerializedName("labelResubmitDescription") val labelResubmitDescription: String? = null,
    @SerializedName("labelDatesNocLetter") val labelDatesNOCLetter: String? = null,
    @SerializedName("labelChooseTravelDestination") val labelChooseTravelDestination: String? = null,
    @SerializedName("labelDone") val labelDone: String? = null
)
