/*
 * Immutable UI state for editing a personal NOC letter. It combines display labels, the current
 * form data, approval details, and the list and selection for a country picker.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.CountryData

/**
 * Every field is set in the constructor, with no defaults. selectedCountry, requestID, the icons,
 * errorMessages, status and withdraw may be null. withdraw references the presentation-layer
 * VisaWithdrawScreen type.
 */
data class PersonalNocLetterEditUiData(
    val labelHeading: Label,
    val backArrow: String,
    val labelApproveComments: Label,
    val approveComments: String,
    val labelDescription: Label,
    val labelDatesNOCLetter: Label,
    val personalNocLetterUIData: PersonalNocLetterUIData,
    val selectedCountry: CountryData?,
    val requestID:String?,
    val countryList: List<CountryData>,
    val iconCross: String?,
    val errorMessages: String?,
    val infoIcon:String?,
    val approveDetail: ApproveDetailsUIData,
    val status: String?,
    val withdraw: VisaWithdrawScreen?


)
