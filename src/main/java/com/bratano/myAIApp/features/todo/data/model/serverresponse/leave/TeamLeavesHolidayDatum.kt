/*
 * Holds one entry decoded by Gson: start and end kept as raw strings, a title, nested
 * ExtendedProps and a list of resourceIds.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

/**
 * resourceIds hold strings, the same type as the id in ResourceDatum.
 */
data class TeamLeavesHolidayDatum(
    @SerializedName("end")
    var end: String? = null,

    @SerializedName("extendedProps")
    var extendedProps: ExtendedProps? = null,

    @SerializedName("resourceIds")
    var resourceIds: List<String>? = null,

    @SerializedName("start")
    var start: String? = null,

    @SerializedName("title")
    var title: String? = null
)
