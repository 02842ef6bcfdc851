/*
 * Top-level holiday calendar reply: a Status and a Data payload, each built by default when
 * absent.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class HolidayCalendarApiResponse(
    @SerializedName("status") val status: Status? = Status(),
    @SerializedName("data") val data: Data? = Data()
)
