/*
 * Declares the conversions for the request-document landing flow. The shared content entity
 * becomes landing and view-all screen data, download results become outcome data, and visa
 * requests become cards.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.requestdocumentlanding

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.BusinessVisaRequestList
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsRequestCard
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface MyDocsRequestDocumentLandingMapper {


    fun toLandingPageUiData(myDocAemEntity: MyDocAemEntity?): RequestDocumentLandingPageUIData

    fun toViewAllUiData(myDocAemEntity: MyDocAemEntity?): RequestDocumentViewAllUiData

    fun toFileDownloadResultUiData(response:DocumentFileData, myDocAemEntity: MyDocAemEntity?): SuccessFailureFileDownloadUIData

    /**
     * All three inputs are nullable, yet a file model must always be returned.
     */
    fun toDocumentFileFromParts(
    docName: String?,
    contentType: String?,
    parts: List<String>?
): DocumentFileData

    /**
     * The labels are nullable, but the request itself is required.
     */
    fun toRequestDocCardData(businessVisaRequest: BusinessVisaRequestList, labels: LabelsRequestCard?): RequestDocCardData
}
