package com.bratano.myAIApp.features.authentication.data.mapper

import com.bratano.myAIApp.features.authentication.data.model.EmployeeDataInfo
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.domain.model.EmpInfoData

/**
 * AuthenticationMapperImpl
 *
 * What: Default mapper implementation for the Authentication models.
 *
 * Responsibilities:
 * - Defensive null handling with safe defaults
 * - Field-by-field translation and simple derivations (role category, role text)
 * - No side effects; pure in/out mapping
 */
class AuthenticationMapperImpl : AuthenticationMapper {

    /**
     * Kept in the companion so other code can categorize roles without a mapper instance.
     */
    companion object {
        /**
         * Helper function to categorize roles into flying and non-flying categories
         */
        fun categorizeRole(role: String?): String {
            // Matching is exact and case-sensitive, so "pilot", null or any other spelling maps to
            // "nonFlying".
            return when (role) {
                "Pilot", "Cabin Crew", "Management Pilot" -> "flying"
                else -> "nonFlying"
            }
        }
    }

    /**
     * Map EmployeeEntity to EmpInfoData (domain model)
     */
    override fun toEmpInfoData(userInfoData: EmployeeEntity): EmpInfoData {
        // Every null becomes "" or a fixed default, so the domain model never holds null. A null
        // or non-numeric employeeId gives 0, e.g. "00123" → 123 and "E123" → 0.
        // isInternationalUser is true only for "true" in any case, and null gives false. The
        // stored role is already the category, so the category and the role text come from the
        // stored persona (the raw role); a null persona gives "" for userRole but "General" for
        // userPersona.
        return EmpInfoData(
            empId = userInfoData.employeeId?.toIntOrNull() ?: 0,
            emailId = userInfoData.email ?: "",
            isInternationalUser = userInfoData.isInternationalUser.equals("true", ignoreCase = true),
            userRoleCategory = categorizeRole(userInfoData.userPersona),
            userRole = userInfoData.userPersona ?: "",
            userPersona = userInfoData.userPersona ?: "General",
            userDepartment = userInfoData.department ?: "",
            userFirstName = userInfoData.firstName ?: "",
            userLastName = userInfoData.lastName ?: "",
            userDesignation = userInfoData.designation ?: "",
            isManager = userInfoData.isManager ?: "",
            userCountryName = userInfoData.countryCodeAbbreviation ?: "",
            userCountryCode = userInfoData.countryCode ?: "",
            userFunction = userInfoData.functionDesc ?: "",
            dateOfJoining = userInfoData.dateOfJoining ?: ""
        )
    }

    /**
     * Map EmployeeDataInfo to EmployeeEntity for database storage
     */
    override fun toEmployeeEntity(employeeDataInfo: EmployeeDataInfo): EmployeeEntity {
        // The stored role is already the "flying"/"nonFlying" category, and the raw role text goes
        // to userPersona, where null becomes "General". isInternationalUser is stored as the text
        // "true" or "false"; a null or empty country abbreviation gives "false".
        return EmployeeEntity(
            employeeId = employeeDataInfo.employeeId,
            countryCode = employeeDataInfo.countryCode,
            countryCodeAbbreviation = employeeDataInfo.countryCodeAbbreviation,
            // Any country other than "IN" marks the user as international
            isInternationalUser = if (employeeDataInfo.countryCodeAbbreviation?.isNotEmpty() == true && !employeeDataInfo.countryCodeAbbreviation.equals("IN", ignoreCase = true)) "true" else "false",
            dateOfJoining = employeeDataInfo.dateOfJoining,
            department = employeeDataInfo.department,
            departmentDesc = employeeDataInfo.departmentDesc,
            designation = employeeDataInfo.designation,
            designationDesc = employeeDataInfo.designationDesc,
            email = employeeDataInfo.email,
            feedbackRequired = employeeDataInfo.feedbackRequired,
            firstName = employeeDataInfo.firstName,
            function = employeeDataInfo.function,
            functionDesc = employeeDataInfo.functionDesc,
            isManager = employeeDataInfo.isManager,
            jobTitle = employeeDataInfo.jobTitle,
            lastName = employeeDataInfo.lastName,
            lastWorkingDay = employeeDataInfo.lastWorkingDay,
            location = employeeDataInfo.location,
            locationGroupDesc = employeeDataInfo.locationGroupDesc,
            managerId = employeeDataInfo.managerId,
            middleName = employeeDataInfo.middleName,
            role = categorizeRole(employeeDataInfo.role),
            empRole = employeeDataInfo.empRole ?: "",
            timeInfo = employeeDataInfo.timeInfo,
            probationCompleted = employeeDataInfo.probationCompleted,
            gender = employeeDataInfo.gender,
            userPersona = if (employeeDataInfo.role == "Cabin Crew") "Cabin Crew" else employeeDataInfo.role ?: "General"
        )
    }
}
