/*
 * Holds everything a bid bottom sheet shows: an optional animation URL, label objects for titles,
 * field names and buttons, display strings for priority, time-off type and dates, and the bid
 * response. Labels and strings default to null, so callers fill only what a given sheet needs. The
 * companion's copy helper keeps every label, id and response from an existing instance and swaps
 * in newly formatted strings, so one label set can be reused as the values change.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myaiappcomponents.common.Label

/**
 * bidId, both button labels and bidResponse have no defaults, so every construction must
 * pass them, even if only as null.
 */
data class PlaceBidCommonBottomSheetUiData(

    val bidId: Int?,

    val lottieFileUrl: String? = null,

    val priorityLabel: Label? = null,
    val timeOffTypeLabel: Label? = null,
    val flightNumberLabel: Label? = null,
    val timeOffStartDateLabel: Label? = null,
    val timeOffEndDateLabel: Label? = null,
    val flightStartDateLabel: Label? = null,
    val flightEndDateLabel: Label? = null,
    val timeOffSubmittedTitle: Label? = null,
    val crewRequestTitle: Label? = null,
    val flightSubmittedTitle: Label? = null,
    val timeOffUpdatedTitle: Label? = null,
    val flightUpdatedTitle: Label? = null,
    val description: Label? = null,



    val priorityValue: String? = null,
    val timeOffTypeValue: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val editButtonText: Label?,
    val doneButtonText: Label?,
    val bidResponse: LifeStyleBidResponse?
) {


    /**
     * Kept on the companion, so it is called on the type and takes the source instance as an
     * explicit argument.
     */
    companion object{

        /** Copies [data], replacing only the four display strings. */
        fun copyWithStrings(
            data: PlaceBidCommonBottomSheetUiData,
            priority: String?,
            timeOffType: String?,
            startDateAndTime: String?,
            endDateAndTime: String?
        ): PlaceBidCommonBottomSheetUiData {
            // A null argument clears the matching value instead of keeping the old one; for
            // example, priorityValue "High" copied with priority null ends as null. Any new field
            // with a default must also be passed here, or every copy resets it to that default.
            return PlaceBidCommonBottomSheetUiData(
                bidId = data.bidId,
                lottieFileUrl = data.lottieFileUrl,
                priorityLabel = data.priorityLabel,
                timeOffTypeLabel = data.timeOffTypeLabel,
                timeOffStartDateLabel = data.timeOffStartDateLabel,
                timeOffEndDateLabel = data.timeOffEndDateLabel,
                flightStartDateLabel = data.flightStartDateLabel,
                flightEndDateLabel = data.flightEndDateLabel,
                timeOffSubmittedTitle = data.timeOffSubmittedTitle,
                crewRequestTitle = data.crewRequestTitle,
                flightSubmittedTitle = data.flightSubmittedTitle,
                timeOffUpdatedTitle = data.timeOffUpdatedTitle,
                flightUpdatedTitle = data.flightUpdatedTitle,
                description = data.description,
                flightNumberLabel = data.flightNumberLabel,
                priorityValue = priority,
                timeOffTypeValue = timeOffType,
                startDate = startDateAndTime,
                endDate = endDateAndTime,
                editButtonText = data.editButtonText,
                doneButtonText = data.doneButtonText,
                bidResponse = data.bidResponse
            )

        }

    }
}
