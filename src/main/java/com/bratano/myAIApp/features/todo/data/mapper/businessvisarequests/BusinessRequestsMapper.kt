package com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

/**
 * Maps the BusinessVisa tab API response to the generic ToDo requests UI model.
 */
interface BusinessRequestsMapper {
    /**
     * apiData is non-null but labels may be null, so the result must still be built when no labels
     * were loaded.
     */
    fun toRequestsUiData(
        labels: LabelsToDo?,
        apiData: GetBusinessRequestsResponse
    ): ToDoRequestsUIData
}
