/*
 * Gson model wrapping one optional labelsWhatsNew object, which is null when the key is absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeWhatsNewAemResponse (
    @SerializedName("labelsWhatsNew")
    val labelsWhatsNew : LabelsWhatsNew? = null
)
