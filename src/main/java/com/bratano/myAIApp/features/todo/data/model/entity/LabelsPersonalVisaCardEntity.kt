/*
 * Holds a set of label and icon strings, plus an optional list of filter pill entities, as one
 * immutable value.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * values or from none. Readers must handle null for each field, including labelsFilterPills. Data
 * class equality compares all twenty-four properties.
 */
data class LabelsPersonalVisaCardEntity(
    val labelVisitType: String? = null,
    val labelDestination: String? = null,
    val labelLeaveDatesSpecified: String? = null,
    val labelDateOfJoining: String? = null,
    val labelLastWorkingDay: String? = null,
    val labelStartDate: String? = null,
    val labelEndDate: String? = null,
    val labelEmployeeId: String? = null,
    val labelLeaveType: String? = null,
    val labelLeaves: String? = null,
    val labelSubmittedDate: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelReason: String? = null,
    val leaveCalendarIcon: String? = null,
    val labelNoRequests: String? = null,
    val iconNoRequest: String? = null,
    val labelPageTitle: String? = null,
    val labelNo: String? = null,
    val labelYes: String? = null,
    val labelApiRejectMessage: String? = null,
    val labelApiSuccessMessage: String? = null,
    val labelViewApprovedLeaves: String? = null,
    val labelsFilterPills: List<LabelsFilterPillEntity>? = null
)
