/*
 * Bottom-bar setup from a response: mobile tab entries, the logo icon and web bar labels; a
 * missing key leaves null, not an empty list.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class BottomBarLabels(
    @SerializedName("bottomBarLabelsForMobile")
    private val bottomBarLabelsForMobile: List<BottomBarLabelsForMobile>? = null,

    @SerializedName("iconMyAILogo")
    private val iconMyAILogo: Icon? = null,

    @SerializedName("labelsWebBottomBar")
    private val labelsWebBottomBar: List<LabelsWebBottomBar>? = null
)
