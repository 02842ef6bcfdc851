package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails

/**
 * Data class representing the UI state for the EELC feature.
 *
 * This data class encapsulates all the information needed to render the EELC screen.
 *
 * @property eelcList List of EELC document details.
 * @property filterEELC Radio list data for EELC filter options.
 * @property isAPiError Indicates if there was an API error when fetching data.
 * @property isInternetError Indicates if there was an internet connectivity error.
 */
data class EELCUIData(
    val eelcList: List<EELCDocumentDetails>? = null,
    val filterEELC: RadioItemList? = null,
    val isAPiError: Boolean = false,
    val isInternetError: Boolean = false
)
