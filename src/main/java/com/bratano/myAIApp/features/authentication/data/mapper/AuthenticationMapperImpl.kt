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
        // isInternationalUser is true only for "true" in any case, and null gives false. A null
        // role gives "" for role but "General" for empRole. fullName holds the first name only.
        return EmpInfoData(
            empId = userInfoData.employeeId?.toIntOrNull() ?: 0,
            email = userInfoData.email ?: "",
            isInternationalUser = userInfoData.isInternationalUser.equals("true", ignoreCase = true),
            employeeRole = categorizeRole(userInfoData.role),
            role = userInfoData.role ?: "",
            empRole = if (userInfoData.role == "Cabin Crew") "Cabin Crew" else userInfoData.role ?: "General",
            department = userInfoData.department ?: "",
            fullName = userInfoData.firstName ?: "",
            lastName = userInfoData.lastName ?: "",
            designation = userInfoData.designation ?: "",
            isManager = userInfoData.isManager ?: "",
            countryCodeAbbreviation = userInfoData.countryCodeAbbreviation ?: "",
            countryCode = userInfoData.countryCode ?: "",
            functionDesc = userInfoData.functionDesc ?: "",
            dateOfJoining = userInfoData.dateOfJoining ?: ""
        )
    }

    /**
     * Map EmployeeDataInfo to EmployeeEntity for database storage
     */
    override fun toEmployeeEntity(employeeDataInfo: EmployeeDataInfo): EmployeeEntity {
        // The stored role is already the "flying"/"nonFlying" category, and the raw role text goes
        // to roleText, where null becomes "General". isInternationalUser is stored as the text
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
            roleText = if (employeeDataInfo.role == "Cabin Crew") "Cabin Crew" else employeeDataInfo.role ?: "General"
        )
    }
}
