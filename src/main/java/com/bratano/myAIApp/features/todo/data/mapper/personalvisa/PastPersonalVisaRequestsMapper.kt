/*
 * Declares how past personal visa responses become to-do UI models: a detail response becomes card
 * data, and an approver response becomes a request list.
 */
package com.bratano.myAIApp.features.todo.data.mapper.personalvisa

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PastPersonalVisaRequestsMapper {

    /**
     * The detail response may be null, but a non-null card model must still be returned.
     */
    fun mapPastPersonalVisaDetailToCardData(
        labels: LabelsToDo?,
        response: PersonalVisaDetailResponse?
    ): ToDoCardDetailUIData
    /**
     * The approver response is required here and maps to a request list rather than to a single
     * card.
     */
    fun mapPersonalVisaApproverToRequests(
        labels: LabelsToDo?,
        response: PersonalVisaApproverResponse
    ): ToDoRequestsUIData

}
