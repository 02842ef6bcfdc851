/*
 * One row of a tab response: a count, a flag and a title key, each null when its key is absent.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("titleKey") val titleKey: String? = null,
    )
