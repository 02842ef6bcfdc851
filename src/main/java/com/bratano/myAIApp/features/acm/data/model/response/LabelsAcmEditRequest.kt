/*
 * Holds the label text for the request-editing screen, which Gson maps from the JSON keys named in
 * each annotation. It covers the form, form options, flight selection, uploads, comment,
 * undertaking and three dialogs, plus strings for the withdraw and continue actions. It reuses the
 * same withdraw-confirmation dialog type as the main label class.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.LabelsHeader
import com.google.gson.annotations.SerializedName

/**
 * Only pageTitle, labelWithdraw and labelContinue have defaults, used when the class is built in
 * Kotlin without those arguments. Every other group is non-null and must be supplied. Because not
 * every parameter has a default, Kotlin generates no no-argument constructor here, unlike the
 * all-nullable label class.
 */
data class LabelsAcmEditRequest(
    @SerializedName("pageTitle") val pageTitle: String = "Edit ACM Request",
    @SerializedName("labelsHeader") val labelsHeader: LabelsHeader,
    @SerializedName("labelsRequestForm") val labelsRequestForm: LabelsRequestForm,
    @SerializedName("labelsFormOptions") val labelsFormOptions: LabelsFormOptions,
    @SerializedName("labelsSelectFlights") val labelsSelectFlights: LabelsSelectFlightsResponse,
    @SerializedName("labelsUploadDocuments") val labelsUploadDocuments: LabelUploadDocumentsResponse,
    @SerializedName("labelsComment") val labelsComment: CommentLabelsResponse,
    @SerializedName("labelsUndertaking") val labelsUndertaking: LabelsUndertakingResponse,
    @SerializedName("labelsSubmittedRequestDialog") val labelsSubmittedRequestDialog: LabelsSubmittedRequestDialogResponse,
    @SerializedName("labelsCancelEditRequestConfirmationDialog") val labelsCancelEditRequestConfirmationDialog: LabelsCancelRequestConfirmationDialogResponse,
    @SerializedName("labelsWithdrawRequestConfirmationDialog") val labelsWithdrawRequestConfirmationDialog: LabelsWithdrawRequestConfirmationDialog,
    @SerializedName("labelWithdraw") val labelWithdraw: String = "Withdraw",
    @SerializedName("labelContinue") val labelContinue: String = "Continue",
)
