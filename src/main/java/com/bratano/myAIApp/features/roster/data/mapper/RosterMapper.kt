/*
 * Declares conversions from roster responses and AEM content into entities, UI data, bottom sheet
 * models, document data and success or failure data. mapAemEntity builds a RosterAemEntity from a
 * RosterAemResponse, and most of the other methods take that entity as an input.
 */
package com.bratano.myAIApp.features.roster.data.mapper

import android.graphics.Bitmap
import com.bratano.myAIApp.features.home.data.model.entity.RosterLabels
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.data.model.response.CrewDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemResponse
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterDutyAndCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.IOException
import okhttp3.ResponseBody

interface RosterMapper {
    /**
     * The entity parameter is nullable, so implementations must still return UI data when no AEM
     * entity is available.
     */
    fun mapUiData(rosterAemEntity: RosterAemEntity?): RosterUiData
    /**
     * The result may be null, so callers must handle details that give no card.
     */
    fun mapCardData(
        labels: RosterLabels?,
        body: RosterActivityDetailsResponse
    ): RosterCardData?

    fun mapAemEntity(rosterAemResponse: RosterAemResponse): RosterAemEntity

    /**
     * The image map allows null bitmaps, so an entry can be present but have no image.
     */
    fun mapPilotCrewBottomSheet(
        markers: RosterAemEntity?,
        activity: CrewDetailsResponse,
        imageMap: Map<String, Bitmap?>,
        effectiveName: String,
        employeeId: String,
        effectiveRole: String,
    ): PilotCrewBottomSheet

    fun mapDutyAndCard(
        aem: RosterAemEntity,
        activity: RosterActivityResponse
    ): RosterDutyAndCardData

    /**
     * Declares IOException so Java callers are made to handle a failure while reading the response
     * body.
     */
    @Throws(IOException::class)
    fun mapDocumentFile(body: ResponseBody): DocumentFileData

    fun mapSuccessFailure(documentFileData: DocumentFileData, aem: RosterAemEntity?): SuccessFailureUIData
}
