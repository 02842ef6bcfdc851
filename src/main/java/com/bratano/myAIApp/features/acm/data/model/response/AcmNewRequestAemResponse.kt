/*
 * Carries the new-request label set, which Gson reads from the labelsAcmNewRequest key.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

data class AcmNewRequestAemResponse(
    @SerializedName("labelsAcmNewRequest")
    val labelsAcmNewRequest: LabelsAcmNewRequest
)
