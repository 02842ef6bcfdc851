/*
 * Gson maps the JSON keys leaveTypes and until onto these fields, and a missing key leaves its
 * field null.
 */
package com.bratano.myAIApp.features.ood.domain.model

import com.google.gson.annotations.SerializedName

data class OodApiResponse(
    @SerializedName("leaveTypes")
    val leaveTypes: List<OodType>? = null,
    @SerializedName("until")
    val until: String? = null
)
