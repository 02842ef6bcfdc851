/*
 * Response model that Gson fills from JSON, holding a nested image object plus title, subtitle and
 * button label strings, each bound to the key in its annotation.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the image defaults to a non-null object, so absent label keys stay null.
 */
data class LabelsSwitchDialog(
    @SerializedName("imageNoData")
    val imageNoData: ImageNoData? = ImageNoData(),
    @SerializedName("labelTimeOffTitle")
    val labelTimeOffTitle: String? = null,
    @SerializedName("labelTimeOffSubTitle")
    val labelTimeOffSubTitle: String? = null,
    @SerializedName("labelFlightRequestTitle")
    val labelFlightRequestTitle: String? = null,
    @SerializedName("labelFlightRequestSubTitle")
    val labelFlightRequestSubTitle: String? = null,
    @SerializedName("labelCancel")
    val labelCancel: String? = null,
    @SerializedName("labelContinue")
    val labelContinue: String? = null
)
