/*
 * Starts a bid delete. It first puts the screen state into Loading. If a request is given, it
 * rebuilds that request from the form values held in the view model and passes it to deleteBid;
 * with no request, it calls deleteBid(null). Dates are reformatted from the form's display pattern
 * to the API pattern, and the request type, period flag and points are derived from form strings.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.lifestylebid.Priority

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class BidDeleteActionHandler(
    private val viewModel: PlaceBidScreenViewModel
) : (CTAType, LifeStyleBidRequest?) -> Unit {

    override fun invoke(ctaType: CTAType, request: LifeStyleBidRequest?) {
        // Loading is set before either branch runs; only actionUIState changes, and the rest of
        // placeBidState is copied.
        viewModel.placeBidState.value =
            viewModel.placeBidState.value.copy(actionUIState = ActionUIState.Loading)

        if (request != null) {
            val bidId = viewModel.bidIdentifier.value

            // A null start date is passed on as an empty string; the result for that case is
            // whatever reformatDate returns.
            val formattedStartDate = reformatDate(
                viewModel.startDate.value ?: "",
                DateFormat.DD_MMM_YY_T_HH_MM,
                DateFormat.yyyy_MM_dd_T_HH_mm_ss
            )
            val formattedEndDate = reformatDate(
                viewModel.endDate.value ?: "",
                DateFormat.DD_MMM_YY_T_HH_MM,
                DateFormat.yyyy_MM_dd_T_HH_mm_ss
            )
            // This is the current date from the device clock in its default time zone, formatted
            // as yyyy-MM-dd.
            val todayDate = LocalDate.now().format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
            )
            // Any value other than exactly "Specific Period", including null, counts as a fixed
            // period.
            val isFixedPeriod = viewModel.periodType.value != "Specific Period"
            // Only the exact string "Time Off" maps to "TimeOff"; any other value, null included,
            // is sent as "FlightNumber".
            val apiRequestType = if (viewModel.requestType.value == "Time Off") "TimeOff" else "FlightNumber"
            // A null priority is looked up as an empty string.
            val crewPoints = Priority
                .findPointsBasedOnPriority(viewModel.priority.value ?: "")

            // Only the form-driven fields are replaced; everything else in the request is kept.
            viewModel.deleteBid(
                request.copy(
                    abs1 = formattedStartDate,
                    abs2 = formattedEndDate,
                    abs3 = todayDate,
                    id = bidId,
                    points = crewPoints,
                    bool1 = isFixedPeriod,
                    sType = apiRequestType
                )
            )
        } else {
            viewModel.deleteBid(null)
        }
    }
}
