/*
 * Gson model of an icon as three optional paths, one per format; toUiData reads only iconSvg.
 */
package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

data class Icon(

    @SerializedName("iconPdf")
    val iconPdf: String? = null,

    @SerializedName("iconPng")
    val iconPng: String? = null,

    @SerializedName("iconSvg")
    val iconSvg: String? = null
)
