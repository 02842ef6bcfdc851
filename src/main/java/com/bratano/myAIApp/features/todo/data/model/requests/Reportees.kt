/*
 * One Reportees entry for the team absence count body: request id, reportee id and start and end
 * dates, all nullable strings.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class Reportees(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("reporteeId")
    val reporteeId: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null
)
