/*
 * Gson model of one slider option with its icon and texts; toUiData turns a null value into 5.
 */
package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

data class LabelFeedbackSlider(

    @SerializedName("icon")
    val icon: Icon? = null,

    @SerializedName("labelFormPlaceholder")
    val labelFormPlaceholder: String? = null,

    @SerializedName("labelInfo")
    val labelInfo: String? = null,

    @SerializedName("value")
    val value: Int? = null
)
