/*
 * Declares the mappings for the new-request and edit-request screens. AEM page responses become
 * page entities, a search-flight response plus optional card labels becomes an AcmFlightInfo, and
 * edit labels plus a server Acm record become EditAcmRequestUiData.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmEditRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFlightCard
import com.bratano.myAIApp.features.acm.data.model.response.AcmEditRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmNewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSearchFlightResponse
import com.bratano.myAIApp.features.acm.domain.model.EditAcmRequestUiData
import com.bratano.myaiappcomponents.acm.AcmFlightInfo

interface AcmNewRequestMapper {
    /**
     * labelsFlightCard is nullable, so an implementation must build flight info even when no card
     * labels are given.
     */
    fun toFlightInfo(
        labelsFlightCard: LabelsFlightCard?,
        acmSearchFlightRes: AcmSearchFlightResponse,
    ): AcmFlightInfo

    fun toEditRequestAemEntity(response: AcmEditRequestAemResponse): AcmEditRequestAemEntity
    fun toNewRequestPageEntity(response: AcmNewRequestAemResponse): AcmAemNewRequestPageEntity
    fun toEditAcmRequestUiData(
        labels: LabelsAcmEditRequest,
        acmData: Acm
    ): EditAcmRequestUiData
}
