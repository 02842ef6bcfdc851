/*
 * Gson model grouping three optional Icon objects read from one JSON object.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Gson matches by the annotation, so the JSON key iconCurrecyRupeeOutline fills
 * iconCurrencyRupeeOutline even though the two are spelled differently.
 */
data class IconList (
    @SerializedName("iconCurrecyRupeeOutline")
    val iconCurrencyRupeeOutline : Icon? = null,
    @SerializedName("iconPuppet")
    val iconPuppet : Icon? = null,
    @SerializedName("iconStar")
    val iconStar : Icon? = null
)
