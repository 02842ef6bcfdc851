package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.formatDate
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.ViewBusinessVisaDocumentResponse
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.utils.convertToByteArray
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Maps the visa withdraw screen and the business visa document file to their UI data.
 */
class MyDocsNewRequestMapperImpl : MyDocsNewRequestMapper {

    /**
     * Null data or entity never throws. The affected fields are just left null.
     */
    override fun mapVisaWithdrawScreen(
        data: RequestDocCardData?,
        entity: MyDocAemEntity?,
        countryData: List<Country>
    ): VisaWithdrawScreen {
        // Every dialog label, title and message comes from this one path, so a null entity leaves
        // them all unset.
        val requestDocDialog = entity?.labelRequestDocuments?.labelsDocsWithdrawDialog
        val countries = mapCountryData(countryData)

        return VisaWithdrawScreen(
            requestId = data?.requestId,
            "",
            title = requestDocDialog?.title,
            message = requestDocDialog?.message,
            visaData = findCountryData(data?.destinationValue ?: "", countries),
            docType = data?.docTypeValue,
            typeOfEntry = data?.typeOfEntry,
            fromDate = data?.fromDate?.takeIf { it.isNotEmpty() }?.let {
                // Only reached when fromDate is non-empty, so the fallback never applies. Null or
                // empty dates stay null instead of being formatted. Converts from
                // YYYY_MM_DD_HH_MM_SS to DD_MM_YY.
                formatDate(data.fromDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY)
            },
            toDate = data?.toDate?.takeIf { it.isNotEmpty() }?.let {
                // Same rule as fromDate: null or empty stays null, otherwise reformatted to
                // DD_MM_YY.
                formatDate(data.toDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY)
            },
            typeOfVisit = Label(requestDocDialog?.labelTypeOfVisit),
            typeOfEntryLabel = Label(requestDocDialog?.labelTypeOfEntry),
            fromDateLabel = Label(requestDocDialog?.labelFromDate),
            toDateLabel = Label(requestDocDialog?.labelToDate),
            duration = data?.duration,
            labelWithdrawDuration = Label(requestDocDialog?.labelDuration),
            labelWithdrawFrom = Label(requestDocDialog?.labelFrom),
            imageClose = requestDocDialog?.imageClose,
            status = requestDocDialog?.status
        )
    }

    /**
     * Image data becomes bytes; the mime type passes through unchanged.
     */
    override fun mapDocumentFileData(response: ViewBusinessVisaDocumentResponse): DocumentFileData {
        return DocumentFileData(
            fileStream = convertToByteArray(response.imgData),
            mimeType = response.fileMimeType
        )
    }

}
