/*
 * Gson-mapped label block: an optional title plus a Resources object that defaults to an empty
 * instance.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsGuides(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("resources")
    val resources: Resources? = Resources()
)
