/*
 * Declares how past Ood requests become to-do UI models: a whole response becomes a request list,
 * and a single detail response becomes card data.
 */
package com.bratano.myAIApp.features.todo.data.mapper.ood

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OODDetailResponses
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PastOodRequestsMapper {

    fun mapPastOodRequestToUiData(
        labels: LabelsToDo?,
        response: GetOodRequestResponse
    ): ToDoRequestsUIData

    /**
     * Unlike the list mapping, the detail response here may be null, but a card model must still
     * be returned.
     */
    fun mapOodDetailToCardData(
        labels: LabelsToDo?,
        response: OODDetailResponses?
    ): ToDoCardDetailUIData
}
