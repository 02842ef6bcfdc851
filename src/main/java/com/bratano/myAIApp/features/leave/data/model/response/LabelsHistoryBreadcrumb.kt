/*
 * Gson reads this model pairing a breadcrumb label with its url, and either one is null when
 * absent.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsHistoryBreadcrumb(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("url")
    val url: String? = null
)
