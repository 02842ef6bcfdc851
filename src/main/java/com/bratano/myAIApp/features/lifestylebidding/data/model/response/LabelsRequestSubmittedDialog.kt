/*
 * Response model that Gson fills from JSON, one nullable field per key named in each
 * @SerializedName annotation, with no logic of its own.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-arg constructor exists for Gson to call: absent keys keep
 * the defaults below, but an explicit JSON null still overrides them.
 */
data class LabelsRequestSubmittedDialog(
    @SerializedName("imageSuccess")
    val imageSuccess: ImageSuccess? = ImageSuccess(),
    @SerializedName("labelTimeOffSubmitted")
    val labelTimeOffSubmitted: String? = null,
    @SerializedName("labelTimeOffUpdated")
    val labelTimeOffUpdated: String? = null,
    @SerializedName("labelFlightRequestSubmitted")
    val labelFlightRequestSubmitted: String? = null,
    @SerializedName("labelFlightRequestUpdated")
    val labelFlightRequestUpdated: String? = null,
    @SerializedName("labelFlightNumber")
    val labelFlightNumber: String? = null,
    @SerializedName("labelPrimaryButtonText")
    val labelPrimaryButtonText: String? = null,
    @SerializedName("labelSecondaryButtonText")
    val labelSecondaryButtonText: String? = null,
)
