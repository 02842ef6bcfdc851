/*
 * Gson model of one entry in the footer response list. Every field is nullable and defaults to
 * null, so absent JSON keys stay null. The mapper reads iconSvg from each Icon.
 */
package com.bratano.myAIApp.features.footer.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class FooterLabelsData (
    @SerializedName("id")
    val id : String?          = null,
    @SerializedName("icon")
    val icon : Icon?          = null,
    @SerializedName("labelTitle")
    val labelTitle : String?  = null,
    @SerializedName("labelDescription")
    val labelDescription : String? = null,
    @SerializedName("iconArrow")
    val iconArrow : Icon? = null
)
