/*
 * Declares the mapping from a personal visa approver response, which must be non-null, and
 * optional to-do labels to the requests-list UI model.
 */
package com.bratano.myAIApp.features.todo.data.mapper.personalvisa

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PersonalVisaRequestsMapper {

    fun mapToRequestsUiData(
        labels: LabelsToDo?,
        response: PersonalVisaApproverResponse,
    ): ToDoRequestsUIData
}
