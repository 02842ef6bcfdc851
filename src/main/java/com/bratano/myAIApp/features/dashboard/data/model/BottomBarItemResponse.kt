/*
 * Top-level JSON wrapper whose bottomBarLabels key holds the group of bottom-bar labels.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class BottomBarItemResponse(
    @SerializedName("bottomBarLabels")
    var bottomBarLabels: BottomBarLabels,

)
