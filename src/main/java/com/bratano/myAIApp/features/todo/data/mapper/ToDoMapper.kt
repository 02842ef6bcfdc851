/*
 * Declares the To-Do mapping contract. A response becomes a landing-screen entity through
 * toLandingScreenEntity. That entity, with the approver flag and an optional request list, then
 * feeds both the landing-screen and past-requests builders. Tab counts are mapped on their own,
 * from a tab response that may be missing.
 */
package com.bratano.myAIApp.features.todo.data.mapper

import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.Request
import com.bratano.myAIApp.features.todo.data.model.serverresponse.TodoTabResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.ToDoApprovalsAemResponse
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabsCount

interface ToDoMapper {

    /**
     * customList is nullable, so an implementation has to handle having no request list.
     */
    fun toLandingScreenUiData(
        aemEntity: ToDoLandingScreenEntity,
        isAcmApprover: Boolean,
        customList: List<Request>?
    ): ToDoLandingScreenUiData

    fun toPastRequestsUiData(
        aemEntity: ToDoLandingScreenEntity,
        isAcmApprover: Boolean,
        customList: List<Request>?
    ): PastRequestsScreenUIData

    fun toLandingScreenEntity(aemResponse: ToDoApprovalsAemResponse): ToDoLandingScreenEntity

    /**
     * A missing response gives an empty list.
     */
    fun toTabList(tabResponse: TodoTabResponse?): ArrayList<ToDoTabsCount>
}
