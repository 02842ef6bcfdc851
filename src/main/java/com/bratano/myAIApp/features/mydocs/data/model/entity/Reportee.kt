/*
 * Describes one reportee; only middleName may be null, unlike the fully nullable fields of
 * ProfileInfo.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class Reportee(
    val employeeId: Long,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val jobTitle: String,
    val email: String
)
