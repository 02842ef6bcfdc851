/*
 * Declares the mapping contract for past business visa requests. One method turns a list response
 * into request-list UI data, and the other turns one approval detail into card-detail UI data,
 * with both taking the to-do labels.
 */
package com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PastBusinessVisaRequestsMapper {
    /**
     * The response is non-null here, unlike in toCardDetail.
     */
    fun toRequests(ltd : LabelsToDo?,response : GetBusinessRequestsResponse): ToDoRequestsUIData

    /**
     * Either argument may be null, so implementations must read both null-safely.
     */
    fun toCardDetail(
        ltd: LabelsToDo?,
        response: VisaApprovalDetailResponse?,
    ): ToDoCardDetailUIData
}
