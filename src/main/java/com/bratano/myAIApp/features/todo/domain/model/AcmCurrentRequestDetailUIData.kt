/*
 * Holds what one current request's detail view shows: icons and labels, the trip card and
 * approvals flight card, the comment, attached documents, and done and undo labels. Thirteen of
 * the fifteen fields are nullable. The attachments label and the no-attachments view are not, so a
 * caller must always supply both, even when the document list is null or empty.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.todo.AcmApprovalsFlightCardData

data class AcmCurrentRequestDetailUIData(
    val iconCross:String?,
    val iconDocument:String?,
    val labelTitle: Label?,
    val labelComment: Label?,
    val labelAttachments: Label,
    val labelPrimaryButton: Label?,
    val labelSecondaryButton: Label?,
    val noAttachmentsView: NoAttachmentsView,
    val flightData: AcmTripCardItem?,
    val comment: String?,
    val docsList: List<DocumentDataItem>?,
    val iconTick:String?,
    val labelDone: Label?,
    val labelUndo:Label?,
    val acmApprovalsFlightCardData: AcmApprovalsFlightCardData?
)
