/*
 * Carries the text, labels and visit details that fill the visa withdraw sheet, from destination
 * and dates to status and the two button captions.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.CountryData

/**
 * Every property is nullable and defaults to null, so callers may build it from partial data and
 * readers must handle absent values.
 */
data class VisaWithdrawScreen(
    val imageClose: String? = null,
    val requestId: String? = null,
    val image: String? = null,
    val title: String? = null,
    val message: String? = null,
    val destination: CountryData? = null,
    val typeOfVisit: String? = null,
    val typeOfEntry: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val labelDestination: Label? = null,
    val labelTypeOfVisit: Label? = null,
    val labelTypeOfEntry: Label? = null,
    val labelDuration: Label? = null,
    val duration: String? = null,
    val labelFrom: Label? = null, val labelTo: Label? = null,
    val labelWithdrawSuccessMessage: String? = null,
    val status: String? = null,
    val leftCtaText: String? = null,
    val rightCtaText: String? = null
)
