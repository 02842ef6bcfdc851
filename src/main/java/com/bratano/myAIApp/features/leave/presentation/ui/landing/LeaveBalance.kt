/*
 * Lays out leave balance cards in a horizontally scrolling row below a 24 dp spacer, one
 * UserStatisticsCard for each entry of listOfLeaves, each given the same five-color list and the
 * data's shimmer flag.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard

@Composable
fun LeaveBalance(leaveUIData: LeaveUIData?,navigationHandler: LeaveStateHandler.NavigationHandler) {
    MyAiSpacer(Modifier.height(24.dp))
    // The padding comes after horizontalScroll, so the 20 dp inset belongs to the scrolled content
    // and moves with the cards, which sit 16 dp apart.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null leaveUIData or a null list leaves the row empty while the spacer still shows;
        // inside the lambda, leaveUIData is smart-cast to non-null, so leaveBalanceShimmer is read
        // without a safe call.
        leaveUIData?.listOfLeaves?.forEach { card ->
            UserStatisticsCard(
                modifier = Modifier,
                userStatistics = card,
                colors = listOf(
                    Color(0xFFF9F6EE),
                    Color(0xFFF9E7DD),
                    Color(0xFFF9DDD1),
                    Color(0xFFF9D6CA),
                    Color(0xFFF8C1B4)
                ),
                showShimmer = leaveUIData.leaveBalanceShimmer
            ) {
            }
        }
    }
}
