/*
 * Shows leave balances as a horizontally scrolling row of statistics cards, placed 24 dp below
 * whatever comes before it. Each entry in `data.listOfLeaves` becomes one card. All cards share
 * the same shimmer flag and the same three background colours.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard

@Composable
fun ILBalance(
    data: ILLandingUIData?,
    navigationHandler: ILLandingScreenStateHandler.NavigationHandler
) {

    // The spacer is emitted into the caller's layout, outside the Row, so it appears even when
    // there are no cards.
    MyAiSpacer(modifier = Modifier.height(24.dp))

    // Padding comes after horizontalScroll, so the 20 dp inset sits inside the scrolled content
    // and scrolls with the cards.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null data or a null list leaves the row empty. Each card has an empty click handler, so
        // tapping a card does nothing.
        data?.listOfLeaves?.forEach { card ->
            UserStatisticsCard(
                modifier = Modifier,
                userStatistics = card,
                showShimmer = data.showShimmerLeaveBalance,
                colors = listOf(
                    Color(0xFFF9F6EE),
                    Color(0xFFF9EBE2),
                    Color(0xFFF9DDD1)
                ),
                onClick = {}
            )
        }
    }
}
