/*
 * Holds one employee's profile as immutable values, the type that the repository's saveEmpInfo
 * accepts.
 */
package com.bratano.myAIApp.features.authentication.domain.model

/**
 * Manager status is a String, not a Boolean; only isUserRepeated and lastApiCall default to null,
 * so every other field must be supplied.
 */
data class EmpInfoData (
    val empId: Int,
    val emailId: String,
    val isInternationalUser : Boolean,
    val userRoleCategory: String,
    val userRole: String,
    val userPersona: String,
    val userDepartment: String,
    val userFirstName: String,
    val userLastName: String,
    val userDesignation: String,
    val isManager: String,
    val userCountryCode : String,
    val userCountryName : String,
    val userFunction : String,
    val isUserRepeated: String? = null,
    val lastApiCall: String? = null,
    val dateOfJoining: String
)
