/*
 * Carries an employee's job details, organisational placement and the people linked to them, such
 * as manager, reportees and HRBP. Every field is nullable, so any part may be missing. Many code
 * fields have a matching Desc field.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * dateOfJoining, terminationDate, lastWorkingDay and hiringCompleted are raw strings, so any
 * parsing or comparison happens outside this class.
 */
data class EmploymentInfo(
    val employeeId: Long?,
    val company: String?,
    val hub: String?,
    val country: String?,
    val designation: String?,
    val designationDesc: String?,
    val dateOfJoining: String?,
    val careerLevelCode: String?,
    val careerLevelDesc: String?,
    val jobTitle: String?,
    val function: String?,
    val functionDesc: String?,
    val department: String?,
    val departmentDesc: String?,
    val location: String?,
    val locationDesc: String?,
    val locationGroup: String?,
    val locationGroupDesc: String?,
    val employeeCategory: String?,
    val employeeClass: String?,
    val employeeClassDesc: String?,
    val role: String?,
    val emplStatus: String?,
    val hiringCompleted: String?,
    val terminationDate: String?,
    val lastWorkingDay: String?,
    val probation: Probation?,
    val manager: Manager?,
    val reportees: List<Reportee>?,
    val HRBP: HRBP?
)
