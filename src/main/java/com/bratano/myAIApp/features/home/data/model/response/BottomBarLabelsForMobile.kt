/*
 * One mobile bottom-bar tab: its id, title and navigation URL, plus a default and a highlighted
 * look, each pairing a color string with an icon. Colors stay raw strings here, so whoever reads
 * this object must parse them.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class BottomBarLabelsForMobile(
    @SerializedName("defaultColor")
    private val defaultColor: String? = null,

    @SerializedName("highLightedColor")
    private val highLightedColor: String? = null,

    @SerializedName("iconDefault")
    private val iconDefault: Icon? = null,

    @SerializedName("iconHighlight")
    private val iconHighlight: Icon? = null,

    @SerializedName("id")
    private val id: String? = null,

    @SerializedName("labelTitle")
    private val labelTitle: String? = null,

    @SerializedName("navigationUrl")
    private val navigationUrl: String? = null
)
