package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

/**
 * Configuration for the success dialog shown after feedback submission
 */
data class LabelsFeedbackSuccessDialog(
    @SerializedName("imageSuccess")
    val imageSuccess: ImageSuccess? = null,

    @SerializedName("labelSubtitle")
    val labelSubtitle: String? = null,

    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
