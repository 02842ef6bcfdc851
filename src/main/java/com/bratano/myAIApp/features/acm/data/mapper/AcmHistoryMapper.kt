/*
 * Declares the past-trips mapping chain. toEntity turns the AEM labels response into a timestamped
 * AcmHistoryEntity, and toUiData reads that entity for the screen. toTripCardItem separately
 * combines optional card labels with one server Acm request.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.domain.model.AcmHistoryUiData
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

interface AcmHistoryMapper {

    fun toEntity(
        acmHistoryAemResponse: AcmHistoryAemResponse
    ): AcmHistoryEntity

    fun toUiData(
        acmHistoryEntity: AcmHistoryEntity
    ): AcmHistoryUiData

    fun toTripCardItem(card: FlightCard?, acm: Acm): AcmTripCardItem

}
