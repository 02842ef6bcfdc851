package com.bratano.myAIApp.features.todo.domain.usecase.leaverequests

import androidx.paging.PagingData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface LeaveRequestDetailScreenUseCase : AdobeBaseUseCase {

    /**
     * Fetches leave request detail.
     */
    @Throws(InternetException::class)
    suspend fun fetchLeaveRequestDetail(
        businessRequestId: String,
        infoReq: PickListLeaveApprovalRequest
    ): ToDoCardDetailUIData

    /**
     * Fetches paginated absent users of the reportee's team.
     *
     * @param query          Employee name/SAP ID search term
     * @param reportsTo      The reportee whose team is listed
     * @param leaveStartDate Leave start date
     * @param leaveEndDate   Leave end date
     * @return Flow<PagingData<AbsentUserLeaveCardItem>>
     */
    suspend fun getAbsentUsersPaged(
        query: String,
        reportsTo: String,
        leaveStartDate: String?,
        leaveEndDate: String?
    ): Flow<PagingData<AbsentUserLeaveCardItem>>

    /**
     * Approves a leave request; the pair holds the server's message and true.
     */
    @Throws(InternetException::class)
    suspend fun approveRequest(
        requestId: String,
        comment: String,
        currentLeaveStatus: String
    ): Pair<String, Boolean>

    /**
     * Rejects a leave request with the comment as reason.
     */
    @Throws(InternetException::class)
    suspend fun rejectRequest(
        requestId: String,
        comment: String,
        currentLeaveStatus: String
    ): Boolean
}
