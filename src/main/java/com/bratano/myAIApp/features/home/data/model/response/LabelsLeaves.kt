/*
 * Nests a title string, the leave-card labels and the withdraw labels; Gson leaves any missing
 * part null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsLeaves(
    @SerializedName("labelLeaves")
    val labelLeaves: String? = null,
    @SerializedName("labelsLeaveCard")
    val labelsLeaveCard: LabelsLeaveCard? = null,
    @SerializedName("leaveWithdrawLabels")
    val leaveWithdrawLabels: LeaveWithdrawLabels? = null

)
