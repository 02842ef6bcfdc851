package com.bratano.myAIApp.features.todo.data.repository

/**
 * Get approval request tab details
 */
internal suspend fun ToDoRepositoryImpl.getApprovalTabBlock(tabNumber: String) = apiServices.getApprovalStatus(
        employeeId = employeeInfoSecure.getEmployee()?.employeeId.toString(),
        moduleCode = tabNumber
    )
