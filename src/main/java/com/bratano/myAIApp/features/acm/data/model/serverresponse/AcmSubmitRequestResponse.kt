/*
 * Holds the request number returned after a submit.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

/**
 * A missing requestNo key leaves this fixed default string.
 */
data class AcmSubmitRequestResponse(
    @SerializedName("requestNo")
    val requestNo: String = "REQ_NO_ae16f15a-a5d2-4886-a3d0-0eab692f6155"
)
