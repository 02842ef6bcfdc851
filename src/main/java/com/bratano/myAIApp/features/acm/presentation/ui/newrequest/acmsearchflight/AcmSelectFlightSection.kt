/*
 * Draws the flight-choice area of the search screen and picks one of three bodies from the load
 * state and the flight list: a shimmer while loading, an animation with no-results text when the
 * list is empty, or one or two flight columns otherwise. Each column gets the same list and
 * reports taps through its own callback. The caller keeps the chosen flights in TabsData and
 * passes them back in on the next composition. The two text styles at the top are used by the
 * no-results body.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsLabels
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.FlightLoadShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Title style for the no-results message: the base typography style with letter spacing set to
 * zero and line height fixed at 21.82sp.
 */
val headingStyle = nunitoSansTypographyStyles.font16W700.copy(
    letterSpacing = 0.sp, lineHeight = 21.82.sp
)

/**
 * Description style for the no-results message, with a slight positive letter spacing and a 16.8sp
 * line height.
 */
val captionStyle = nunitoSansTypographyStyles.font12W600.copy(
    letterSpacing = 0.04.sp, lineHeight = 16.8.sp
)

/**
 * The ColumnScope receiver means this can only be called from inside a Column. The caller's
 * modifier sizes the whole section. If flights is left at its empty default, the no-results view
 * is shown unless the state is Loading.
 */
@Composable
fun ColumnScope.AcmSelectFlightSection(
    modifier: Modifier,
    flightsLabels: AcmSearchedFlightsLabels,
    flights: List<AcmFlightInfo> = emptyList(),
    tabsData: TabsData,
    actionUIState: ActionUIState,
    setPrimaryFlight: (AcmFlightInfo) -> Unit,
    setSecondaryFlight: (AcmFlightInfo) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Loading is checked first, so no list or no-results text is shown while a search runs,
        // even when flights is empty. Any other state falls through to the size checks.
        if (actionUIState == ActionUIState.Loading) {
            FlightLoadShimmer(Modifier.fillMaxSize())
        } else if (flights.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                MyAiSpacer(modifier = Modifier.height(4.dp))

                // The animation fills the width at a fixed 220dp height, with a 4dp spacer above
                // it and a 32dp spacer below it.
                MyAITweenAnimView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp),
                    resId = R.raw.no_search_result
                )

                MyAiSpacer(modifier = Modifier.height(32.dp))


                MyAiText(
                    text = flightsLabels.labelsNoResults.labelNoResults,
                    style = headingStyle
                )

                MyAiSpacer(modifier = Modifier.height(12.dp))

                MyAiText(
                    text = flightsLabels.labelsNoResults.labelDescription,
                    style = captionStyle
                )
            }
        } else {
            // A Box is used here instead of a Column so that the single-flight note below can be
            // laid over the Row.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // The primary column marks tabsData.primaryFlight as selected and receives the
                    // secondary pick as highlightedFlight. The secondary column below gets the
                    // reverse, so each side is given the other's choice. Taps here go to
                    // setPrimaryFlight.
                    FLightList(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 6.dp),
                        emptyCardIconData = flightsLabels.imageEmptyGlobe,
                        emptyCardLabel = flightsLabels.labelPrimaryFlight,
                        selectedFlightTitle = flightsLabels.primaryLabel,
                        hasSelection = true,
                        selectedFlightInfo = tabsData.primaryFlight,
                        list = flights,
                        selectedFlight = tabsData.primaryFlight,
                        isExpanded = tabsData.isDomesticFlight,
                        highlightedFlight = tabsData.secondaryFlight,
                        onCardClick = setPrimaryFlight
                    )

                    // The second column appears only when isDomesticFlight is true. With one
                    // weighted child, the primary list takes the whole row width. With two,
                    // weight(1f) each splits the width evenly, and each list keeps 6dp of end
                    // padding.
                    if (tabsData.isDomesticFlight) {

                        FLightList(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 6.dp),
                            emptyCardIconData = flightsLabels.imageEmptyGlobe,
                            emptyCardLabel = flightsLabels.labelSecondaryFlight,
                            selectedFlightTitle = flightsLabels.secondaryLabel,
                            hasSelection = false,
                            selectedFlightInfo = tabsData.secondaryFlight,
                            list = flights,
                            selectedFlight = tabsData.secondaryFlight,
                            isExpanded = tabsData.isDomesticFlight,
                            highlightedFlight = tabsData.primaryFlight,
                            onCardClick = setSecondaryFlight
                        )
                    }
                }

                // A note is added only when there is exactly one flight. It shares the Box with
                // the Row, so it is drawn on top of it. It starts 280dp down from the top and
                // overlaps the Row instead of taking its own layout space.
                if (flights.size == 1) {
                    MyAiText(
                        text = getString(flightsLabels.singleFlightLabel),
                        style = flightListTextStyle,
                        color = localColors.current.mediumGray,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 280.dp)
                    )
                }
            }
        }
    }
}
