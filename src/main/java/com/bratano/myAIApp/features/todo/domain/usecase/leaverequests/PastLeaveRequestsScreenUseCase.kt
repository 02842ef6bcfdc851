/*
 * Declares what a past-leave-requests screen needs: a searchable paged list, one request's detail,
 * and lookups of return-to-work dates and team absence counts. All four are suspend functions, so
 * callers run them from a coroutine, and the interface also extends AdobeBaseUseCase.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.leaverequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
interface PastLeaveRequestsScreenUseCase : AdobeBaseUseCase {
    suspend fun getScreenData(searchString: String, pageNo: Int, pageSize: Int): ToDoRequestsUIData
    suspend fun getLeaveRequestDetail(toDoId: String, leaveRequest: PickListLeaveApprovalRequest): ToDoCardDetailUIData
    suspend fun getReturnToWorkDate(data: List<ReturnDateTodoList>): List<ReturnToWorkDate>
    suspend fun getTeamAbsenceCount(data: List<Reportees>): List<TeamAbsenceCountList>
}
