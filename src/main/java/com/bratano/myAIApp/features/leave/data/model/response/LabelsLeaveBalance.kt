/*
 * Maps the balance title and card label list; both default to null, so absent keys leave null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsLeaveBalance(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelsLeaveBalanceCard")
    val labelsLeaveBalanceCard: List<LabelsLeaveBalanceCard>? = null
)
