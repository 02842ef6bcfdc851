/*
 * Declares how ACM travel requests become UI models. Most builders take an Acm together with the
 * optional To-Do labels. The list screens instead start from the landing entity, and the requests
 * screen also takes the chip data and the selected tab key. History detail is built only from a
 * code, a request id and history labels. Documents map from a view-document response to data for
 * the shared PDF viewer.
 */
package com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests

import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsTabHistoryEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ViewDocumentResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.TodoAcmChipsData
import com.bratano.myAIApp.features.todo.domain.model.AcmCurrentRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmHistoryRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmViewAllRequestsUIData
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Maps ACM To-Do data into UI-ready structures.
 */
interface ToDoAcmRequestsMapper {
    /**
     * Takes a non-null request, unlike toRequestDetailUiData, which also accepts a missing one.
     */
    fun toCurrentRequestDetailUiData(
        request: Acm,
        labels: LabelsToDo?
    ): AcmCurrentRequestDetailUIData

    fun toRequestDetailUiData(
        request: Acm?,
        labels: LabelsToDo?
    ): AcmRequestDetailUIData

    /**
     * Entity may be null, so the result must still be built when no landing data has loaded.
     */
    fun toViewAllRequestsUiData(
        entity: ToDoLandingScreenEntity?
    ): AcmViewAllRequestsUIData

    fun toTravelRequestsCardUiData(
        acm: Acm,
        labels: LabelsToDo?
    ): AcmTravelRequestsCardUIData

    fun toDocumentFileData(response: ViewDocumentResponse): DocumentFileData

    fun toHistoryRequestDetailUiData(
        code: String?,
        requestId: String?,
        labels: LabelsTabHistoryEntity?
    ): AcmHistoryRequestDetailUIData

    fun toAcmRequestsUiData(
        entity: ToDoLandingScreenEntity?,
        chips: List<TodoAcmChipsData>?,
        selectedTab: String
    ): AcmRequestsUIData

    /**
     * Builds the shared component's trip card for one Acm; labels may be null, so implementations
     * must cope without any label text.
     */
    fun toTripCardItem(
        acm: Acm,
        labels: LabelsToDo?,
    ): AcmTripCardItem
}
