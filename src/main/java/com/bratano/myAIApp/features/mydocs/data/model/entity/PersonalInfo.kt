/*
 * Groups an employee's personal details, such as birth date, gender and nationality, as nullable
 * strings.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class PersonalInfo(
    val dob: String?,
    val gender: String?,
    val maritalStatus: String?,
    val nationality: String?,
    val language: String?,
    val challengeStatus: String?
)
