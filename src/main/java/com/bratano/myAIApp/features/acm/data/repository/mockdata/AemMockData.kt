/*
 * Builds fixed label sets for this feature's request screens at two model levels. Response objects
 * wrap assets in Icon and Image, while entity objects hold icons and images as plain strings. The
 * three upload and dialog label values at the top are built once. They are then placed by
 * reference inside reviewRequestAemResponse and inside the edit-request mock in the same package,
 * so a change to one shows wherever it is used. Top-level values in a Kotlin file initialize in
 * the order they are written when the file is first touched, so a value that reads another one
 * from this file must come after it.
 */
package com.bratano.myAIApp.features.acm.data.repository.mockdata

import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmEditRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmReviewRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFlightCardChangeRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFormOptions
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsRequestForm
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsReviewFlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSubmittedRequestDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsTripFiled
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUndertaking
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myAIApp.features.acm.data.model.entity.TripType
import com.bratano.myAIApp.features.acm.data.model.entity.Undertaking
import com.bratano.myAIApp.features.acm.data.model.response.AcmReviewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.CommentLabelsResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelFlightLabelsResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelUploadDocumentsResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsAcmReviewRequestResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsCancelRequestConfirmationDialogResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsFlightCardResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsHeaderResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsSubmittedRequestDialogResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsUndertakingResponse
import com.bratano.myAIApp.features.acm.data.model.response.UndertakingResponse
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image

/**
 * Response-level upload icons. The same instance goes into reviewRequestAemResponse and into the
 * edit request's labelsUploadDocuments, so it has to stay declared above reviewRequestAemResponse,
 * which reads it during initialization.
 */
val uploadDocumentsLabels = LabelUploadDocumentsResponse(
    iconUpload = Icon("https://example.com/upload_icon.svg"),
    iconDocument = Icon("https://example.com/document_icon.svg"),
    iconCross = Icon("https://example.com/cross_icon.svg")
)

/**
 * Cancel dialog labels, shared as the review response's cancel dialog and as the edit request's
 * cancel-edit dialog. Its image points at the same world_icon.png used by the submitted dialog and
 * its flight card, so replacing that file changes the picture in all three places.
 */
val cancelRequestDialogLabels = LabelsCancelRequestConfirmationDialogResponse(
    iconCross = Icon("https://example.com/cancel_icon.svg"),
    imageCancelRequest = Image("https://example.com/world_icon.png")
)

/**
 * Submitted-request dialog labels with a nested flight card whose imageAroundWorld repeats the
 * success image. This one instance backs the submitted dialog in both the review response and the
 * edit request, so it must be declared before reviewRequestAemResponse.
 */
val submittedRequestDialogLabels = LabelsSubmittedRequestDialogResponse(
    iconCross = Icon("https://example.com/submitted_cross.svg"),
    imageSuccess = Image("https://example.com/world_icon.png"),
    labelsFlightCard = LabelsFlightCardResponse(
        imageAroundWorld = Image("https://example.com/world_icon.png"),
        iconLongArrowRight = Icon("https://example.com/arrow_right.svg"),
        iconBlackPlane = Icon("https://example.com/plane_black.svg")
    )
)

/**
 * Arguments are positional, so each value goes to the constructor parameter at the same place, and
 * inserting a parameter shifts every later label. mockReviewRequestUiData() is called again for
 * each field it supplies. newRequestUiData must be readable by the time this file's
 * top-level values initialize. The undertaking has empty lists and a false flag, unlike the review
 * setup.
 */
private val acmEditRequestSetup = LabelsAcmEditRequest(
    "Edit Request",
    "/home",
    LabelsRequestForm(
        LabelsTripFiled(
            "One Way",
            "icon_down_arrow.png",
            listOf(
                TripType("One Way", "one_way"),
                TripType("Round Trip", "round_trip")
            )
        ),
        "New Delhi",
        "Mumbai",
        "2025-05-10",
        "2025-05-20",
        "Search Flights",
        "Modify Search",
        "Proceed",
        "Domestic",
        "International",
        "Trip Details",
        "icon_arrow_left.png",
        "icon_long_arrow_right.png",
        "icon_close_circle_fill.png",
        "icon_edit.png"
    ),
    LabelsFormOptions(
        "One Way",
        "Round Trip",
        "Multi-City",
        "Add City",
        "icon_arrow_right.png",
        "icon_arrow_right_red.png",
        "icon_arrow_left_red.png",
        "icon_arrow_left.png",
        "icon_add.png"
    ),
    LabelsFlightCard(
        "image_around_world.png",
        "icon_black_and_white.png",
        "Flight A",
        "Flight B",
        "Optional",
        "Primary",
        "Secondary",
        "carrier_logo.png",
        "Day",
        "Days",
        "icon_long_arrow_right.png",
        "Non-Stop",
        "Stop",
        "Stops",
        "icon_check_circle_fill.png",
        "Single Flight"
    ),
    mockReviewRequestUiData().labelsUploadDocuments,
    mockReviewRequestUiData().labelsComment,
    LabelsUndertaking(undertakings = emptyList(), isEnabled = false, labelTitle = "Undertaking", iconCheckSquareFill = "", iconSquare = "", undertakingsInternational = emptyList()),
    "Withdraw",
    "Continue",
    LabelsCancelRequestConfirmationDialog(
        "icon_close.png",
        "cancel_request.png",
        "Cancel Request",
        "Are you sure you want to cancel?",
        "Not Now",
        "Yes, Cancel"
    ),
    newRequestUiData.labels.labelsWithdrawRequestConfirmationDialog,
    mockReviewRequestUiData().labelsSubmittedRequestDialog
)

/**
 * Entity-level review labels. The top-level fields use named arguments, but the upload documents,
 * cancel dialog, submitted dialog, review flight card and each Undertaking take their values by
 * position. Reordering parameters of the same type in those constructors would therefore move
 * strings, the two floats or the three flags into other fields without any compile error. The
 * comment limits trace as minLength 10 and maxLength 200, both passed as Float. The undertaking is
 * enabled, and the domestic and international lists carry the same two entries, whose first flag
 * is true for the first entry and false for the second.
 */
private val acmRequestSetup = LabelsAcmReviewRequest(
    pageTitle = "Review Your Request",
    backUrl = "https://example.com/back_icon.svg",
    labelsFlightCard = LabelsFlightCardChangeRequest(
        labelChangeFlights = "Change Flights",
        imageAroundWorld = "https://example.com/world_icon.svg",
        labelPrimary = "Primary Flight",
        labelSecondary = "Secondary Flight",
        labelOneWay = "One Way",
        labelRoundTrip = "Round Trip",
        labelMultiCity = "Multi-City",
        iconLongArrowRight = "https://example.com/arrow_right_icon.svg",
        labelFlightNumber = "Flight Number",
        labelDepartureDate = "Departure Date",
        labelTerminal = "Terminal",
        labelNonStop = "Non-Stop",
        labelStop = "Stop",
        labelStops = "Stops",
        iconBlackPlane = "https://example.com/black_plane_icon.svg"
    ),
    labelsUploadDocuments = LabelsUploadDocuments(
        "https://example.com/upload_icon.svg",
        "Upload Required Documents",
        "Optional",
        "Accepted formats: PDF, JPG, PNG",
        "Upload Supporting Documents",
        "https://example.com/document_icon.svg",
        "https://example.com/cross_icon.svg",
        "Upload Error",
        "File size exceeds limit",
        "Retry",
        "Upload",
        5.0f,
        3.0f,
        true,
        true,
        true
    ),
    labelsComment = LabelsComment(
        labelComment = "Please add a comment",
        minLength = 10.0f,
        maxLength = 200.0f,
        isRequired = true,
        isEnabled = true,
        isActive = true
    ),
    labelsUndertaking = LabelsUndertaking(
        undertakings = listOf(
            Undertaking("I agree to the terms and conditions", true, true, true),
            Undertaking("I confirm the details provided are accurate", false, true, true)
        ),
        isEnabled = true,
        labelTitle = "Acknowledgment",
        iconCheckSquareFill = "https://example.com/check_square_fill_icon.svg",
        iconSquare = "https://example.com/square_icon.svg",
        undertakingsInternational = listOf(
            Undertaking("I agree to the terms and conditions", true, true, true),
            Undertaking("I confirm the details provided are accurate", false, true, true)
        )
    ),
    labelCancel = "Cancel",
    labelSubmit = "Submit",
    labelsCancelRequestConfirmationDialog = LabelsCancelRequestConfirmationDialog(
        "https://example.com/close_icon.svg",
        "https://example.com/cancel_request_image.svg",
        "Are you sure you want to cancel?",
        "This action cannot be undone.",
        "Not Now",
        "Continue"
    ),
    labelsSubmittedRequestDialog = LabelsSubmittedRequestDialog(
        "https://example.com/success_image.svg",
        "Request Submitted",
        LabelsReviewFlightCard(
            "https://example.com/world_icon.svg",
            "Your Flight",
            "Details",
            "Single Trip",
            "Round Trip",
            "Multi-City",
            "https://example.com/arrow_icon.svg",
            "Flight Number",
            "Departure Date",
            "Terminal Info",
            "Direct Flight",
            "1 Stop",
            "2 Stops",
            "https://example.com/plane_icon.svg"
        ),
        "Edit Request",
        "Done",
        "https://example.com/cross_icon.svg"
    )
)

/**
 * Response-level review page labels, which the other mocks also read. The edit request takes its
 * labelsComment from here, and on the JVM the first read from another file runs this file's
 * initializers before the value is returned. The comment labels come only from
 * CommentLabelsResponse defaults, and the header carries just the back arrow icon. Both
 * undertaking lists hold the same two items, with the first selected and the second not, while the
 * edit request reuses only the domestic pair.
 */
val reviewRequestAemResponse = AcmReviewRequestAemResponse(
    labelsAcmReviewRequest = LabelsAcmReviewRequestResponse(
        labelsHeader = LabelsHeaderResponse(
            iconArrowLeft = Icon("https://example.com/back_icon.svg")
        ),
        labelsFlightCard = LabelFlightLabelsResponse(
            labelChangeFlights = "Change Flights",
            imageAroundWorld = Image("https://example.com/world_icon.png"),
            labelPrimary = "Primary Flight",
            labelSecondary = "Secondary Flight",
            labelOneWay = "One Way",
            labelRoundTrip = "Round Trip",
            labelMultiCity = "Multi City",
            iconLongArrowRight = Icon("https://example.com/long_arrow_right.svg"),
            labelFlightNumber = "Flight Number",
            labelDepartureDate = "Departure Date",
            labelTerminal = "Terminal",
            labelNonStop = "Non-Stop",
            labelStop = "Stop",
            labelStops = "Stops",
            iconBlackPlane = Icon("https://example.com/black_plane.svg")
        ),
        labelsUploadDocuments = uploadDocumentsLabels,
        labelsComment = CommentLabelsResponse(),
        labelsUndertaking = LabelsUndertakingResponse(
            iconCheckSquareFill = Icon("https://example.com/check_square_fill.svg"),
            iconSquare = Icon("https://example.com/square_icon.svg"),
            undertakings = listOf(
                UndertakingResponse(label = "I agree to the terms", isSelected = true),
                UndertakingResponse(label = "I have reviewed the request", isSelected = false)
            ),
            undertakingsInternational = listOf(
                UndertakingResponse(label = "I agree to the terms", isSelected = true),
                UndertakingResponse(label = "I have reviewed the request", isSelected = false)
            )
        ),
        labelsCancelRequestConfirmationDialog = cancelRequestDialogLabels,
        labelsSubmittedRequestDialog = submittedRequestDialogLabels
    )
)

/**
 * Trip types in the response model, fully qualified because this file imports the entity TripType,
 * which has the same simple name. The values are upper case, as in ONE_WAY, and the list has three
 * entries including Multi-City. The entity list in the edit setup has two entries with lower-case
 * values such as one_way, so code that matches on the value must know which model it holds.
 */
private val tripTypesResponse = listOf(
    com.bratano.myAIApp.features.acm.data.model.response.TripType("One Way", "ONE_WAY"),
    com.bratano.myAIApp.features.acm.data.model.response.TripType("Round Trip", "ROUND_TRIP"),
    com.bratano.myAIApp.features.acm.data.model.response.TripType("Multi-City", "MULTI_CITY")
)
