/*
 * Declares the conversions for new document requests and NOC letters. Two methods turn network
 * responses into entities, and the rest turn entities, employee records and database country rows
 * into screen models. Most screen mappings accept nullable inputs, so an implementation has to
 * return a model even when those inputs are absent. The entity produced by toAemEntity is the type
 * most other methods take.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.ApprovalDetailResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EmployeeProfileDataResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelNocTypeOption
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocNewRequestAemResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.ViewBusinessVisaDocumentResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessPostNocLetterResponse
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountryData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface MyDocsNewRequestMapper {


    /**
     * Non-nullable in and out; the other methods receive its result as a nullable parameter.
     */
    fun toAemEntity(response: MyDocNewRequestAemResponse): MyDocNewRequestAemEntity
    /**
     * Its result is the profile argument of toEmployeeVerificationUiData.
     */
    fun toEmployeeProfileDataEntity(response: EmployeeProfileDataResponse): EmployeeProfileDataEntity
    /**
     * Must return screen data even when the entity is null.
     */
    fun toNewRequestUiData(entity: MyDocNewRequestAemEntity?): MyDocsNewRequestUIData
    fun toSearchCountryData(entity: MyDocNewRequestAemEntity?): SearchCountryData
    /**
     * Combines a document file result with the content entity and a document name from the caller
     * to build the success or failure screen.
     */
    fun toSuccessFailureUiData(
        data: DocumentFileData, newRequestAemEntity: MyDocNewRequestAemEntity?, documentName: String
    ): SuccessFailureUIData

    /**
     * The request type arrives as a plain string, and the entity and profile may each be null.
     */
    fun toEmployeeVerificationUiData(
    entity: MyDocNewRequestAemEntity?,
    requestType: String,
    userProfileDetailsEntity: EmployeeProfileDataEntity?
): MyDocsNewRequestEmployeeVerificationUiData
    /**
     * Works directly from an approval response rather than from a stored entity.
     */
    fun toApproveDetailsUiData(response: ApprovalDetailResponse?): ApproveDetailsUIData

    /**
     * Takes the authentication module's employee entity, not the profile entity built by
     * toEmployeeProfileDataEntity.
     */
    fun toNocLetterTabUiData(
        aem: MyDocNewRequestAemEntity?,
        employeeInfo: EmployeeEntity?
    ): NocLetterTabUIData

    /**
     * Takes the same three inputs as toNocLetterViewDetailUi; the two differ only in the screen
     * model they return.
     */
    fun toPersonalNocViewDetailUi(
        myDocAem: MyDocAemEntity?,
        aemNewReq: MyDocNewRequestAemEntity?,
        selectedItem: VisaNocItemViewResponse?

    ):  PersonalNocViewDetailUI

    fun toNocLetterViewDetailUi(
        aemResponse: MyDocAemEntity?,
        aemNewReq: MyDocNewRequestAemEntity?,
        selectedItem: VisaNocItemViewResponse?

    ): NocLetterViewDetailUI

    /**
     * Unlike toNocLetterEditUiData, this variant receives the employee record instead of a case
     * id.
     */
    fun toPersonalNocLetterEditUiData(
        aemResponse: MyDocAemEntity?,
        aemNewReq: MyDocNewRequestAemEntity?,
        selectedItem: VisaNocItemViewResponse?,
        countryList: List<Country>,
        response: EmployeeEntity?
    ): PersonalNocLetterEditUiData

    fun toNocLetterEditUiData(
        aemResponse: MyDocAemEntity?,
        aemNewReq: MyDocNewRequestAemEntity?,
        selectedItem: VisaNocItemViewResponse?,
        countryList: List<Country>,
        caseId: String
    ): NocLetterEditUiData

    /**
     * The selected card is nullable, so the withdraw screen has to be buildable without a chosen
     * request.
     */
    fun toVisaWithdrawScreen(
        selectedCaseId: RequestDocCardData?,
        aemResponse: MyDocAemEntity?,
        countryList: List<Country>
    ): VisaWithdrawScreen

    /**
     * Turns the stored countries into the picker's country items, all unselected.
     */
    fun toLabelNocTypeOptionEntities(
        countryData: List<Country>
    ): ArrayList<CountryData>

    /**
     * Builds the success result from the request that was sent, the message text and the content
     * entity.
     */
    fun toPostNocLetterResponse(
        request: NocLetterVisaAddRequest,
        message: String,
        aemResponse: MyDocNewRequestAemEntity?
    ): SuccessPostNocLetterResponse

    /**
     * Converts a business visa document response into the file model used by the PDF viewer
     * components.
     */
    fun toDocumentFileFromBusinessVisa(response: ViewBusinessVisaDocumentResponse): DocumentFileData


}
