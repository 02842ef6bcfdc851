package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; Gson uses it, and any
 * icon key absent from the JSON stays null.
 */
data class IconsCalenders(

    // Left Arrow Icons
    @SerializedName("iconLeftArrow")
    val iconLeftArrow: Icon? = null,

    // LeftArrowDisabled Icons
    @SerializedName("iconLeftArrowDisabled")
    val iconLeftArrowDisabled: Icon? = null,

    // Right Arrow Icons
    @SerializedName("iconRightArrow")
    val iconRightArrow: Icon? = null,

    // Right Arrow Disabled Icon
    @SerializedName("iconRightArrowDisabled")
    val iconRightArrowDisabled: Icon? = null,

    // Down Arrow Icon
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,

    // Up Arrow Icon
    @SerializedName("iconUpArrow")
    val iconUpArrow: Icon? = null,

    // Cross Icon
    @SerializedName("iconCross")
    val iconCross: Icon? = null

)
