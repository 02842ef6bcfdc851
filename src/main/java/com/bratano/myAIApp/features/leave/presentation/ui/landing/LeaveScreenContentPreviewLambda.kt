/*
 * Shows LeaveScreenContent in the Compose preview with fixed sample LeaveUIData, fresh navigation
 * controllers and locally remembered tab and dropdown state. The sample covers a one-tab item
 * list, three draft request cards, a null pending-request list and empty bottom items.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.getLeaveDetails
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData

@Preview(showBackground = true)
@Composable
fun LeaveScreenContentPreview() {
    val actionHandler = LeaveStateHandler.ActionHandler()
    // Both indices start at 0 and sit in remembered MutableState, so a change made inside
    // LeaveScreenContent persists across recomposition of this preview.
    val selectedTabIndex = remember { mutableStateOf(0) }
    val activeDropdown = remember { mutableStateOf(0) }

    // The arguments are positional, so their order must match the LeaveCardDetail constructor; the
    // "Rejected" status and the true flag set how this sample card looks.
    val leaveCardDetail = LeaveCardDetail(
        "",
        "",
        getLeaveDetails(),
        "Rejected",
        true,
        Label("Leaves"),
        Label("Withdraw"),
        Label("View Comment"),
        "",
        Label(),
        ""
    )

    // The same leaveCardDetail instance is listed three times in draftRequests, so the preview
    // shows three identical draft cards.
    LeaveScreenContent(
        modifier = Modifier,
        data = LeaveUIData(
            label = Label("Leave"),
            toolbarTitle = "",
            labelLeaveBalance = "Leave Balance",
            userStats1 = listOf(
                UserStatisticsCard("", "Learning Hours", "August 2024", "3 hr 20 min")
            ),
            userStatsTitle = "",
            emptyRequestCardItem = EmptyRequestCardItem(Label("asvdh"), Label("amnvamns"), ""),
            leaveItemsList = listOf(
                TabData(
                    Label("All"),
                    "https://assets.example/content/dam/app/icon/Play.svg",
                    "https://assets.example/content/dam/app/icon/Play.svg",
                    "All"
                )
            ),
            draftRequests = listOf(
                leaveCardDetail,
                leaveCardDetail,
                leaveCardDetail,
            ),
            upcomingHolidayLabel = "Upcoming holiday",
            holidayLeaveTitle = "",
            seePayslipLabel = "",
            payslipUrl = "",
            pendingRequests = null,
            bottomItems = emptyList()
        ),
        navigationHandler = LeaveStateHandler.NavigationHandler(),
        navController = rememberNavController(),
        footerStateHandler = FooterStateHandler,
        footerNavController = rememberNavController(),
        viewModel = TODO(),
        actionHandler = actionHandler,
        selectedTabIndex = selectedTabIndex,
        activeDropdown = activeDropdown
    )
}
