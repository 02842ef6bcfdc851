/*
 * Holds a request id, return-to-work value and duration, each an optional string.
 */
package com.bratano.myAIApp.features.ood.domain.model

data class ReturnToWorkData(
    val requestId: String? = null,
    val returnToWork: String? = null,
    val duration: String? = null
)
