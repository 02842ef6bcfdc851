/*
 * Declares how Ood server responses become UI models for the to-do feature: the request list, the
 * detail screen, the history tab and the return-to-work dates. Every method returns a non-null
 * result even though most inputs are nullable, so an implementation must build a value when
 * labels, entities or responses are missing.
 */
package com.bratano.myAIApp.features.todo.data.mapper.ood

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodHistoryDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodReturnToWorkResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodViewDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.OodHistoryTabUiData
import com.bratano.myAIApp.features.todo.domain.model.OodViewDetailScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface OodRequestMapper {

    /**
     * Only the labels may be null here; the request list response itself must be present.
     */
    fun mapRequestsApiResponseToUIData(
        labelsToDo: LabelsToDo?,
        apiResponse: GetOodRequestResponse
    ): ToDoRequestsUIData

    /**
     * Both the entity and the response may be null, yet a screen model must still be returned; the
     * caller supplies isHistory.
     */
    fun mapOodViewDetailToUiData(
        entity: ToDoLandingScreenEntity?,
        response: OodViewDetailResponse?,
        isHistory: Boolean
    ): OodViewDetailScreenUiData

    /**
     * Takes the same nullable inputs as the detail mapping but has no history flag and returns the
     * history tab model.
     */
    fun mapOodHistoryToUiData(
        entity: ToDoLandingScreenEntity?,
        response: OodHistoryDetailResponse?
    ): OodHistoryTabUiData

    /**
     * Map from API Return to Work dates to UI model
     */
    fun mapReturnToWorkDates(
        entity: List<OodReturnToWorkResponse?>?
    ): List<ReturnToWorkDate>
}
