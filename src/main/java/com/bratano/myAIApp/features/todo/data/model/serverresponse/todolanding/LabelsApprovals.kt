/*
 * Holds one JSON object of label groups and config, deserialized by Gson, with each property bound
 * to its JSON key through SerializedName. Lists default to empty, nested objects to fresh default
 * instances and pageTitle to an empty string.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can call, and
 * absent keys keep these defaults; an explicit JSON null still gives null, so the types stay
 * nullable.
 */
data class LabelsApprovals(
    @SerializedName("labelsHeader")
    val labelsHeader: List<LabelsHeader>? = emptyList(),
    @SerializedName("labelsPersonalNocFilterPills")
    val labelsPersonalNocFilterPills: List<LabelsPersonalNocFilterPills>? = emptyList(),
    @SerializedName("labelsRequestStatus")
    val labelsRequestStatus: LabelsRequestStatus? = LabelsRequestStatus(),
    @SerializedName("approvalsConfig")
    val approvalsConfig: ApprovalsConfig? = ApprovalsConfig(),
    @SerializedName("labelsFaqs")
    val labelsFaqs: LabelsFaqs? = LabelsFaqs(),
    @SerializedName("labelsGuides")
    val labelsGuides: LabelsGuides? = LabelsGuides(),
    @SerializedName("labelsToastMessage")
    val labelsToastMessage: LabelsToastMessage? = LabelsToastMessage(),
    @SerializedName("labelsRejectRequestDialog")
    val labelsRejectRequestDialog: LabelsRejectRequestDialog? = LabelsRejectRequestDialog(),
    @SerializedName("labelsViewDetails")
    val labelsViewDetails: LabelsViewDetails? = LabelsViewDetails(),
    @SerializedName("pageTitle")
    val pageTitle: String? = "",
    @SerializedName("labelsLeaveApprovals")
    val labelsLeaveApprovals: LabelsLeaveApprovals? = LabelsLeaveApprovals(),
)
