/*
 * Declares the conversions for the work documents tab. Qualification, license and EELC responses
 * become entities. Those entities, together with the shared content entity, then become card,
 * radio-list, tab and upload-result UI data.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.work

import com.bratano.myAIApp.features.mydocs.data.model.response.LicensesResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.StarredCrewData
import com.bratano.myaiappcomponents.mydoc.QualificationCardDetails
import com.bratano.myaiappcomponents.mydoc.LicenseCardDetails
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.EELCResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.QualificationResponse
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocWorkTabUIData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface MyDocsWorkMapper {

    /**
     * Its output is the list that toEntitiesWithAem turns into cards.
     */
    fun toQualificationEntities(response: QualificationResponse): List<MyDocWorkQualificationEntity>

    /**
     * The label is passed separately from the content entity.
     */
    fun toEntitiesWithLabel(list: List<MyDocWorkLicenseEntity>, label: String, myDocAemEntity: MyDocAemEntity?): List<LicenseCardDetails>



    fun toEntitiesWithAem(list: List<MyDocWorkQualificationEntity>, myDocAemEntity: MyDocAemEntity?): List<QualificationCardDetails>

    /**
     * The crew label list is nullable, and the result is a mutable ArrayList.
     */
    fun toEelcEntities(
        employee: EELCResponse,
        fclLabels: List<StarredCrewData>?
    ): ArrayList<MyDocWorkEELCEntity>

    /**
     * A null list is accepted; the resulting details feed toRadioItemList.
     */
    fun toEelcDocumentDetails(
        list: List<MyDocWorkEELCEntity>?,
        myDocAemEntity: MyDocAemEntity?
    ): List<EELCDocumentDetails>

    /**
     * Turns EELC document details into selectable radio items, using the content entity.
     */
    fun toRadioItemList(
        list: List<EELCDocumentDetails>?, myDocAemEntity: MyDocAemEntity?
    ): RadioItemList

    fun toWorkTabUiData(myDocAemEntity: MyDocAemEntity?): MyDocWorkTabUIData

    fun toDocumentUploadResultUiData(
        documentFileData: DocumentFileData, myDocAemEntity: MyDocAemEntity?
    ): SuccessFailureUIData
    /**
     * Produces the license entities that toEntitiesWithLabel consumes.
     */
    fun toWorkEntityList(workQualificationData: List<LicensesResponse>): ArrayList<MyDocWorkLicenseEntity>

}
