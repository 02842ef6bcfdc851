/*
 * Holds landing-page label mocks in one object whose properties initialize top to bottom on first
 * access, each built only from properties declared above it. A single FlightCard instance is
 * shared by the request status labels, the view details dialog and the withdraw dialog, so editing
 * it changes all three. Icon and image fields use the shared empty IconData and ImageData, while
 * fields typed as strings get example URLs instead. Only flightCard, viewDetailsDialog and
 * withdrawRequestDialog are visible outside the object.
 */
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
 * As a Kotlin object it has a single instance, so these initializers run once and every caller
 * sees the same label objects.
 */
object LandingPageMockData {
    // One shared empty icon and image for every mock element
    private val emptyIcon = IconData()
    private val emptyImage = ImageData()

    /**
     * The only filter pill. It sits alone in labelsFilterPills, uses emptyIcon for both its normal
     * and selected icon, and is both active and enabled.
     */
    private val filterPill = FilterPill(
        label = "Filter Label",
        value = "Filter Value",
        icon = emptyIcon,
        selectedIcon = emptyIcon,
        iconPosition = "left",
        isActive = true,
        isEnabled = true
    )
    /**
     * One instance fills both the new-request and the past-request pill in the request status labels.
     */
    private val exportPill = ActionPill(
        label = "Action Pill Label",
        value = "Action Pill Value",
        description = "Description of Action Pill",
        iconStart = emptyIcon,
        iconEnd = emptyIcon
    )
    /**
     * Empty-state card for the request status section. Its image is the ImageData wrapper, unlike
     * secondaryEmptyCard, which takes a URL string.
     */
    private val emptyCard = EmptyCard(
        labelTitle = "Empty Card Title",
        labelDescription = "Empty Card Description",
        imageNoData = emptyImage
    )
    /**
     * Public and passed by reference three times below, so it must stay declared above
     * labelsRequestStatus, viewDetailsDialog and withdrawRequestDialog.
     */
    val flightCard = FlightCard(
        imageAroundWorld = emptyImage,
        labelPrimary = "Primary Label",
        labelSecondary = "Secondary Label",
        labelOneWay = "One Way",
        labelRoundTrip = "Round Trip",
        labelMultiCity = "Multi City",
        iconArrowDown = emptyIcon,
        labelsStatus = StatusLabels(
            labelApproved = "Approved",
            labelRejected = "Rejected",
            labelPending = "Pending"
        ),
        iconWithdraw = emptyIcon,
        labelFlightNumber = "Flight Number",
        labelDepartureDate = "Departure Date",
        labelTerminal = "Terminal",
        labelNonStop = "Non-Stop",
        labelStop = "Stop",
        labelStops = "Stops",
        iconBlackPlane = emptyIcon,
        iconArrowRight = emptyIcon,
        iconLongArrowRight = emptyIcon,
        labelViewDetails = "View Details",
        labelDownload = "Download",
        labelEditRequest = "Edit Request",
        iconDownload = emptyIcon,
        iconArrowUp = emptyIcon
    )
    private val secondaryEmptyCard = LabelsSecondaryEmptyCard(
        labelTitle = "Secondary Empty Card Title",
        imageNoData = "https://example.com/no-data.png"
    )
    private val viewAllCard = ViewAllCard(
        iconArrowRight = emptyIcon,
        labelViewAll = "View All"
    )
    /**
     * Assembles every private piece declared above, except noAttachments, into the request status
     * labels, with a filter list of one item.
     */
    private val labelsRequestStatus = LabelsRequestStatus(
        labelTitle = "Request Status Title",
        labelsFilterPills = listOf(filterPill),
        newRequestPill = exportPill,
        pastRequestPill = exportPill,
        labelsEmptyCard = emptyCard,
        labelsFlightCard = flightCard,
        labelsViewAllCard = viewAllCard,
        labelsSecondaryEmptyCard = secondaryEmptyCard
    )
    /**
     * Empty-attachments state for the view details dialog, using the shared empty image.
     */
    private val noAttachments = NoAttachments(
        labelNoAttachments = "No Attachments Available",
        imageNoAttachments = emptyImage
    )
    /**
     * iconCross receives a URL string while iconDocument receives the shared empty IconData,
     * because the two fields have different types. The dialog reuses the same flightCard and the
     * noAttachments state declared above.
     */
    val viewDetailsDialog = LabelsViewDetailsDialog(
        iconCross = "https://example.com/icon-cross.png",
        labelTitle = "View Details Title",
        labelComments = "Comments",
        labelAttachments = "Attachments",
        iconDocument = emptyIcon,
        labelWithdraw = "Withdraw",
        labelEditRequest = "Edit Request",
        labelDownload = "Download",
        labelDone = "Done",
        labelsFlightCard = flightCard,
        labelsNoAttachments = noAttachments,
    )
    /**
     * Withdraw confirmation labels. They carry the same flightCard instance as the request status
     * and view details labels.
     */
    val withdrawRequestDialog = LabelsWithdrawRequestConfirmationDialog(
        iconCross = "https://example.com/icon-cross.png",
        labelTitle = "Withdraw Confirmation Title",
        labelDescription = "Are you sure you want to withdraw?",
        labelCancel = "Cancel",
        labelWithdraw = "Withdraw",
        labelsFlightCard = flightCard
    )
}
