/*
 * Gson-mapped header labels: breadcrumbs, arrow icons, back URL and banner, each with an empty
 * default.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each arrow has two JSON key spellings, read into separate fields; neither falls back to the
 * other, so callers pick one.
 */
data class LabelsHeader(
    @SerializedName("labelsBreadcrumb")
    val labelsBreadcrumb: ArrayList<LabelsBreadcrumb> = arrayListOf(),
    @SerializedName("iconArrowLeft")
    val iconArrowLeft: IconLeftArrow? = IconLeftArrow(),
    @SerializedName("iconLeftArrow")
    val iconLeftArrow: IconLeftArrow? = IconLeftArrow(),
    @SerializedName("iconDownArrow")
    val iconDownArrow: IconDownArrow? = IconDownArrow(),
    @SerializedName("iconArrowDown")
    val iconArrowDown: IconDownArrow? = IconDownArrow(),
    @SerializedName("backUrl")
    val backUrl: String? = null,
    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = ImageBanner()
)
