/*
 * Holds a request id and return date string, with duration defaulting to 0.
 */
package com.bratano.myAIApp.features.todo.domain.model

data class ReturnToWorkDate(
	val requestId : String? = null,
	val returnDate : String? = null,
	val duration : Int? = 0
)
