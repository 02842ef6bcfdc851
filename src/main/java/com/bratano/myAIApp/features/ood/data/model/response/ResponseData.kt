/*
 * Carries request counts for the current month and year, each read from its same-named JSON key.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("currentMonthRequestCount")
    var currentMonthRequestCount: Int,
    @SerializedName("currentYearRequestCount")
    var currentYearRequestCount: Int
)
