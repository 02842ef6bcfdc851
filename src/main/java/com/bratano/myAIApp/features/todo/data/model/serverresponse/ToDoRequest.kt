/*
 * Header title key with its count and a list of RequestsType; Gson fills these private fields,
 * which have no getters.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class ToDoRequest (
    @SerializedName("requestsType") private var requestsType: List<RequestsType>? = null,
    @SerializedName("headerTitleKey") private var headerTitleKey: String? = null,
    @SerializedName("count") private var count : Long? = null
){

}
