/*
 * Groups three Icon values parsed from JSON for calendar navigation: left and right arrows and a
 * close control, each optional.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class IconCalendar(
    @SerializedName("iconLeftArrow")
    val iconLeftArrow: Icon? = null,
    @SerializedName("iconRightArrow")
    val iconRightArrow: Icon? = null,
    @SerializedName("iconClose")
    val iconClose: Icon? = null
)
