/*
 * Holds a set of optional text values plus one nested LabelsApprovalWorkflowEntity, all nullable
 * and defaulting to null, so an instance can be built with any subset of them.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelPersonalVisitNocRequestEntity(
    val iconDelegate: String? = null,
    val labelDateOfJoining: String? = null,
    val labelDelegatedBy: String? = null,
    val labelDestination: String? = null,
    val labelEmployeeID: String? = null,
    val labelEndDate: String? = null,
    val labelLastWorkingDay: String? = null,
    val labelLeaveType: String? = null,
    val labelLeavesDateSpecified: String? = null,
    val labelStartDate: String? = null,
    val labelVisitType: String? = null,
    val labelsApprovalWorkflow: LabelsApprovalWorkflowEntity? = null
)
