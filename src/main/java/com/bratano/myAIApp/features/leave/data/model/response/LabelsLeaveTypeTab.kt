/*
 * Holds one leave-type tab read from JSON by Gson: text labels, singular and plural day labels,
 * normal and selected icons, and a leave code.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key and a JSON null both leave it null, and readers
 * must null-check each field.
 */
data class LabelsLeaveTypeTab(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("iconSelected")
    val iconSelected: Icon? = null,
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelSubTitle")
    val labelSubTitle: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("leaveCode")
    val leaveCode: String? = null
)
