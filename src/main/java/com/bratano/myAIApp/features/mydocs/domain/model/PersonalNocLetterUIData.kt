/*
 * Carries the display state for a personal NOC letter request: text labels, a searchable country
 * list with an optional selected country, from and to date selection data, submit, resubmit and
 * withdraw labels, and an optional error message.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsErrorMessages
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionData

/**
 * Because this is a data class, copy() can change the selection, flags or error while keeping
 * every label; unset optional fields start as null or false.
 */
data class PersonalNocLetterUIData(
    val labelTitle: Label,
    val labelChooseDestination: Label,
    val labelSearchPlaceholder: Label,
    val searchLeadingImage: String,
    val selectedCountry: CountryData? = null,
    val isApproveDateEnabled: Boolean = false,
    val countryList: List<CountryData>,
    val approvedLeavesDesc: Label,
    val labelFromTitle: Label,
    val labelToTitle: Label,
    val dateCheckDescription: Label,
    val fromDateData: DateSelectionData,
    val toDateDate: DateSelectionData,
    val labelSubmitRequest: Label,
    val labelReSubmitRequest: Label,
    val labelWithdraw: Label,
    val errorMessage: String? = null,
    val labelErrorMessage: LabelsErrorMessages,
    val isSubmitRequestEnabled: Boolean = false,
    val isReSubmitRequestEnabled: Boolean = false,
    val infoIcon: String? = null,
    val userPersona: String?,

    )
