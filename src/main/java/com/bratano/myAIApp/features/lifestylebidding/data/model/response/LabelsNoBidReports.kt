/*
 * Carries a title string and an image entry for the no-bid-reports state, read from JSON by Gson.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsNoBidReports(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("imageNoData")
    val imageNoData: ImageNoData? = ImageNoData()
)
