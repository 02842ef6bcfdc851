package com.bratano.myAIApp.features.todo.domain.usecase.leaverequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import java.io.Serializable
import kotlin.Pair

/**
 * Contract for the leave requests list screen; every member suspends and needs a coroutine.
 */
interface LeaveRequestsScreenUseCase : AdobeBaseUseCase {
    /**
     * Callers must handle a null page. Unlike the other members, this one declares no
     * InternetException.
     */
    suspend fun getLeaveRequestsPage(
        statusFlag: String,
        currentPage: Int,
        pageSize: Int
    ): ToDoRequestsUIData?

    @Throws(InternetException::class)
    suspend fun mapReturnToWorkDates(
        startDates: List<ReturnDateTodoList>
    ): List<ReturnToWorkDate>

    /**
     * Submits user's leave selections.
     * @param selections List of LeaveSelection
     */
    @Throws(InternetException::class)
    suspend fun submitLeaveSelections(
        selections: List<ReturnToWorkDate.LeaveSelection>
    ): Serializable?

    @Throws(InternetException::class)
    suspend fun checkLeaveRequestStatus(
        requestId: String,
        statusFlag: String
    ): Pair<String, Boolean>
}
