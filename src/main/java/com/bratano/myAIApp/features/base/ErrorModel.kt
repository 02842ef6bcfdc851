package com.bratano.myAIApp.features.base

/**
 * An entity-level failure carried by [Result.Error].
 */
class ApiError(message: String? = null) : Exception(message)

/**
 * What [doOnError] hands on: an optional code, the message, and the error it came from.
 */
data class ErrorModel(
    val code: Int?,
    val message: String?,
    val cause: ApiError?
)

/**
 * Marks upstream items that [executeAndWrapInContainer] keeps back instead of sending.
 */
interface CheckedData<out T>
