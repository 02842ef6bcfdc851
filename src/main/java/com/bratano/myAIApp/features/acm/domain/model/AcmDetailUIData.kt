/*
 * Immutable data class holding the labels, optional button actions, an optional trip card, a
 * comment and an optional document list for a detail view.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView

/**
 * Consumers must handle null for both buttons, the edit label, flightData, iconCross and docsList,
 * while noAttachmentsView is always supplied.
 */
data class AcmDetailUIData(
    val iconCross:String?,
    val labelTitle: Label,
    val labelComment: Label,
    val labelAttachments: Label,
    val labelPrimaryButton: LabelWithAction?,
    val labelSecondaryButton: LabelWithAction?,
    val labelEditRequest: Label?,
    val linkedIconData: IconData,
    val noAttachmentsView: NoAttachmentsView,
    val flightData: AcmTripCardItem?,
    val comment: String,
    val docsList: List<DocumentDataItem>?
)
