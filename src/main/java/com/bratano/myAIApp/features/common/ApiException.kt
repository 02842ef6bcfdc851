package com.bratano.myAIApp.features.common

/**
 * errorMessage is also passed on as the Exception message, so message returns the same value,
 * possibly null.
 */
data class ApiException(
    val errorMessage: String?
) : Exception(errorMessage)
