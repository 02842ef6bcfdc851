/*
 * Groups five IconData values that Gson reads from nested JSON objects: left and right arrows,
 * each with a disabled variant, and a cross.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class IconsCalendar(
    @SerializedName("iconLeftArrow") val iconLeftArrow: IconData,
    @SerializedName("iconLeftArrowDisabled") val iconLeftArrowDisabled: IconData,
    @SerializedName("iconRightArrow") val iconRightArrow: IconData,
    @SerializedName("iconRightArrowDisabled") val iconRightArrowDisabled: IconData,
    @SerializedName("iconCross") val iconCross: IconData
)
