/*
 * Holds the state of an edit-request screen: the request id, its labels, its journey and flight
 * data, the user's comment and documents, and flags for validity, withdrawal, editing and loading.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.JourneyInfo
import com.bratano.myaiappcomponents.common.DocumentDataItem

/**
 * Omitted flags start false except isEditEnabled, which starts true; docsList and
 * selectedFlightCard start empty and currentTabIndex starts at 0, so callers need to supply only
 * the request's own data.
 */
data class EditAcmRequestUiData(
    val requestId:String,
    val screenLabels: EditScreenLabels,
    val journeyInfo: JourneyInfo?,
    val tripType: String,
    val tabsData: List<TabsData>,
    val flightInfo: List<AcmFlightInfo>,
    val comment: String,
    val docsList: List<DocumentDataItem> = emptyList(),
    val isInternational: Boolean,
    val isValid: Boolean = false,
    val allUndertakingChecked: Boolean = false,
    val isWithdrawEnable: Boolean = false,
    val isEditEnabled: Boolean = true,
    val currentTabIndex: Int = 0,
    val selectedFlightCard: List<AcmTripCardItem> = listOf(),
    val isFlightListLoaded: Boolean = false,

)
