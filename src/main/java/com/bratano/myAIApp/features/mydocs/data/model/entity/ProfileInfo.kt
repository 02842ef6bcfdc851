/*
 * Holds an employee's nullable identity fields: numeric id, name parts, job title and email.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class ProfileInfo(
    val employeeId: Long?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val email: String?
)
