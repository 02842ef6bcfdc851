/*
 * Holds two nullable request counts decoded by Gson, one for the current month and one for the
 * current year.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

data class GetRequestCountData (
    @SerializedName("currentMonthRequestCount")
    var currentMonthRequestCount: Int? = null,
    @SerializedName("currentYearRequestCount")
    var currentYearRequestCount: Int? = null
)
