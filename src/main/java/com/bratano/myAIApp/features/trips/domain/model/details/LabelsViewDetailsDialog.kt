/*
 * Carries the labels, icons and keyword annotations for a details dialog; no field has a default,
 * so every argument must be passed when it is built.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.utils.spannable.KeywordAnnotation

data class LabelsViewDetailsDialog(
    val iconClose: IconData,
    val imageTicket: IconData,
    val labelCheckInCounter: Label?,
    val labelCarrierWebsite: Label?,
    val labelCarrierWebsiteLink: Label?,
    val labelAppStore: Label?,
    val labelAppStoreLink: Label?,
    val labelGooglePlay: Label?,
    val labelGooglePlayLink: Label?,
    val labelSodConfirmTicket: Label?,
    val labelSolConfirmTicket: Label?,
    val labelViewDetails: Label?,
    val labelPassengerDetails: Label?,
    val iconLongArrowRight: IconData?,
    val annotation: List<KeywordAnnotation>
)
