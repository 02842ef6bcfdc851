/*
 * Describes a manager by id, name parts, job title and email, all nullable.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class Manager(
    val employeeId: Long?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val email: String?
)
