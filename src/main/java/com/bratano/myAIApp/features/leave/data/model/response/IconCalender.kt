/*
 * Gson model grouping the icons named in its fields: a cross, arrows for four directions, and
 * disabled forms of the left and right arrows.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class IconCalender(

    @SerializedName("iconCross")
    var iconCross: Icon? = null,

    @SerializedName("iconUpArrow")
    var iconUpArrow: Icon? = null,

    @SerializedName("iconLeftArrow")
    var iconLeftArrow: Icon? = null,

    @SerializedName("iconDownArrow")
    var iconDownArrow: Icon? = null,

    @SerializedName("iconRightArrow")
    var iconRightArrow: Icon? = null,

    @SerializedName("iconLeftArrowDisabled")
    var iconLeftArrowDisabled: Icon? = null,

    @SerializedName("iconRightArrowDisabled")
    var iconRightArrowDisabled: Icon? = null

)
