/*
 * Maps the page header from JSON: a breadcrumb trail, left-arrow and down-arrow icons, a back url
 * and a banner image.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

/**
 * The breadcrumbs keep the order of the JSON array.
 */
data class LabelsHeader(
    @SerializedName("labelsBreadcrumb") val labelsBreadcrumb: ArrayList<LabelsBreadcrumb> = arrayListOf(),
    @SerializedName("iconLeftArrow") val iconLeftArrow: IconLeftArrow? = IconLeftArrow(),
    @SerializedName("iconDownArrow") val iconDownArrow: IconDownArrow? = IconDownArrow(),
    @SerializedName("backUrl") val backUrl: String? = null,
    @SerializedName("imageBanner") val imageBanner: ImageBanner? = ImageBanner()
)
