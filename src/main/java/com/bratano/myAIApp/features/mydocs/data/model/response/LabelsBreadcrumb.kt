/*
 * Holds a breadcrumb entry's label text and URL, both optional, parsed by Gson.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBreadcrumb(
    @SerializedName("label") val label: String? = null,
    @SerializedName("url") val url: String? = null
)
