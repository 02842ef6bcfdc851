/*
 * Builds the response-level edit-request label set, mostly by reusing values from AemMockData.kt
 * in the same package. The upload icons, submitted dialog, cancel dialog and the review response's
 * comment labels are the same instances, not copies. Reading any of them runs that file's
 * top-level initializers first, so they are ready before editRequest is built. Sections with no
 * mock content fall back to their constructor defaults.
 */
package com.bratano.myAIApp.features.acm.data.repository.mockdata

import com.bratano.myAIApp.features.acm.data.model.response.LabelsAcmEditRequest
import com.bratano.myAIApp.features.acm.data.model.response.LabelsFlightCard
import com.bratano.myAIApp.features.acm.data.model.response.LabelsFormOptions
import com.bratano.myAIApp.features.acm.data.model.response.LabelsRequestForm
import com.bratano.myAIApp.features.acm.data.model.response.LabelsSelectFlightsResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsUndertakingResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.response.UndertakingResponse
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.LabelsHeader

/**
 * The cancel dialog built for the review page fills labelsCancelEditRequestConfirmationDialog
 * here. The undertaking repeats the review response's two domestic items but passes an empty
 * international list. The header gives iconArrowLeft an explicit argument, while iconArrowDown
 * takes the Icon default.
 */
private val editRequest = LabelsAcmEditRequest(
    labelsHeader = LabelsHeader(
        iconArrowLeft = Icon(""),
        iconArrowDown = Icon()
    ),
    labelsRequestForm = LabelsRequestForm(
        labelFrom = "From",
        labelTo = "To"
    ),
    labelsFormOptions = LabelsFormOptions(),
    labelsSelectFlights = LabelsSelectFlightsResponse(
        iconLongArrowRight = Icon("https://example.com/icon-long-arrow-right.png"),
        labelsFlightCard = LabelsFlightCard()
    ),
    labelsUploadDocuments = uploadDocumentsLabels,
    labelsComment = reviewRequestAemResponse.labelsAcmReviewRequest.labelsComment,
    labelsUndertaking = LabelsUndertakingResponse(
        iconCheckSquareFill = Icon("https://example.com/check_square_fill.svg"),
        iconSquare = Icon("https://example.com/square_icon.svg"),
        undertakings = listOf(
            UndertakingResponse(label = "I agree to the terms", isSelected = true),
            UndertakingResponse(label = "I have reviewed the request", isSelected = false)
        ),
        undertakingsInternational = listOf()
    ),
    labelsSubmittedRequestDialog = submittedRequestDialogLabels,
    labelsCancelEditRequestConfirmationDialog = cancelRequestDialogLabels,
    labelsWithdrawRequestConfirmationDialog = LabelsWithdrawRequestConfirmationDialog()
)
