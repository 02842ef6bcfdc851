/*
 * Holds the icon and text labels for a leave balance card, each property bound by Gson to the JSON
 * key in its annotation.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key that is missing or null in the JSON leaves that
 * property null.
 */
data class LabelsLeaveBalanceCard(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("labelCardSubTitle")
    val labelCardSubTitle: String? = null,
    @SerializedName("labelCardTitle")
    val labelCardTitle: String? = null,
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null
)
