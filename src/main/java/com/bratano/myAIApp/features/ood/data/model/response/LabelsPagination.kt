/*
 * Gson model of pagination labels and arrow icons, using the Icon type from the common response
 * package.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key stays null.
 */
data class LabelsPagination(
    @SerializedName("labelOf")
    val labelOf: String? = null,
    @SerializedName("labelResults")
    val labelResults: String? = null,
    @SerializedName("iconArrowLeft")
    val iconArrowLeft: Icon? = null,
    @SerializedName("iconArrowRight")
    val iconArrowRight: Icon? = null
)
