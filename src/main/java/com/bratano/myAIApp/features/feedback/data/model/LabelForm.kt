package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

/**
 * Configuration for the form labels and validation
 */
data class LabelForm(
    @SerializedName("labelOptional")
    val labelOptional: String? = null,

    @SerializedName("labelSubmit")
    val labelSubmit: String? = null,

    @SerializedName("labelTextLimitError")
    val labelTextLimitError: String? = null,

    @SerializedName("maxCharacterLimit")
    val maxCharacterLimit: Int? = null
)
