/*
 * Count and title key that Gson fills; both fields are private, so other Kotlin code cannot read
 * them.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class RequestsType(
    @SerializedName("count") private var count: Long? = null,
    @SerializedName("titleKey") private var titleKey: String? = null,
){
}
