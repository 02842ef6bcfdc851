/*
 * Holds one review screen's title, back target, and cancel and submit labels, and nests six label
 * groups into a single immutable value.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Generated equality compares all ten constructor properties, so changing any label or nested
 * group yields an unequal instance.
 */
data class LabelsAcmReviewRequest(
    val pageTitle: String,
    val backUrl: String,
    val labelsFlightCard: LabelsFlightCardChangeRequest,
    val labelsUploadDocuments: LabelsUploadDocuments,
    val labelsComment: LabelsComment,
    val labelsUndertaking: LabelsUndertaking,
    val labelCancel: String,
    val labelSubmit: String,
    val labelsCancelRequestConfirmationDialog: LabelsCancelRequestConfirmationDialog,
    val labelsSubmittedRequestDialog: LabelsSubmittedRequestDialog
)
