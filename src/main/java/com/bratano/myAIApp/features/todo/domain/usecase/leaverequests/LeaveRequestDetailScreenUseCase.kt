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
        SAPID: String,
        request: PickListLeaveApprovalRequest
    ): ToDoCardDetailUIData?

    /**
     * Fetches paginated absent users.
     *
     * @param SAPID       Logged-in user's ID
     * @param startDate   Leave start date
     * @param searchTerm  Employee name/SAP ID search term
     * @param absenceType Absence type code, null for all types
     * @return Flow<PagingData<AbsentUserLeaveCardItem>>
     */
    suspend fun getAbsentUsersPaged(
        SAPID: String,
        startDate: String,
        searchTerm: String?,
        absenceType: String?
    ): Flow<PagingData<AbsentUserLeaveCardItem>>

    /**
     * Approves a leave request.
     */
    @Throws(InternetException::class)
    suspend fun approveLeaveRequest(
        requestId: String,
        approverSapId: String,
        comment: String
    ): Boolean

    /**
     * Withdraws a leave request.
     *
     * @param requestId     Leave request ID
     * @param approverSapId Logged-in user's SAP ID
     * @param comment       Withdrawal reason
     */
    @Throws(InternetException::class)
    suspend fun withdrawLeaveRequest(
        requestId: String,
        approverSapId: String,
        comment: String
    ): Serializable?
}
