/*
 * Holds a FAQ title and Resource list parsed by Gson, with empty defaults for missing keys.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsFaqs(
    @SerializedName("labelTitle")
    val labelTitle: String? = "",
    @SerializedName("resources")
    val resources: List<Resource>? = emptyList()
)
