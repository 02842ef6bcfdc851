package com.bratano.myAIApp.features.todo.data.mapper

import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.Request
import com.bratano.myAIApp.features.todo.data.model.serverresponse.TodoTabResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.ToDoApprovalsAemResponse
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData

interface ToDoMapper {

    fun toLandingScreenUiData(
        entity: ToDoLandingScreenEntity,
        isRefresh: Boolean,
        requestsList: List<Request>?
    ): ToDoLandingScreenUiData

    fun toPastRequestsUiData(
        entity: ToDoLandingScreenEntity,
        isRefresh: Boolean,
        requestsList: List<Request>?
    ): PastRequestsScreenUIData

    fun toLandingScreenEntity(response: ToDoApprovalsAemResponse): ToDoLandingScreenEntity

    /**
     * Takes a nullable response yet must return a non-null ArrayList, so implementations need a
     * result for a missing response.
     */
    fun toTabList(pastAndCurrentRequestsResponse: TodoTabResponse?): ArrayList<Request>
}
