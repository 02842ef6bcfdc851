/*
 * Builds a data source for leave approval absences, filtered by status, date range and keyword,
 * for the stored employee. Each invoke returns a fresh source object.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.source.paging.LeaveApprovalAbsenceListDataSource

internal class LeaveApprovalAbsenceList(
    private val repository: ToDoRepositoryImpl,
    private val status: String,
    private val fromDate: String,
    private val toDate: String,
    private val keyword: String,
) : () -> Any {
    override fun invoke(): Any {
        // Status, dates and keyword are passed through as given, with no parsing or checks here.
        // The employee id is read from stored data at call time, and null becomes "null".
        return LeaveApprovalAbsenceListDataSource(
            apiServices = repository.apiServices,
            status = status,
            employeeId = repository.employeeInfoSecure.getEmployee()?.employeeId.toString(),
            fromDate = fromDate,
            toDate = toDate,
            keyword = keyword,
        )
    }
}
