/*
 * Two nullable strings, approver and title, each defaulting to null.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsApprovalWorkflowEntity(
    val labelApprover: String? = null,
    val labelTitle: String? = null
)
