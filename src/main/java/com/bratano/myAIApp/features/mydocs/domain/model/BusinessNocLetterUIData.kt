package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionData

/**
 * Data class to hold the state for the Business NOC letter screen.
 *
 * This encapsulates all the UI-related data needed for rendering the screen.
 */

data class BusinessNocLetterUIData(
    /** Title of the screen */
    val labelTitle: Label,

    /** Label for "Choose Destination" section */
    val labelChooseDestination: Label,

    /** Placeholder text for the destination search field */
    val labelSearchPlaceholder: Label,

    /** Leading icon image name for the search field */
    val searchLeadingImage: String,

    /** Description text for approved leaves section */
    val approvedLeavesDesc: Label,

    /** Currently selected country from the list */
    val selectedCountry: CountryData? = null,

    /** List of countries to choose the destination from */
    val countryList: List<CountryData>,

    /** Title for the "From" date section */
    val labelFromTitle: Label,

    /** Title for the "To" date section */
    val labelToTitle: Label,

    /** Label for the entry type section */
    val labelEntry: Label,

    /** Data for the "From" date selection */
    val fromDateData: DateSelectionData,

    /** Data for the "To" date selection */
    val toDateDate: DateSelectionData,

    /** List of entry types */
    val entryList: RadioItemList,

    /** Label for the duration section */
    val labelDuration: Label,

    /** List of duration options */
    val durationList: RadioItemList,

    /** Labels for the document upload section */
    val labelsUploadDocument: LabelsUploadDocumentData,

    /** Label for the "Re submit request" button */
    val labelReSubmitRequest: Label,

    /** Index of selected entry type */
    val selectedEntryIndex: Int = -1,

    /** Index of selected duration */
    val selectedDurationIndex: Int = -1,

    /** Whether the submit request button is enabled */
    val isSubmitRequestEnabled: Boolean = false,

    /** Image of the uploaded document */
    val documentImage: String? = null,

    /** Label for the withdraw button (optional) */
    val labelWithdraw: Label? = null,

    /** Label for the submit request button (optional) */
    val labelSubmitRequest: Label? = null,

    /** Whether the re submit request button is enabled */
    val isReSubmitRequestEnabled: Boolean = false
)
