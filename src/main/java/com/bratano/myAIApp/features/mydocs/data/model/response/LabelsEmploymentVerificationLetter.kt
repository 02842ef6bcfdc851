/*
 * Holds the labels for an employment verification letter request, which Gson maps from the named
 * JSON keys, with purpose choices arriving as a LabelOption list. Every field is null when its key
 * is absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsEmploymentVerificationLetter(
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelSelectPurpose")
    val labelSelectPurpose: String? = null,
    @SerializedName("labelPurposeOptions")
    val labelPurposeOptions: List<LabelOption>? = null,
    @SerializedName("labelDownload")
    val labelDownload: String? = null,
    @SerializedName("labelSuccess")
    val labelSuccess: String? = null
)
