/*
 * Models a request as loading, success with optional data, or error with an optional text message
 * and optional integer title, message and icon values.
 */
package com.bratano.myAIApp.features.common

internal sealed class ResponseState<out T> {
    class Loading<out T> : ResponseState<T>()
    data class Success<out T : Any>(val data: T? = null) : ResponseState<T>()
    data class Error<out T : Any>(
        val message: String? = null,
        val titleRes: Int? = null,
        val messageRes: Int? = null,
        val icon: Int? = null
    ) : ResponseState<T>()
}
