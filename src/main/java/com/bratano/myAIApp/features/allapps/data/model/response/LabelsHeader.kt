package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Header labels for All Apps (breadcrumbs + optional banner + back URL).
 *
 * - [labelsBreadcrumb] — Navigation breadcrumbs for the header.
 * - [iconArrowLeft] / [iconArrowDown] — Optional PNG/SVG/PDF icon bundles.
 * - [backUrl] — Back navigation URL.
 * - [imageBanner] — Optional banner assets (web + mobile).
 */
data class LabelsHeader(
    @SerializedName("labelsBreadcrumb") val labelsBreadcrumb: List<Breadcrumb>? = null,
    @SerializedName("iconArrowLeft") val iconArrowLeft: IconSet? = null,
    @SerializedName("iconArrowDown") val iconArrowDown: IconSet? = null,
    @SerializedName("backUrl") val backUrl: String? = null,
    @SerializedName("imageBanner") val imageBanner: ImageBanner? = null
)
