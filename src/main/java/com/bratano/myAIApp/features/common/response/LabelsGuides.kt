/*
 * Same shape as LabelsFaqs, except resources holds a single Resources object rather than a list.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class LabelsGuides(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("resources")
    val resources: Resources? = null,

    val iconSvg: String? = null,

    val imageBanner: String? = null
)
