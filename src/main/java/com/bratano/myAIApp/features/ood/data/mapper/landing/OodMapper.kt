/*
 * Declares how landing-screen data is mapped. toEntity turns an OodAemResponse into an
 * OodAemEntity. toLandingUiData, toHistoryList and toApprovedOodList each take that entity, and
 * toCardDetail and toWithdrawScreen take an OodCard or a WithdrawBottomSheetOOd from the entity
 * package. toWithdrawCardDetail, mapToDurationList and mapToDocumentFile work only from response
 * data.
 */
package com.bratano.myAIApp.features.ood.data.mapper.landing

import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetOOd
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.AwayFromOfficeData
import com.bratano.myAIApp.features.ood.data.model.response.OodAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryDataResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithDrawData
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface OodMapper {

    fun toLandingUiData(entity: OodAemEntity): OodLandingUIData

    /**
     * card, label and position may be null but awayFromOfficeData may not, so a card detail must
     * come back even when only the away-from-office data is present.
     */
    fun toCardDetail(card: OodCard?, awayFromOfficeData: AwayFromOfficeData, label: String?, position: Int?): OodCardDetail

    /**
     * A null bottom sheet is accepted, yet a non-null WithdrawScreen must always be returned.
     */
    fun toWithdrawScreen(entity: WithdrawBottomSheetOOd?): WithdrawScreen

    fun toEntity(response: OodAemResponse): OodAemEntity

    /**
     * Both the history response and the returned list may be null; the entity is always required.
     */
    fun toHistoryList(overAllLeaveSummaryResponse: OodHistoryDataResponse?, oodEntity: OodAemEntity): ArrayList<OodCardDetail>?

    fun toApprovedOodList(overAllLeaveSummaryResponse: ApprovedOODOverviewResponse?, oodEntity: OodAemEntity): ArrayList<UserStatisticsCard>?

    fun toWithdrawCardDetail(item: WithDrawData?): OodCardDetail

    /**
     * Has the same signature as OodHistoryMapper.toDurationList: an OodDurationResponse in and a
     * nullable ArrayList<ReturnToWorkData> out.
     */
    fun mapToDurationList(overalOODDurtaionResponse: OodDurationResponse): ArrayList<ReturnToWorkData>?

    fun mapToDocumentFile(
        leaveData: ViewAttachmentData?
    ): DocumentFileData?

}
