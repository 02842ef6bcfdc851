package com.bratano.myAIApp.features.common

/**
 * The message is also the Exception message, possibly null; errorMessage reads the same value.
 */
data class ApiException(
    override val message: String?
) : Exception(message) {
    val errorMessage: String? get() = message
}
