/*
 * Holds optional text values as nullable Strings defaulting to null, with no logic; it repeats
 * LabelsLeaveCardEntity's fields but has labelReturnToOffice in place of labelReturningToWork and
 * adds labelLastDay and labelLastModifiedOn.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * Any field left out of a constructor call stays null, so each value needs a null check before
 * use; data class equality and copy() cover all twenty fields.
 */
data class LabelsOodCardEntity(
    val labelLeaveType: String? = null,
    val labelTeamAbsence: String? = null,
    val labelStartDate: String? = null,
    val labelEndDate: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelDueIn: String? = null,
    val labelPastDue: String? = null,
    val labelLastDay: String? = null,
    val labelDuration: String? = null,
    val labelReturnToOffice: String? = null,
    val leaveBalancePrivilegeLabel: String? = null,
    val labelReason: String? = null,
    val labelViewTeamAbsences: String? = null,
    val labelNoRequests: String? = null,
    val iconNoRequest: String? = null,
    val labelPageTitle: String? = null,
    val labelApiRejectMessage: String? = null,
    val labelApiSuccessMessage: String? = null,
    val labelLastModifiedOn: String? = null,
)
