/*
 * Groups five optional, reassignable Icon values from JSON for calendar, close, info and radio
 * states.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class IconObject(
    @SerializedName("iconCalender")
    var iconCalender: Icon? = null,
    @SerializedName("iconClose")
    var iconClose: Icon? = null,
    @SerializedName("iconInfo")
    var iconInfo: Icon? = null,
    @SerializedName("iconRadioSelected")
    var iconRadioSelected: Icon? = null,
    @SerializedName("iconRadio")
    var iconRadio: Icon? = null,
)
