/*
 * Wraps an optional labelsApplyForOOD block, which stays null when the JSON lacks that key.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ApplyOODAemResponse(
    @SerializedName("labelsApplyForOOD")
    val labelsApplyForOOD: LabelsApplyForOODDetails? = null,
)
