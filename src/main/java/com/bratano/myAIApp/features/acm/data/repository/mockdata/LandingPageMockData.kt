package com.bratano.myAIApp.features.acm.data.repository.mockdata

import com.bratano.myAIApp.features.acm.data.model.entity.ActionPill
import com.bratano.myAIApp.features.acm.data.model.entity.EmptyCard
import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill
import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsRequestStatus
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSecondaryEmptyCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsViewDetailsDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.NoAttachments
import com.bratano.myAIApp.features.acm.data.model.entity.StatusLabels
import com.bratano.myAIApp.features.acm.data.model.entity.ViewAllCard
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.data.ImageData

/**
 * Object properties initialize in declaration order on first access. Each value must stay below
 * every value it references, because a forward reference would read null.
 */
object LandingPageMockData {
    // One shared empty icon and image for every mock element
    private val emptyIcon = IconData()
    private val emptyImage = ImageData()

    private val filterPill = FilterPill(
        label = "Filter Label",
        chipValue = "Filter Value",
        icDownArrow = emptyIcon,
        icSearch = emptyIcon,
        labelsPosition = "left",
        isIcDownArrowVisibility = true,
        isIcSearchVisibility = true
    )
    /**
     * One instance fills both the export and the refresh pill in the request status labels.
     */
    private val exportPill = ActionPill(
        label = "Action Pill Label",
        chipValue = "Action Pill Value",
        a11yLabel = "Description of Action Pill",
        icDownload = emptyIcon,
        icRightArrow = emptyIcon
    )
    private val emptyCard = EmptyCard(
        title = "Empty Card Title",
        description = "Empty Card Description",
        image = emptyImage
    )
    /**
     * This is public and shared by the request status labels and both dialogs below, so one
     * instance backs every flight card in this mock.
     */
    val flightCard = FlightCard(
        image = emptyImage,
        labelPrimaryFlight = "Primary Label",
        labelSecondaryFlight = "Secondary Label",
        labelOneWay = "One Way",
        labelRoundTrip = "Round Trip",
        labelMultiCity = "Multi City",
        icArrowRight = emptyIcon,
        statusLabels = StatusLabels(
            success = "Approved",
            error = "Rejected",
            pending = "Pending"
        ),
        icCross = emptyIcon,
        labelFlightNumber = "Flight Number",
        labelDepartureDate = "Departure Date",
        labelTerminal = "Terminal",
        labelDirectFlight = "Non-Stop",
        labelOneStop = "Stop",
        labelTwoStops = "Stops",
        icBlackPlane = emptyIcon,
        icScheduledBack = emptyIcon,
        icScheduledDeparture = emptyIcon,
        btnViewDetails = "View Details",
        btnDownload = "Download",
        btnEditRequest = "Edit Request",
        icDownload = emptyIcon,
        icEditRequest = emptyIcon
    )
    private val secondaryEmptyCard = LabelsSecondaryEmptyCard(
        title = "Secondary Empty Card Title",
        image = "https://example.com/no-data.png"
    )
    private val viewAllCard = ViewAllCard(
        icRightArrow = emptyIcon,
        title = "View All"
    )
    /**
     * The filter chip list holds a single pill, so anything iterating the filters sees exactly one
     * entry.
     */
    private val labelsRequestStatus = LabelsRequestStatus(
        title = "Request Status Title",
        filterChip = listOf(filterPill),
        actionPillExport = exportPill,
        actionPillRefresh = exportPill,
        emptyCardObject = emptyCard,
        flightCard = flightCard,
        viewAllCard = viewAllCard,
        secondaryEmptyCard = secondaryEmptyCard
    )
    private val noAttachments = NoAttachments(
        title = "No Attachments Available",
        image = emptyImage
    )
    val viewDetailsDialog = LabelsViewDetailsDialog(
        crossLabel = "https://example.com/icon-cross.png",
        title = "View Details Title",
        commentsTitle = "Comments",
        attachmentTitle = "Attachments",
        noCommentsMessage = emptyIcon,
        btnWithdraw = "Withdraw",
        btnEditRequest = "Edit Request",
        btnDownload = "Download",
        btnDone = "Done",
        flightCard = flightCard,
        noAttachments = noAttachments,
    )
    val withdrawRequestDialog = LabelsWithdrawRequestConfirmationDialog(
        crossLabel = "https://example.com/icon-cross.png",
        title = "Withdraw Confirmation Title",
        description = "Are you sure you want to withdraw?",
        btnCancel = "Cancel",
        btnWithdraw = "Withdraw",
        flightCard = flightCard
    )
}
