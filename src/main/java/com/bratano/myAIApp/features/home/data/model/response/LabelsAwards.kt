/*
 * Holds four strings, a nested object and an ImageBanner taken from the holidaycalander package,
 * all read by Gson from the annotated keys.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.holidaycalander.data.model.ImageBanner
import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a response missing any key still deserializes and every field
 * needs a null check before use.
 */
data class LabelsAwards(
    @SerializedName("labelAppreciateColleague") val labelAppreciateColleague: LabelAppreciateColleague? = null,
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("labelSubtitle") val labelSubtitle: String? = null,
    @SerializedName("imageBanner") val imageBanner: ImageBanner? = null,
    @SerializedName("labelAppreciate") val labelAppreciate: String? = null,
    @SerializedName("labelMyAwards") val labelMyAwards: String? = null
)
