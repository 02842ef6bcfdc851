/*
 * Holds the text labels and icons for a to-do card, filled by Gson from a server response whose
 * JSON keys match each @SerializedName. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor. Gson can use it, leaving missing keys at their defaults,
 * while an explicit JSON null still becomes null. Nested label groups for each request type sit
 * beside the shared labels.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsCard(
    @SerializedName("iconArrowRight")
    val iconArrowRight: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconDelegation")
    val iconDelegation: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("labelApprove")
    val labelApprove: String? = "",
    @SerializedName("labelCapsDay")
    val labelCapsDay: String? = "",
    @SerializedName("labelCapsDays")
    val labelCapsDays: String? = "",
    @SerializedName("labelDay")
    val labelDay: String? = "",
    @SerializedName("labelDays")
    val labelDays: String? = "",
    @SerializedName("labelHalfDay")
    val labelHalfDay: String? = "",
    @SerializedName("labelViewMore")
    val labelViewMore: String? = "",
    @SerializedName("labelUpdatedOn")
    val labelUpdatedOn: String? = "",
    @SerializedName("labelDone")
    val labelDone: String? = "",
    @SerializedName("labelYes")
    val labelYes: String? = "",
    @SerializedName("labelNo")
    val labelNo: String? = "",
    @SerializedName("labelViewAll")
    val labelViewAll: String? = "",
    @SerializedName("labelDelegatedBy")
    val labelDelegatedBy: String? = "",
    @SerializedName("labelPendingFor")
    val labelPendingFor: String? = "",
    @SerializedName("labelReject")
    val labelReject: String? = "",
    @SerializedName("labelSapId")
    val labelSapId: String? = "",
    @SerializedName("iconCalendar")
    val iconCalendar: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("labelSubmittedOn")
    val labelSubmittedOn: String? = "",
    @SerializedName("labelViewDetails")
    val labelViewDetails: String? = "",
    @SerializedName("labelBusinessVisitNocRequest")
    val labelBusinessVisitNocRequest: LabelBusinessVisitNocRequest? = LabelBusinessVisitNocRequest(),
    @SerializedName("labelsAcmRequest")
    val labelsAcmRequest: LabelsAcmRequest? = LabelsAcmRequest(),
    @SerializedName("labelsLearningRequest")
    val labelsLearningRequest: LabelsLearningRequest? = LabelsLearningRequest(),
    @SerializedName("labelsLeaveRequest")
    val labelsLeaveRequest: LabelsLeaveRequest? = LabelsLeaveRequest(),
    @SerializedName("labelsPersonalVisitNocRequest")
    val labelsPersonalVisitNocRequest: LabelsPersonalVisitNocRequest? = LabelsPersonalVisitNocRequest(),
    @SerializedName("labelOutOfOfficeRequest")
    var labelOutOfOfficeRequest: LabelOutOfOfficeRequest? = null
)
