/*
 * Links a PDF URL with a short description; unlike the other models, its properties are var, so
 * they can be reassigned after parsing.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class PolicyAndLinkData(
    @SerializedName("pdfUrl")
    var pdfUrl: String? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null
)
