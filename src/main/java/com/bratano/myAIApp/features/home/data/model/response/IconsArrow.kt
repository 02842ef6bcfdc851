/*
 * Gson model with six optional Icon values: left and right arrows, each in dark, disabled and
 * white variants.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Each property name matches its JSON key exactly, and any variant the response omits stays null,
 * so readers have to handle null for each variant separately.
 */
data class IconsArrow (
    @SerializedName("iconLeftArrowDark")
    val iconLeftArrowDark : Icon? = null,
    @SerializedName("iconLeftArrowDisabled")
    val iconLeftArrowDisabled : Icon? = null,
    @SerializedName("iconLeftArrowWhite")
    val iconLeftArrowWhite : Icon? = null,
    @SerializedName("iconRightArrowDark")
    val iconRightArrowDark : Icon? = null,
    @SerializedName("iconRightArrowDisabled")
    val iconRightArrowDisabled : Icon? = null,
    @SerializedName("iconRightArrowWhite")
    val iconRightArrowWhite : Icon? = null
)
