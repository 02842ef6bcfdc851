/*
 * A breadcrumb entry mapped by Gson that pairs a display label with its url; either may be null.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

data class LabelsBreadcrumb(
    @SerializedName("label") val label: String? = null,
    @SerializedName("url") val url: String? = null
)
