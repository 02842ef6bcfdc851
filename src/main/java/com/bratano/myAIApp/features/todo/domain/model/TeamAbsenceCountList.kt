/*
 * Pairs a request id and reporter id with a team absence count, all nullable.
 */
package com.bratano.myAIApp.features.todo.domain.model

data class TeamAbsenceCountList(
	val requestId : String? = null,
	val reporterId : String? = null,
	val teamAbsenceCount : Int? = null
)
