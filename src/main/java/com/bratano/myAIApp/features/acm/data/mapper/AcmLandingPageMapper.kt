/*
 * Declares the landing-page mapping contract. toEntity converts the AEM landing-page response into
 * an AcmAemLandingPageEntity, which toLandingPageUiData and toViewAllUiData then turn into screen
 * data. Trip cards are built from one Acm request combined with either FlightCard labels or
 * LabelsRequestStatus labels, and both label sources are nullable. toDetailUiData pairs a request
 * with optional LabelsAcm for the detail view.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcm
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsRequestStatus
import com.bratano.myAIApp.features.acm.data.model.response.AcmLandingPageAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.domain.model.AcmDetailUIData
import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

interface AcmLandingPageMapper {

    fun toEntity(acmLandingPageAemResponse: AcmLandingPageAemResponse): AcmAemLandingPageEntity

    fun toLandingPageUiData(acmLandingPageEntity: AcmAemLandingPageEntity): AcmLandingPageUiData

    fun toTripCardItemFromCard(card: FlightCard?, acm: Acm): AcmTripCardItem

    fun toTripCardItemFromStatus(labelRequestStatus: LabelsRequestStatus?, past: Acm): AcmTripCardItem

    fun toDetailUiData(past: Acm, labelsFlightCard: LabelsAcm?): AcmDetailUIData

    fun toViewAllUiData(entity: AcmAemLandingPageEntity): AcmVIewAllUiData
}
