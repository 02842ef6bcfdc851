/*
 * Holds one page of learning request data decoded by Gson, with a flag telling whether another
 * page follows.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests

import com.google.gson.annotations.SerializedName

data class GetLearningRequestsResponse(

    @SerializedName("data")
    val learningData: List<LearningData>? = null,

    @SerializedName("nextPage")
    val nextPage: Boolean? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null
)
