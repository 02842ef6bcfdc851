/*
 * Carries the pagination text and the left and right arrow icons that Gson reads from a search
 * response.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves its property null.
 */
data class LabelsPagination(
    @SerializedName("labelOf")
    val labelOf:String?= null,

    @SerializedName("labelResults")
    val labelResults:String? = null,

    @SerializedName("iconArrowLeft")
    val iconArrowLeft:IconArrowLeft? = null,

    @SerializedName("iconArrowRight")
    val iconArrowRight:IconArrowRight? = null,

    @SerializedName("isActive")
    val isActive:Boolean? = null
)
