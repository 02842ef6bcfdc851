/*
 * Holds everything the NOC letter edit form shows: labels, approver comments, the chosen country
 * and the list to pick from, attached documents, approval details, status and an optional withdraw
 * state. The primary constructor sets every field, and the secondary one builds a starting state
 * from labels, lists and approval details alone.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.CountryData

/**
 * approverComments, requestID and status are nullable, but the secondary constructor sets them to
 * empty strings, so code that checks for absence has to test for both null and blank.
 */
data class NocLetterEditUiData( val labelHeading: Label,
                                val backArrow: String,
                                val labelApproverComments: Label,
                                val approverComments: String?,
                                val labelDescription: Label,
                                val labelDatesNOCLetter: Label,
                                val businessRequestsUIData: BusinessNocLetterUIData,
                                val selectedCountry: CountryData?,
                                val requestID: String?,
                                val countryList: List<CountryData>,
                                val listDocuments: List<DocumentDataItem>,
                                val iconCross:String?,
                                val labelErrorFileSizeLimit: String?,
                                val approveDetail :ApproveDetailsUIData,
                                val status: String?,
                                val withdraw: VisaWithdrawScreen?) {
    /**
     * The fields not passed in get blanks: empty strings for backArrow, approverComments,
     * requestID, iconCross, labelErrorFileSizeLimit and status, null for selectedCountry, and an
     * empty listDocuments. For example, NocLetterEditUiData(h, c, d, n, b, countries, a, null)
     * gives requestID == "" and listDocuments.isEmpty().
     */
    constructor(labelHeading: Label, labelApproverComments: Label, labelDescription: Label, labelDatesNOCLetter: Label, businessRequestsUIData: BusinessNocLetterUIData,  countryList: List<CountryData>, approveDetail :ApproveDetailsUIData, withdraw:VisaWithdrawScreen?,) : this (labelHeading, "", labelApproverComments, "", labelDescription, labelDatesNOCLetter, businessRequestsUIData, null,"", countryList, emptyList(),"","",approveDetail, "", withdraw)
}
