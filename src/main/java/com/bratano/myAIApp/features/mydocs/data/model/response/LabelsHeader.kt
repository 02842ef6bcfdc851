/*
 * Carries the header content for a documents screen as read from JSON: the back target, the arrow
 * icon, the banner image and the breadcrumb labels. Any key missing from the JSON stays null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.ImageBanner
import com.google.gson.annotations.SerializedName

/**
 * The JSON key iconArrowLeft fills iconLeftArrow.
 */
data class LabelsHeader(
    @SerializedName("backUrl")
    val backUrl: String? = null,
    @SerializedName("iconArrowLeft")
    val iconLeftArrow: Icon? = null,
    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = null,
    @SerializedName("labelsBreadcrumb")
    val labelsBreadcrumb: List<LabelsBreadcrumb>? = null
)
