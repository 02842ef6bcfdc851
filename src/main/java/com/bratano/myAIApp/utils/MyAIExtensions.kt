/*
 * Helpers for reading API error messages, finding Paging refresh keys and defaulting nullable
 * values.
 */
package com.bratano.myAIApp.utils

import androidx.paging.PagingState

import com.bratano.myaiappcomponents.common.Label

import okhttp3.ResponseBody

import org.json.JSONObject

fun getErrorMessage(responseBody: ResponseBody?): String {
    // string() consumes the body, so the body can't be read again after this call. Missing JSON
    // fields give the message with the exception text, and a null body gives the plain fallback.
    return responseBody?.string()?.let {
        try {
            val jsonObject = JSONObject(it)
            val status = jsonObject.getJSONObject("status")
            status.getString("message")
        } catch (e: Exception) {
            "Something went wrong: ${e.message}"
        }
    } ?: "Something went wrong"
}

fun <V : Any> PagingState<Int, V>.getRefreshKey(): Int? {
    // pagingState is state which holds presently loaded data so far
    // anchorPosition is the most recently accessed index
    return this.anchorPosition?.let {
        // state.closestPageToPosition(it) - returns the page State
        val anchorPage = this.closestPageToPosition(it)
        // The anchor's key is found from its neighbours: prevKey 2 gives 3, and a first page with
        // prevKey null and nextKey 2 gives 1.
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}

val <V : Any> PagingState<Int, V>.refreshKey: Int?
    @JvmName("refreshKey") get() = getRefreshKey()

fun <V : Any> PagingState<Int, V>.getPageRefreshKey(): Int? = getRefreshKey()

fun String?.toLabel() = Label(this)

fun Int?.orZero(): Int = this ?: 0

fun Int?.orElse(default: Int): Int = this ?: default
