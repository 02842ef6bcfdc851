/*
 * Describes one approved OOD overview card from JSON. It holds an icon, an id, title and subtitle
 * labels, and two day labels, labelDays and labelDay, all mutable and non-null.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class ApprovedOODOverviewCard(
    @SerializedName("icon") var icon: Icon,
    @SerializedName("id") var id: String,
    @SerializedName("labelCardTitle") var labelCardTitle: String,
    @SerializedName("labelCardSubTitle") var labelCardSubTitle: String,
    @SerializedName("labelDays") var labelDays: String,
    @SerializedName("labelDay") var labelDay: String
)
