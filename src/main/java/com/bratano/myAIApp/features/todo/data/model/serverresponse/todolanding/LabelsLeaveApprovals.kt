package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsLeaveApprovals(
    @SerializedName("labelLeaves") val labelLeaves: String? = "",
    @SerializedName("iconClock") val iconClock: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("labelType") val labelType: String? = "",
    @SerializedName("labelDuration") val labelDuration: String? = "",
    @SerializedName("labelSubmittedDate") val labelSubmittedDate: String? = "",
    @SerializedName("labelFrom") val labelFrom: String? = "",
    @SerializedName("labelTo") val labelTo: String? = "",
    @SerializedName("labelReturnToWork") val labelReturnToWork: String? = "",
    @SerializedName("labelReason") val labelReason: String? = "",
    @SerializedName("labelWithdraw") val labelWithdraw: String? = "",
    @SerializedName("labelApproverComment") val labelApproverComment: String? = "",
    @SerializedName("labelViewComment") val labelViewComment: String? = "",
    @SerializedName("iconDownArrow") val iconDownArrow: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconUpArrow") val iconUpArrow: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("labelViewDocument") val labelViewDocument: String? = "",
    @SerializedName("iconEdit") val iconEdit: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconEye") val iconEye: ToDoAemIcon? = ToDoAemIcon()
)
