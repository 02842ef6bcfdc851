package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.LeaveApprovalReturnToWorkDateRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import retrofit2.Response

internal class ToDoRepositoryImplGetReturnToWorkDate2(
    private val repository: ToDoRepositoryImpl,
    private val returnDates: List<ReturnDateTodoList>
) {
    suspend operator fun invoke() : Response<*> {
        // The employee id and returnDates are wrapped in one request body; an empty list is still
        // sent.
        return repository.apiServices.getReturnToWorkDate(LeaveApprovalReturnToWorkDateRequest(repository.employeeInfoSecure.getEmployee()?.employeeId.toString(), returnDates));
    }
}
