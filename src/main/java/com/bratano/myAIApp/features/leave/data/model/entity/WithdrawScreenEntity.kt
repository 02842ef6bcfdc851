/*
 * Holds optional text values, including dates, durations and labels kept as plain strings, with no
 * parsing or checks of its own, so any format rules belong to whoever fills or reads it.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

/**
 * Every property is a nullable String defaulting to null, so WithdrawScreenEntity() is valid,
 * callers set only the values they have by name, and readers must handle null for each.
 */
data class WithdrawScreenEntity(
    val imageClose: String? = null,
    val image: String? = null,
    val title: String? = null,
    val days: String? = null,
    val day: String? = null,
    val message: String? = null,
    val leaveType: String? = null,
    val fromDate: String? = null,
    val leftCtaText: String? = null,
    val rightCtaText: String? = null,
    val toDate: String? = null,
    val duration: String? = null,
    val status: String? = null,
    val reason: String? = null,
    val managerComment: String? = null,
    val returnToWork: String? = null,
    val attachedDocument: String? = null,
    val attachedName: String? = null,
    val dateOfDelivery: String? = null,
    val dateOfRelocation: String? = null,
    val expectedDateOfDelivery: String? = null,
    val employeeChildAge: String? = null,
    val compoffDate: String? = null,
    val miscarriageMedicalDate: String? = null,
    val childDateOfBirth: String? = null,
    val labelLeaveType: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelReturnToWork: String? = null,
    val labelDuration: String? = null,
    val labelStatus: String? = null,
    val labelReason: String? = null,
    val labelWithdrawSuccessMessge: String? = null
)
