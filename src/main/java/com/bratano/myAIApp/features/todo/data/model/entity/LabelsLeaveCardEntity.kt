/*
 * Holds a flat set of optional text values for the leave card, each a nullable String that
 * defaults to null, with no logic of its own.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * Since every parameter defaults to null, LabelsLeaveCardEntity() yields all eighteen fields null
 * and any subset can be set by name, so readers must null-check each value; equality compares all
 * eighteen.
 */
data class LabelsLeaveCardEntity(
    val labelLeaveType: String? = null,
    val labelTeamAbsence: String? = null,
    val labelStartDate: String? = null,
    val labelEndDate: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelDueIn: String? = null,
    val labelPastDue: String? = null,
    val labelDuration: String? = null,
    val labelReturningToWork: String? = null,
    val leaveBalancePrivilegeLabel: String? = null,
    val labelReason: String? = null,
    val labelViewTeamAbsences: String? = null,
    val labelNoRequests: String? = null,
    val iconNoRequest: String? = null,
    val labelPageTitle: String? = null,
    val labelApiRejectMessage: String? = null,
    val labelApiSuccessMessage: String? = null
)
