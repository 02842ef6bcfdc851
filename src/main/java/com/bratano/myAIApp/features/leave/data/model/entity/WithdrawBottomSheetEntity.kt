/*
 * Carries the values for one withdrawal view as nullable Strings that default to null: image
 * references, leave details such as dates, duration, status and reason, extra dates, the texts of
 * two action buttons, and a group of labels. Because every field is optional, the class can be
 * built with only the fields one case needs.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

/**
 * The label group after the blank line repeats several value names with a label prefix, such as
 * leaveType and labelLeaveType. A value and its label are therefore set as separate fields.
 */
data class WithdrawBottomSheetEntity(
    val imageClose: String? = null,
    val image: String? = null,
    val title: String? = null,
    val message: String? = null,
    val leaveType: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val duration: String? = null,
    val status: String? = null,
    val reason: String? = null,
    val day: String? = null,
    val days: String? = null,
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
    val leftCtaText: String? = null,
    val rightCtaText: String? = null,

    val labelLeaveType: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelReturnToWork: String? = null,
    val labelDuration: String? = null,
    val labelStatus: String? = null,
    val labelReason: String? = null,
    val labelWithdrawSuccessMessge: String? = null,
)
