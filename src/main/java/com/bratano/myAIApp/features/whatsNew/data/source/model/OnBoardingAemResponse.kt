/*
 * Top-level Gson body whose labelsWhatsNew JSON array maps to a nullable list of label pairs.
 */
package com.bratano.myAIApp.features.whatsNew.data.source.model

import com.google.gson.annotations.SerializedName

data class OnBoardingAemResponse(
    @SerializedName("labelsWhatsNew")
    val labelsWhatsNew: List<LabelsOnBoarding>?
)
