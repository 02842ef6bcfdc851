/*
 * Holds the name, job title and email of an employee's HRBP.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class HRBP(
    val employeeId: Long?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val email: String?,
)
