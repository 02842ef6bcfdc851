/*
 * Carries the label, right-arrow icon and redirect URL of a view-all link, read from JSON by Gson.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsViewAllCard(

    @SerializedName("iconArrowRight")
    val iconArrowRight: Icon,

    @SerializedName("labelViewAll")
    val labelViewAll: String,

    @SerializedName("redirectUrl")
    val redirectUrl: String
)
