/*
 * Holds what a review-request screen shows as one immutable value: the selected flight cards, a
 * comment, attached documents, an optional request number, and the label sets for documents,
 * comment, undertakings, buttons and two dialogs.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSubmittedRequestDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myaiappcomponents.acm.UndertakingList
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.DocumentDataItem

/**
 * The comment and documents start empty and both validity flags start false, so a new instance
 * counts as not yet valid until a copy sets them.
 */
data class AcmReviewRequestUiData(

    val onSubmitRequestNo: String? = null,
    val labels: ReviewScreenLabels,
    val comment: String = "",
    val listDocuments: List<DocumentDataItem> = emptyList(),
    val isInternational: Boolean,
    val selectedFlightCard: List<AcmTripCardItem>,

    val labelsUploadDocuments: LabelsUploadDocuments,
    val labelsComment: LabelsComment,
    val labelsUndertaking: UndertakingList,
    val labelCancel: String,
    val labelSubmit: String,
    val labelsCancelRequestConfirmationDialog: LabelsCancelRequestConfirmationDialog,
    val labelsSubmittedRequestDialog: LabelsSubmittedRequestDialog,

    val isValid: Boolean = false,
    val allUndertakingChecked: Boolean = false
)
