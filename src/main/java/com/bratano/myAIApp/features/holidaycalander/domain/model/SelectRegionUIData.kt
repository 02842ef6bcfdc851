package com.bratano.myAIApp.features.holidaycalander.domain.model

import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.CountryData
import com.bratano.myaiappcomponents.common.Label

// Domain-level UI data for Select Region screen
data class SelectRegionUIData(
    val downArrowIcon: String? = null,
    val upArrowIcon: String? = null,
    val backIcon: String? = null,
    val title: Label? = null,
    val searchIcon: String? = null,
    val defaultSearchText: Label? = null,
    val searchResults: List<CountryData>? = null
)
