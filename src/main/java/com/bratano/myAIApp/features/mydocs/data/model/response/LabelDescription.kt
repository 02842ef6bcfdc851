/*
 * Wraps one nullable HTML string, read by Gson from the html key.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelDescription(
    @SerializedName("html") val html: String? = null
)
