/*
 * Holds the text labels for a leave-request card, mapped by Gson from the response keys in each
 * @SerializedName, with labelsEmptyCard nesting a LabelsEmptyCard object.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, missing keys fall back to an empty string or a fresh
 * LabelsEmptyCard, while a key sent as null becomes null.
 */
data class LabelsLeaveRequest(
    @SerializedName("labelDueIn") val labelDueIn: String? = "",
    @SerializedName("labelDuration") val labelDuration: String? = "",
    @SerializedName("labelEndDate") val labelEndDate: String? = "",
    @SerializedName("labelLeaveType") val labelLeaveType: String? = "",
    @SerializedName("labelPastDue") val labelPastDue: String? = "",
    @SerializedName("labelReason") val labelReason: String? = "",
    @SerializedName("labelReturningToWork") val labelReturningToWork: String? = "",
    @SerializedName("labelStartDate") val labelStartDate: String? = "",
    @SerializedName("labelTeamAbsence") val labelTeamAbsence: String? = "",
    @SerializedName("labelViewTeamAbsence") val labelViewTeamAbsence: String? = "",
    @SerializedName("labelFrom") val labelFrom: String? = "",
    @SerializedName("labelTo") val labelTo: String? = "",
    @SerializedName("labelLeaveBalance") val labelLeaveBalance: String? = "",
    @SerializedName("labelsEmptyCard") val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard()
)
