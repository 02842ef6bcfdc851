@file:JvmName("ResultKt")

package com.bratano.myAIApp.features.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart

/**
 * Each doOn helper returns the same Result, so calls chain and only the one matching the state
 * runs.
 */
fun <T> Result<T>.doOnSuccess(
    action: (T) -> Unit
): Result<T> = apply {
    if (this is Result.Success) {
        action(data)
    }
}

fun <T> Result<T>.doOnError(
    action: (ErrorModel) -> Unit
): Result<T> = apply {
    if (this is Result.Error) {
        val code = null
        // The ErrorModel gets no code, and its message and cause come from the ApiError.
        action(ErrorModel(code, error.message, error))
    }
}

fun <T> Result<T>.doOnLoading(
    action: () -> Unit
): Result<T> = apply {
    if (this is Result.Loading) {
        action()
    }
}

suspend fun <T> Flow<T>.executeAndWrapInContainer(
    isOfflineFeatureEnabled: Boolean = false,
    isInternetAcquired: Boolean = false,
): Flow<Result<T>> =
    channelFlow {
        val checkedData = mutableListOf<T>()

        // Loading is sent before the first upstream value. CheckedData items are kept in
        // checkedData instead of being sent, and every other item is sent as Success. An upstream
        // throw is sent as Error, with its message.
        this@executeAndWrapInContainer
            .onStart { send(Result.Loading) }
            .catch { throwable ->
                send(Result.Error(ApiError(throwable.message)))
            }.collect {
                when (it) {
                    is CheckedData<*> -> checkedData.add(it as T)
                    else -> send(Result.Success(it))
                }
            }
    }
