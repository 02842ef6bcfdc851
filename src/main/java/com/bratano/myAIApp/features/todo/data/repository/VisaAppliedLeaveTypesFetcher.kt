/*
 * Asks the API for applied leave types by employee id and visa type, returning the untyped result.
 */
package com.bratano.myAIApp.features.todo.data.repository

class VisaAppliedLeaveTypesFetcher(
    private val repository: ToDoRepositoryImpl,
    private var employeeId: String,
    private var visaType: String) {

    suspend fun fetch(): Any?{
        return repository.apiServices.getAppliedLeaveTypes(employeeId, visaType)
    }

}
