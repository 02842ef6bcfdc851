/*
 * Gson wrapper holding the labelsOODHistory object, left null when that key is absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodHistoryAemResponse(
    @SerializedName("labelsOODHistory") val labelsOODHistory: LabelsOODHistory? = null,
)
