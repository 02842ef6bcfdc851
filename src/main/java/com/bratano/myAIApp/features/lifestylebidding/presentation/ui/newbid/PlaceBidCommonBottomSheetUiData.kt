package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myaiappcomponents.common.Label

/**
 * bidId, both button labels and lifeStyleBidResponse have no defaults, so every construction must
 * pass them, even if only as null.
 */
data class PlaceBidCommonBottomSheetUiData(

    val bidId: Int?,

    val confirmationIcon: String? = null,

    val labelPriority: Label? = null,
    val labelTimeOffType: Label? = null,
    val flightNumber: Label? = null,
    val labelStartDateAndTime: Label? = null,
    val labelEndDateAndTime: Label? = null,
    val labelStartDate: Label? = null,
    val labelEndDate: Label? = null,
    val labelTimeOffSubmittedSuccess: Label? = null,
    val labelWithdrawDialogTitle: Label? = null,
    val labelFlightRequestSubmittedSuccess: Label? = null,
    val labelTimeOffUpdatedSuccess: Label? = null,
    val labelFlightRequestUpdatedSuccess: Label? = null,
    val greetingMsg: Label? = null,



    val priority: String? = null,
    val timeOffType: String? = null,
    val startDateAndTime: String? = null,
    val endDateAndTime: String? = null,
    val firstButtonLabel: Label?,
    val secondButtonLabel: Label?,
    val lifeStyleBidResponse: LifeStyleBidResponse?
) {


    companion object{

        /** Copies [data], replacing only the four display strings. */
        fun copyWithStrings(
            data: PlaceBidCommonBottomSheetUiData,
            priority: String?,
            timeOffType: String?,
            startDateAndTime: String?,
            endDateAndTime: String?
        ): PlaceBidCommonBottomSheetUiData {
            // This gives the same result as data.copy with the four strings. Because every field
            // is listed by hand, any new field must be added here too. If it is left out, a
            // defaulted field silently falls back to its default instead of keeping the value from
            // data, and a field without a default stops this from compiling.
            return PlaceBidCommonBottomSheetUiData(
                bidId = data.bidId,
                confirmationIcon = data.confirmationIcon,
                labelPriority = data.labelPriority,
                labelTimeOffType = data.labelTimeOffType,
                labelStartDateAndTime = data.labelStartDateAndTime,
                labelEndDateAndTime = data.labelEndDateAndTime,
                labelStartDate = data.labelStartDate,
                labelEndDate = data.labelEndDate,
                labelTimeOffSubmittedSuccess = data.labelTimeOffSubmittedSuccess,
                labelWithdrawDialogTitle = data.labelWithdrawDialogTitle,
                labelFlightRequestSubmittedSuccess = data.labelFlightRequestSubmittedSuccess,
                labelTimeOffUpdatedSuccess = data.labelTimeOffUpdatedSuccess,
                labelFlightRequestUpdatedSuccess = data.labelFlightRequestUpdatedSuccess,
                greetingMsg = data.greetingMsg,
                flightNumber = data.flightNumber,
                priority = priority,
                timeOffType = timeOffType,
                startDateAndTime = startDateAndTime,
                endDateAndTime = endDateAndTime,
                firstButtonLabel = data.firstButtonLabel,
                secondButtonLabel = data.secondButtonLabel,
                lifeStyleBidResponse = data.lifeStyleBidResponse
            )

        }

    }
}
