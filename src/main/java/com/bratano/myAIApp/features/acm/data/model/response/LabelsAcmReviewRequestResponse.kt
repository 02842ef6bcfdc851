/*
 * Holds the labels for the review step of a request, mapped by Gson from the keys in each
 * SerializedName, including the flight card, document upload, comment, undertaking and dialog
 * texts.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only pageTitle, labelCancel and labelSubmit have default English text, which is used when Kotlin
 * code builds this class without them. The nested label objects are non-null and have no default,
 * so every constructor call must pass them. The header uses LabelsHeaderResponse rather than
 * LabelsHeader.
 */
data class LabelsAcmReviewRequestResponse(
   @SerializedName("pageTitle")
   val pageTitle: String = "Review Your Request",
   @SerializedName("labelsHeader")
   val labelsHeader: LabelsHeaderResponse,
   @SerializedName("labelsFlightCard")
   val labelsFlightCard: LabelFlightLabelsResponse,
   @SerializedName("labelsUploadDocuments")
   val labelsUploadDocuments: LabelUploadDocumentsResponse,
   @SerializedName("labelsComment")
   val labelsComment: CommentLabelsResponse,
   @SerializedName("labelsUndertaking")
   val labelsUndertaking: LabelsUndertakingResponse,
   @SerializedName("labelCancel")
   val labelCancel: String = "Cancel",
   @SerializedName("labelSubmit")
   val labelSubmit: String = "Submit",
   @SerializedName("labelsCancelRequestConfirmationDialog")
   val labelsCancelRequestConfirmationDialog: LabelsCancelRequestConfirmationDialogResponse,
   @SerializedName("labelsSubmittedRequestDialog")
   val labelsSubmittedRequestDialog: LabelsSubmittedRequestDialogResponse,
)
