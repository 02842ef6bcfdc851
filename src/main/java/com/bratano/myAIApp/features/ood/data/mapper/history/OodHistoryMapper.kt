/*
 * Declares how history-screen data is mapped. toEntity turns an OodHistoryAemResponse into the
 * stored OodHistoryAemEntity. toUiData and toUiDataWithHistory then build OodHistoryUIData from
 * that entity, the second also taking a nullable history response. The other methods turn
 * duration, withdraw and attachment data into return-to-work rows, card details and viewer files.
 */
package com.bratano.myAIApp.features.ood.data.mapper.history

import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryDataResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithDrawData
import com.bratano.myAIApp.features.ood.domain.model.OodHistoryUIData
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface OodHistoryMapper {

    fun toEntity(response: OodHistoryAemResponse): OodHistoryAemEntity


    fun toUiData(entity: OodHistoryAemEntity): OodHistoryUIData

    /**
     * historyResponse is nullable, so this must still return UI data when no history has been
     * fetched.
     */
    fun toUiDataWithHistory(
        entity: OodHistoryAemEntity,
        historyResponse: OodHistoryDataResponse?
    ): OodHistoryUIData


    /**
     * The nullable ArrayList means callers must tell a null result apart from an empty list.
     */
    fun toDurationList(overalOODDurtaionResponse: OodDurationResponse): ArrayList<ReturnToWorkData>?
    fun mapOodWithdrawResponseToOodCardDetail(item: WithDrawData?, entity: OodHistoryAemEntity): OodCardDetail

    /**
     * The parameter and the result are both nullable, so a missing attachment may give no document
     * file.
     */
    fun mapToDocumentFile(
        leaveData: ViewAttachmentData?
    ): DocumentFileData?
}
