/*
 * Draws a two-tab header, with labels taken from LeaveUIData, and shows the body for whichever tab
 * is selected below it. The caller owns the selected index as MutableState. A tab click first
 * reports the choice to the action handler with a CTA and then writes the new index. That write
 * recomposes both the TabRow highlight and the when block that picks the body.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myAIApp.features.leave.util.UserStatisticsCardShimmer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

@Composable
fun LeaveTab(
    data: LeaveUIData?,
    selectedTabIndex: MutableState<Int>,
    navigationHandler: LeaveStateHandler.NavigationHandler,
    actionHandler: LeaveStateHandler.ActionHandler
) {

    // Rebuilt only when the data instance changes. The list order sets the tab indices, 0 for
    // leave balance and 1 for holidays, and these must match the branches of the when block below.
    // Null data still yields two tabs, which show empty text through orEmpty.
    val holderList: List<String?> = remember(data) {
        listOf(
            data?.labelLeaveBalance,
            data?.holidayLeaveTitle
        )
    }


    Column (
        modifier=Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ){
                // Declared before the TabRow, so the row draws over it; the TabRow's own divider
                // is disabled with an empty lambda.
                HorizontalDivider(
                    color = LocalColors.current.borderColor,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )

                TabRow(
                    selectedTabIndex = selectedTabIndex.value,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    backgroundColor = LocalColors.current.transparent,
                    divider = {}
                ) {
                    holderList.forEachIndexed { index,label ->
                        val isSelected = selectedTabIndex.value == index
                        // Index 0 reports a "Leave Balance" CTA and every other index reports
                        // "Upcoming Holidays". selectTab runs before the state write, so the
                        // handler receives the new index while the state still holds the previous
                        // one.
                        Tab(
                            selected = isSelected,
                            onClick = {
                                actionHandler.selectTab(
                                    index,
                                    if(index==0) ResultDispatcher.createLeaveCta(LeaveCtaType,"Leave Balance") else ResultDispatcher.createLeaveCta(
                                        LeaveCtaType,"Upcoming Holidays")
                                )
                                selectedTabIndex.value = index },
                            text = {

                                MyAiText(text =label.orEmpty(), style = getNunitoSansTypographyStyles().font14W700, color = if (selectedTabIndex.value==index) LocalColors.current.textPrimary else LocalColors.current.gray800)
                            }
                        )
                    }
                }
            }

    // Display content based on the selected tab
    when (selectedTabIndex.value) {
        // The shimmer shows only when leaveBalanceShimmer is exactly true. A false or null flag,
        // or null data, goes to LeaveBalance, which receives the possibly null data.
        0 -> if (data?.leaveBalanceShimmer == true){ UserStatisticsCardShimmer()} else LeaveBalance(leaveUIData = data,navigationHandler=navigationHandler)
        // An index other than 0 or 1 matches no branch, so no body is drawn under the tabs.
        1 -> UpcomingHoliday(data,navigationHandler)
    }

    }
}
