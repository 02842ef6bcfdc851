package com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData

/**
 * Maps the business visa approval detail API response into the generic ToDo card-detail UI model.
 */
interface BusinessVisaRequestDetailMapper {
    /**
     * Both labels and detail may be null, yet a non-null card-detail model must be returned.
     */
    fun toCardDetailUiData(
        labels: LabelsToDo?,
        detail: VisaApprovalDetailResponse?
    ): ToDoCardDetailUIData
}
