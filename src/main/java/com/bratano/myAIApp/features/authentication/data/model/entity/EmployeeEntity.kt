/*
 * Defines the Room row for one employee in table home_emp_data. Every column except id is nullable
 * and defaults to null. The exception is empRole, which defaults to "nonFlying". The timeInfo
 * field goes through EmployeeEntityConvertor, so it is stored as JSON text.
 */
package com.bratano.myAIApp.features.authentication.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.authentication.data.model.TimeInfo
import com.bratano.myAIApp.features.authentication.data.model.convertor.EmployeeEntityConvertor

/**
 * Because autoGenerate is false, the caller must set id. Rows built without one all get key 0, so
 * what happens on a second insert depends on the DAO's conflict strategy. Flags such as isManager
 * are strings, while probationCompleted is a nullable Boolean.
 */
@Entity(tableName = "home_emp_data")
@TypeConverters(EmployeeEntityConvertor::class)
data class EmployeeEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,

    val employeeId: String? = null,
    val countryCode: String? = null,
    val countryCodeAbbreviation: String? = null,
    val isInternationalUser: String? = null,
    val dateOfJoining: String? = null,
    val department: String? = null,
    val departmentDesc: String? = null,
    val designation: String? = null,
    val designationDesc: String? = null,
    val email: String? = null,
    val feedbackRequired: String? = null,
    val firstName: String? = null,
    val function: String? = null,
    val functionDesc: String? = null,
    val isManager: String? = null,
    val jobTitle: String? = null,
    val lastName: String? = null,
    val lastWorkingDay: String? = null,
    val location: String? = null,
    val locationGroupDesc: String? = null,
    val managerId: String? = null,
    val middleName: String? = null,
    val role: String? = null,
    val empRole: String? = "nonFlying",
    val timeInfo: TimeInfo? = null,
    val probationCompleted: Boolean? = null,
    val gender: String? = null,
    val userPersona: String? = null,
)
