/*
 * Aggregates a title, a backUrl string and nested label groups for the edit-request form, options,
 * flights, uploads, comment, undertaking and three dialogs.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Here labelsSelectFlights is typed LabelsFlightCard, while LabelsAcmNewRequest types the same
 * property name as LabelsSelectFlights; every property is non-null.
 */
data class LabelsAcmEditRequest(
    val pageTitle: String,
    val backUrl: String,
    val labelsRequestForm: LabelsRequestForm,
    val labelsFormOptions: LabelsFormOptions,
    val labelsSelectFlights: LabelsFlightCard,
    val labelsUploadDocuments: LabelsUploadDocuments,
    val labelsComment: LabelsComment,
    val labelsUndertaking: LabelsUndertaking,
    val labelWithdraw: String,
    val labelContinue: String,
    val labelsCancelRequestConfirmationDialog: LabelsCancelRequestConfirmationDialog,
    val labelsWithdrawRequestConfirmationDialog: LabelsWithdrawRequestConfirmationDialog,
    val labelsSubmittedRequestDialog: LabelsSubmittedRequestDialog
)
