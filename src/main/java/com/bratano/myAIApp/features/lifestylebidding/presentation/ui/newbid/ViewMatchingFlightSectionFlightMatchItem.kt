/*
 * Draws one flight card inside a lazy list. It reads the flight at the given index, builds a tag
 * list from its type, fleet, crew figures and base, and formats its dates, times and duration for
 * FlightMatchCard.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.lifestylebid.FlightMatchCard
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

internal class ViewMatchingFlightSectionFlightMatchItem(
    private val flights: List<FlightWithLayover>?,
    private val viewModel: PlaceBidScreenViewModel,
    private val uiData: FlightMatchUiData?
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A null list or an index outside the list renders nothing instead of throwing.
        val item = flights?.getOrNull(index) ?: return
        val additionalDetails = item.additionalDetails
        // Tags come in a fixed order: fleet type, two crew figures, then base code. For example, a
        // FLY item with fleetType X, a Pilot viewer, cp 2 and an empty fo gives [X, 2 CP, base
        // code].
        val tags = buildList {
            // Layover items skip the fleet and crew tags and carry only the base airport code, if
            // there is one.
            if (item.activityType != "Layover") {
                item.fleetType?.let { add(it) }
                // The viewer's persona decides which pair of figures is shown, not the flight. Any
                // other persona, including a null employee, takes the else branch.
                if (viewModel.currentEmployee?.userPersona == "Pilot") {
                    additionalDetails?.cp
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { add("${additionalDetails.cp} CP") }
                    additionalDetails?.fo
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { add("${additionalDetails.fo} FO") }
                } else {
                    additionalDetails?.scc
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { add("${additionalDetails.scc} SSC") }
                    additionalDetails?.cc
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { add("${additionalDetails.cc} CC") }
                }
            }
            item.base?.airportCode?.let { add(it) }
        }

        // Any activity type other than FLY or Layover, including null, gets otherLabel. The time
        // text joins the departure and arrival times with a dash. The last argument is true only
        // for the final index, for example index 2 of 3 flights.
        FlightMatchCard(
            when (item.activityType ?: "") {
                "FLY" -> uiData?.flyLabel.orEmpty()
                "Layover" -> uiData?.layoverLabel.orEmpty()
                else -> uiData?.otherLabel.orEmpty()
            },
            item.departureDate.reformatDate(
                DateFormat.YYYY_MM_DD_T_HH_MM,
                DateFormat.EEE_DD_MMM_YY
            ),
            "${
                item.departureDate.reformatDate(
                    DateFormat.YYYY_MM_DD_T_HH_MM,
                    DateFormat.HH_MM
                )
            } - ${
                item.arrivalDate.reformatDate(
                    DateFormat.YYYY_MM_DD_T_HH_MM,
                    DateFormat.HH_MM
                )
            }",
            "${item.airlineCode} ${item.flightId}",
            with(ExtensionFunctions) { item.duration?.toInt()?.minutesToHoursAndMinutesHMWithSpace() }.orEmpty(),
            tags,
            item.origin?.airportCode ?: "",
            item.destination?.airportCode ?: "",
            item.activityType ?: "",
            uiData!!.statusText ?: "",
            index == flights?.size?.minus(1)
        )
    }
}
