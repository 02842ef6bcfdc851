/*
 * Extension that parses a Retrofit response's error body as JSON into a BaseResponse with Gson.
 */
package com.bratano.myAIApp.di.network

import com.bratano.myAIApp.features.common.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response

fun <T> Response<T>.toBaseResponse(): BaseResponse<T> {
    val type = object : TypeToken<BaseResponse<T>>() {}.type
    val gson = Gson()
    // string() consumes the error body, which can be read only once, so a later read of the same
    // response gets nothing.
    return gson.fromJson(this.errorBody()?.string(), type)
}
