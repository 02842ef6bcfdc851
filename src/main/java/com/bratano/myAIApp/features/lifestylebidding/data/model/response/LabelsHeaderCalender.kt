/*
 * Gson-mapped labels for a calendar header: calendar, close and left/right arrow icons plus a
 * year-selection label.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default, Kotlin adds a no-arg constructor, so keys missing from the
 * JSON keep these values.
 */
data class LabelsHeaderCalender(
    @SerializedName("iconCalender")
    val iconCalender: IconCalender? = IconCalender(),
    @SerializedName("iconCross")
    val iconCross: IconCross? = IconCross(),
    @SerializedName("iconArrowLeft")
    val iconArrowLeft: IconArrowLeft? = IconArrowLeft(),
    @SerializedName("iconArrowRight")
    val iconArrowRight: IconArrowRight? = IconArrowRight(),
    @SerializedName("labelSelectYear")
    val labelSelectYear: String? = null
)
