/*
 * Declares how responses and the stored apply-screen entity become values for the apply screen. A
 * caller first turns an ApplyOODAemResponse into an ApplyOODAemEntity with toEntity. It then
 * passes that entity as leaveEntity to mapToUiData, mapToMonthYearCount and toWithdrawScreen,
 * together with their response data. mapDurationToUiData and mapToDocumentFile need no entity.
 */
package com.bratano.myAIApp.features.ood.data.mapper.applyood

import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOODAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOodData
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOodResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.DurationData
import com.bratano.myAIApp.features.ood.data.model.response.OodRequestData
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myaiappcomponents.ood.MonthYearCountData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface ApplyOodMapper {

    /**
     * The entity built here is the leaveEntity argument that three of the other methods expect, so
     * it must exist before those calls.
     */
    fun toEntity(response: ApplyOODAemResponse): ApplyOODAemEntity


    /**
     * oodHistoryData may be null while the result may not, so an implementation must still build
     * ApplyOodUIData when no existing request comes with the summary.
     */
    fun mapToUiData(
        overallLeaveSummaryResponse: ApplyOodData,
        leaveEntity: ApplyOODAemEntity,
        oodHistoryData : OodRequestData?,
        payWorkType: String,
    ) : ApplyOodUIData

    /**
     * A null overview response is allowed but a MonthYearCountData is always expected back, so the
     * no-data case needs a non-null result.
     */
    fun mapToMonthYearCount(
        overallLeaveSummaryResponse: ApprovedOODOverviewResponse?,
        leaveEntity: ApplyOODAemEntity,
    ) : MonthYearCountData

    fun mapDurationToUiData(
        durationData: DurationData
    ) : ApplyOodUIData

    /**
     * The segment and updateFlag may both be null and the result is nullable, so callers must
     * handle getting no withdraw screen.
     */
    fun toWithdrawScreen(currentSegment: ApplyOodResponse?, leaveEntity: ApplyOODAemEntity, updateFlag : Boolean?): WithdrawScreen?

    fun mapToDocumentFile(
        leaveData: ViewAttachmentData
    ): DocumentFileData

}
