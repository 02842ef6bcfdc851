/*
 * Renders the scrollable content of a past trip's details: a lag tab row, an optional
 * connecting-pill row, and one bordered card per passenger. The composable holds no selection
 * state of its own. The selected lag and pill indices come in as parameters, and changes go out
 * through onLagClick and onPillClick. The caller must therefore feed the new index back in for the
 * highlight to move.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.features.trips.presentation.ui.details.FlightsPillsComponent
import com.bratano.myAIApp.features.trips.presentation.ui.details.LagComponent
import com.bratano.myAIApp.features.trips.presentation.ui.details.detailsscreencomponent.PassengerDetailComponent
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PastDetailsScreenContent(
    modifier: Modifier,
    tripDetailsUIData: TripsDetailsUIData,
    passengersUIData: PassengersUIData?,
    lagSelection: Int,
    onLagClick: (Int) -> Unit,
    pillSelection: Int,
    onPillClick: (Int) -> Unit,
    onViewActionClick: (PassengersUIData.ViewAction) -> Unit
) {
    // verticalScroll makes the whole column scroll as one unit, so passenger cards below the tabs
    // and pills can run past the screen height; rememberScrollState keeps the offset across
    // recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null lagInfo is passed as an empty tab list rather than skipped, so the tab row is
        // still laid out with at least 50dp of height.
        LagComponent(
            modifier = Modifier.defaultMinSize(minHeight = 50.dp),
            tabs = tripDetailsUIData.lagInfo ?: emptyList(),
            onTabSelected = onLagClick,
            selectedIndex = lagSelection,
        )
        // The pill block, including its 24dp top spacer, appears only when connectingPills is
        // non-null; the lambda forwards the chosen index unchanged to onPillClick.
        tripDetailsUIData.connectingPills?.let { pills ->
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .defaultMinSize(minHeight = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MyAiSpacer(modifier = Modifier.height(24.dp))
                FlightsPillsComponent(
                    Modifier,
                    connectingPill = pills,
                    selectedIndex = pillSelection,
                    onPillSelected = {
                        onPillClick(it)
                    }
                )
            }
        }
        // Nothing is drawn for passengers when passengersUIData or its list is null. Each
        // passenger gets 24dp above and 16dp below, so adjacent cards sit 40dp apart.
        passengersUIData?.passengerDetailList?.forEachIndexed { _, passengerUIData ->
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The view action is never hidden here, and card actions are forwarded to
            // onViewActionClick.
            PassengerDetailComponent(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .addGradient()
                    .border(
                        width = 1.dp,
                        color = LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    ),
                onViewActionClick = onViewActionClick,
                passengerDetailUIData = passengerUIData,
                hideViewAction = false
            )
            MyAiSpacer(modifier = Modifier.height(16.dp))
        }
    }
}
