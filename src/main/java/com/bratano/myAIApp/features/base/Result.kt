package com.bratano.myAIApp.features.base

/**
 * With `out T`, Error and Loading (typed Nothing) can stand in for any Result<T>.
 */
sealed interface Result<out T> {

    // Generic success response
    data class Success<T>(val data: T) : Result<T>

    // Entity Level Errors should be created here along with Error Model.
    data class Error(val error: ApiError) : Result<Nothing>

    // Use this state on local loading state when request needs to be shown as loading state.
    data object Loading : Result<Nothing>
}
