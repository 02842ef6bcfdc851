/*
 * Gson reads this header model from JSON: a back link, a left-arrow icon, an image banner and a
 * breadcrumb list. Each field defaults to null, so absent keys stay null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsHeader(
    @SerializedName("backUrl")
    val backUrl: String? = null,

    @SerializedName("iconArrowLeft")
    val iconArrowLeft: Icon? = null,

    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = null,

    @SerializedName("labelsBreadcrumb")
    val labelsBreadcrumb: List<LabelsBreadcrumb>? = null
)
