/*
 * Holds the labels, icon strings and optional financial-year list that a bonus documents screen
 * shows, as one immutable value.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myaiappcomponents.common.Label

/**
 * All fields are vals, so changes go through the generated copy function. The six trailing guide,
 * FAQ and icon fields default to null and may be left out when constructing. financialYearList may
 * be null as well as empty.
 */
data class MyDocsBonusUiData(
    val  labelHeading: Label,
    val  labelTitle: Label,
    val  labelDesc: Label,
    val  labelSelectFinancialYear: Label,
    val  labelSelectFinancialYearPlaceHolder: Label,
    val  labelDocumentUnavailable : Label,
    val  bannerIcon: String?,
    val  labelDownload : Label,
    val  labelSuccess: Label,
    val  labelError: Label,
    val financialYearList: List<FinancialBonusYearData>?,
    val  instructionTitle: Label,
    val  instructionData : Label,
    val  dismissImageUrl: String?,
    val guideUiData: GuideUiData? = null,
    val faqsUiData: FaqsUiData? = null,
    val iconClose: String? = null,
    val leftArrowIcon: String? = null,
    val rightArrowIcon: String? = null,
    val downArrowIcon: String? = null,
)
