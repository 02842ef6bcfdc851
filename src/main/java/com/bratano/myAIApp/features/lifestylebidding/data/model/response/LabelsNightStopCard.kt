/*
 * Groups the image, reset label and icon, and the nested label sets for a night-stop card, which
 * Gson fills from the serialized JSON keys.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each nested object defaults to an empty instance, so an absent key gives an object whose own
 * fields hold their defaults. Only labelReset starts as null.
 */
data class LabelsNightStopCard(
    @SerializedName("imageNightStop")
    val imageNightStop: ImageNightStop? = ImageNightStop(),
    @SerializedName("labelsLayoverSelected")
    val labelsLayoverSelected: LabelsLayoverSelected? = LabelsLayoverSelected(),
    @SerializedName("labelsLayoverUnselected")
    val labelsLayoverUnselected: LabelsLayoverUnselected? = LabelsLayoverUnselected(),
    @SerializedName("iconReset")
    val iconReset: IconReset? = IconReset(),
    @SerializedName("labelReset")
    val labelReset: String? = null,
    @SerializedName("labelsSearchBar")
    val labelsSearchBar: LabelsSearchBar? = LabelsSearchBar()
)
