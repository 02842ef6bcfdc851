package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Breadcrumb segment.
 *
 * - [label] — Segment display text.
 * - [url] — Optional navigation URL for the crumb.
 */
data class Breadcrumb(
    @SerializedName("label") val label: String? = null,
    @SerializedName("url") val url: String? = null
)
