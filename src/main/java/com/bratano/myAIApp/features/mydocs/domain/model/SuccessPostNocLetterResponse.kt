/*
 * Response body with an optional message and error, each defaulting to null.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

data class SuccessPostNocLetterResponse(
    val message: String? = null,
    val error : String? = null
)
