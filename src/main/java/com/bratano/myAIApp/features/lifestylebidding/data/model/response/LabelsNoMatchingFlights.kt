/*
 * Gson maps the image, title and subTitle keys; the image defaults to an empty Image, and both
 * texts default to null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsNoMatchingFlights(
    @SerializedName("image")
    val image: Image? = Image(),
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null
)
