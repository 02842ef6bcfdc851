/*
 * Holds the employmentInfo section as Gson reads it: an id, codes paired with Desc text, dates,
 * status values, and the linked probation, manager, reportees and HRBP objects. Each property is
 * bound to a @SerializedName key and defaults to null. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, so keys missing from the payload leave
 * their properties null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * dateOfJoining, terminationDate, lastWorkingDay and values such as hiringCompleted and emplStatus
 * stay unparsed strings, so formats are handled by readers; only employeeId is numeric, a Long.
 * The uppercase key HRBP binds to the property hrbp, so the property can be renamed, but changing
 * the annotation string stops that value from being read.
 */
data class EmploymentInfoResponse(
    @SerializedName("employeeId")
    val employeeId: Long? = null,
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("hub")
    val hub: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("designationDesc")
    val designationDesc: String? = null,
    @SerializedName("dateOfJoining")
    val dateOfJoining: String? = null,
    @SerializedName("careerLevelCode")
    val careerLevelCode: String? = null,
    @SerializedName("careerLevelDesc")
    val careerLevelDesc: String? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("function")
    val function: String? = null,
    @SerializedName("functionDesc")
    val functionDesc: String? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("departmentDesc")
    val departmentDesc: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("locationDesc")
    val locationDesc: String? = null,
    @SerializedName("locationGroup")
    val locationGroup: String? = null,
    @SerializedName("locationGroupDesc")
    val locationGroupDesc: String? = null,
    @SerializedName("employeeCategory")
    val employeeCategory: String? = null,
    @SerializedName("employeeClass")
    val employeeClass: String? = null,
    @SerializedName("employeeClassDesc")
    val employeeClassDesc: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("emplStatus")
    val emplStatus: String? = null,
    @SerializedName("hiringCompleted")
    val hiringCompleted: String? = null,
    @SerializedName("terminationDate")
    val terminationDate: String? = null,
    @SerializedName("lastWorkingDay")
    val lastWorkingDay: String? = null,
    @SerializedName("probation")
    val probation: Probation? = null,
    @SerializedName("manager")
    val manager: Manager? = null,
    @SerializedName("reportees")
    val reportees: List<Reportee>? = null,
    @SerializedName("HRBP")
    val hrbp: HRBP? = null
)
