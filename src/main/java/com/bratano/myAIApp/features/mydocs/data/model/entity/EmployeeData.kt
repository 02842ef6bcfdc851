/*
 * Bundles one employee's record. Only feedbackRequired and profileInfo must be present; every
 * other section may be null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class EmployeeData(
    val feedbackRequired: String,
    val profileInfo: ProfileInfo,
    val personalInfo: PersonalInfo?,
    val contactInformation: ContactInformation?,
    val bankDetails: BankDetails?,
    val employmentInfo: EmploymentInfo?,
    val timeInfo: TimeInfo?
)
