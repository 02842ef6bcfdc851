/*
 * Describes a request's submitter and the request itself. Every field is optional and defaults to
 * null.
 */
package com.bratano.myAIApp.features.todo.domain.model

data class AcmUserData(
    val userName:String?=null,
    val email:String?=null,
    val userId: String? = null,
    val submittedOnDate:String? = null,
    val requestNo:String?=null
)
