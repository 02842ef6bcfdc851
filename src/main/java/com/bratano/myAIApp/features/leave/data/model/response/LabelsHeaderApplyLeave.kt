/*
 * Gson reads this header model from JSON: a back link, a left-arrow icon and
 * LabelsBreadcrumbApplyLeave breadcrumbs. Unlike LabelsHeader, it has no image banner.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsHeaderApplyLeave(
    @SerializedName("backUrl")
    val backUrl: String? = null,

    @SerializedName("iconArrowLeft")
    val iconArrowLeft: Icon? = null,

    @SerializedName("labelsBreadcrumb")
    val labelsBreadcrumb: List<LabelsBreadcrumbApplyLeave>? = null
)
