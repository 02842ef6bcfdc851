/*
 * Bundles the text labels and icons for the lifestyle bidding feature into one immutable value:
 * the bid banner and header, the priority cards, the bid field labels, the withdraw confirmation
 * and the bid report. It also nests the label sets for lifestyle preferences, night-stop
 * preferences, guides and FAQs. Being a data class, it gets value equality and copy for free.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides

/**
 * Every IconData parameter except withdrawConfirmationIcon is non-null and has no default, so each
 * must be supplied. Only pageTitle, labelDay, labelDays and labelSector have defaults; the other
 * strings are nullable but still must be passed. High, medium and low priority each carry an
 * open-window and a separate closed description, while the time-off and flight-request card has
 * only one description.
 */
data class LabelsLifeStyleBid(
    val pageTitle: String? = null,

    // Core banner
    val biddingBanner: IconData,
    val iconArrowLeft: IconData,
    val iconLeftArrow: IconData,
    val iconArrowDown: IconData,
    val iconPlus: IconData,
    val iconPlusDisable: IconData,
    val iconTimeOff: IconData,
    val iconFlightRequest: IconData,
    val iconBidNotification: IconData,
    val iconBidClosedNotification: IconData,

    // Header / banner
    val labelBidFor: String?,
    val bidWindowOpenMessage: String?,
    val bidWindowClosedMessage: String?,

    // Priority cards
    val labelTimeOffFlightRequest: String?,
    val labelTimeOffFlightRequestDesc: String?,
    val labelHighPriority: String?,
    val labelHighPriorityDesc: String?,
    val labelHighPriorityDescClosed: String?,
    val labelMediumPriority: String?,
    val labelMediumPriorityDesc: String?,
    val labelMediumPriorityDescClosed: String?,
    val labelLowPriority: String?,
    val labelLowPriorityDesc: String?,
    val labelLowPriorityDescClosed: String?,

    // Labels
    val labelPriority: String?,
    val labelType: String?,
    val labelStartDate: String?,
    val labelEndDate: String?,
    val labelDay: String? = "Day",
    val labelDays: String? = "Days",
    val labelWithdraw: String?,
    val labelMatchingFlights: String?,
    val labelFlightRequest: String?,
    val labelFullDay: String?,
    val labelSpecificPeriod: String?,

    val labelTimeOff: String?,
    val labelFlightNo: String?,
    val labelHigh: String?,
    val labelMedium: String?,
    val labelLow: String?,
    val labelSector: String? = "",
    val iconEdit: IconData,

    val iconRightArrow: IconData,

    val labelsLifeStylePrefs: LabelsLifeStylePref,
    val labelsNightStopPrefs: LabelsNightStopPref,
    val labelsGuides: LabelsGuides, val labelsFaqs: LabelsFaqs,

    // Report
    val labelBidReport: String?, val iconBidReportStart: IconData, val iconBidReportEnd: IconData,
    val withdrawConfirmationIcon : IconData?,
    val headerTitleTimeOff:String?,
    val headerTitleFlightRequest:String?,
    val headerSubtitle :String?,
    val priority : String?,
    val timeOffType : String?,
    val flightNumber : String?,
    val startDateAndTime : String?,
    val endDateAndTime : String?,
    val withdraw : String?
)
