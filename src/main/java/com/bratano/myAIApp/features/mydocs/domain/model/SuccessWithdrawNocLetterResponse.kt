/*
 * Result of withdrawing a NOC letter: request id and status, both defaulting to null.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

data class SuccessWithdrawNocLetterResponse(
    val requestId: String? = null,
    val requestStatus: String? = null
)
