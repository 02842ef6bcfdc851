/*
 * Holds a to-do entry's person and request details, all of them nullable. A companion invoke lets
 * callers pass several alternative parameter names for each field and folds them into the eight
 * stored properties.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

/**
 * The first four properties have no defaults. A call that leaves any of them out, or uses one of
 * the alternative names, can therefore only match the companion invoke.
 */
data class ToDoUserDetailsItem(
    val userName:String?,
    val userMail:String?,
    val sapIdLabel: Label?,
    val sapValue:String?,
    val pendingRequestValue:String? =null,
    val submittedOnLabel: Label? =null,
    val submittedOnValue:String?=null,
    val status:String?=null

) {
    /**
     * Each field takes the first non-null argument in its chain. For example, with employeeName
     * "A" and name "B", userName becomes "A". When every name in a chain is null or left out, that
     * field stays null.
     */
    companion object {
        /**
         * The details from the other names callers give their parts; the first given wins, in the
         * order declared.
         */
        operator fun invoke(
            userName: String? = null,
            employeeName: String? = null,
            name: String? = null,
            userMail: String? = null,
            userEmail: String? = null,
            email: String? = null,
            employeeEmailId: String? = null,
            employeeMailId: String? = null,
            staffEmailId: String? = null,
            sapIdLabel: Label? = null,
            labelSapId: Label? = null,
            labelEmployeeSapId: Label? = null,
            staffIdLabel: Label? = null,
            sapValue: String? = null,
            sapId: String? = null,
            employeeId: String? = null,
            empID: String? = null,
            userEmpId: String? = null,
            staffIdValue: String? = null,
            pendingRequestValue: String? = null,
            pendingDays: String? = null,
            submittedOnLabel: Label? = null,
            dateLabel: Label? = null,
            labelSubmittedOn: Label? = null,
            submittedOnValue: String? = null,
            submittedOn: String? = null,
            status: String? = null,
            requestStatus: String? = null,
        ): ToDoUserDetailsItem = ToDoUserDetailsItem(
            userName = userName ?: employeeName ?: name,
            userMail = userMail ?: userEmail ?: email ?: employeeEmailId ?: employeeMailId ?: staffEmailId,
            sapIdLabel = sapIdLabel ?: labelSapId ?: labelEmployeeSapId ?: staffIdLabel,
            sapValue = sapValue ?: sapId ?: employeeId ?: empID ?: userEmpId ?: staffIdValue,
            pendingRequestValue = pendingRequestValue ?: pendingDays,
            submittedOnLabel = submittedOnLabel ?: dateLabel ?: labelSubmittedOn,
            submittedOnValue = submittedOnValue ?: submittedOn,
            status = status ?: requestStatus,
        )
    }
}
