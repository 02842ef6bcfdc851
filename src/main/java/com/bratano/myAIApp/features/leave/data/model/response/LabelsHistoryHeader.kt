/*
 * Gson reads this history header from JSON: a back link, left and down arrow icons, and
 * LabelsHistoryBreadcrumb breadcrumbs. Every field defaults to null when its key is missing.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsHistoryHeader(
    @SerializedName("backUrl")
    val backUrl: String? = null,

    @SerializedName("iconArrowDown")
    val iconArrowDown: Icon? = null,

    @SerializedName("iconArrowLeft")
    val iconArrowLeft: Icon? = null,

    @SerializedName("labelsBreadcrumb")
    val labelsBreadcrumb: List<LabelsHistoryBreadcrumb>? = null
)
