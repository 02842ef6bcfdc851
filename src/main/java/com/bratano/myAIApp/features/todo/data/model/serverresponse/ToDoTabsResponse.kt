/*
 * Tab payload where only count is readable from Kotlin; the requests list that Gson fills stays
 * private.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class ToDoTabsResponse(
    @SerializedName("count") var count: Long? = null,
    @SerializedName("requests") private var requests: List<ToDoRequest>? = null,
)
