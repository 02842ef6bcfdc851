/*
 * Gson-mapped reply holding a status and nullable data of type T.
 */
package com.bratano.myAIApp.features.common

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status")
    val status: Status,

    @SerializedName("data")
    val data: T?
)
