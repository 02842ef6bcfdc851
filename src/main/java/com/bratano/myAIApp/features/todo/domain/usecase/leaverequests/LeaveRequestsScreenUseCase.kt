/*
 * Declares the suspend operations behind the leave requests screen: a searchable page of requests,
 * return-to-work dates for leave start dates, team absence counts for chosen reportees and an
 * approval status check, all called from a coroutine.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.leaverequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import java.io.Serializable

import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
interface LeaveRequestsScreenUseCase : AdobeBaseUseCase {
    /**
     * Callers pass the page number and size on each call and track paging themselves.
     */
    suspend fun getLeaveRequestsPage(
        searchTerm: String,
        pageNumber: Int,
        pageSize: Int
    ): ToDoRequestsUIData

    /**
     * Declares InternetException, so callers must handle it.
     */
    @Throws(InternetException::class)
    suspend fun mapReturnToWorkDates(
        startDates: List<ReturnDateTodoList>
    ): List<ReturnToWorkDate>

    /**
     * Sends the chosen reportees and gets back team absence counts.
     */
    @Throws(InternetException::class)
    suspend fun submitLeaveSelections(
        reportees: List<Reportees>
    ): List<TeamAbsenceCountList>

    /**
     * Approves the leave request; the pair holds the server's message and true.
     */
    @Throws(InternetException::class)
    suspend fun checkLeaveRequestStatus(
        requestId: String,
        approvalStatus: String
    ): Pair<String, Boolean>
}
