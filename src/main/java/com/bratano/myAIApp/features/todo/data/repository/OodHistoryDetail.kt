/*
 * Fetches the OOD history detail for one request within a start and end date range, as a suspend
 * function value.
 */
package com.bratano.myAIApp.features.todo.data.repository

internal class OodHistoryDetail(
    private val repository: ToDoRepositoryImpl,
    private val employeeId: String,
    private val requestId: String,
    private val requestType: String,
    private val startDate: String,
    private val endDate: String
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // Uses the employee id supplied by the caller rather than the stored employee. All five
        // arguments are positional and must match the service's order.
        return repository.apiServices.getOodHistoryDetail(
            employeeId,
            requestId,
            requestType,
            startDate,
            endDate
        )
    }
}
