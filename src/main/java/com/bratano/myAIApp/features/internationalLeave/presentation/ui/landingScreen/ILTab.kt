/*
 * Draws a two-tab header from the landing data and shows the body for whichever tab is selected
 * beneath it. The selected index lives in a MutableState owned by the caller, so reading it here
 * both sets the TabRow selection and picks the body, and writing it on a tap recomposes both. A
 * tap first builds a CTA value for that tab, then reports the index and CTA to the action handler,
 * and only then updates the index. Tab 0 shows either a shimmer placeholder or the balance view,
 * and tab 1 shows the upcoming holidays view. Any other index shows no body.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ILTab(
    selectedTabIndex: MutableState<Int>,
    data: ILLandingUIData?,
    handler: ILLandingScreenStateHandler.ActionHandler,
    handler1: ILLandingScreenStateHandler.NavigationHandler
) {
    // The title list is rebuilt only when data changes. Null data still gives two entries, both
    // null, so two tabs are drawn, each with empty text.
    val tabs = remember(data) {
        listOf(
            data?.labelLeaveBalance,
            data?.holidayLeaveTitle,
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider and the tab row share one Box, so the divider is drawn at the bottom edge
        // beneath the padded tabs.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            HorizontalDivider(
                modifier = Modifier.align(Alignment.BottomCenter),
                color = localColors.current.borderColor
            )

            TabRow(
                selectedTabIndex = selectedTabIndex.value,
                modifier = Modifier.padding(horizontal = 20.dp),
                backgroundColor = localColors.current.transparent,
                // The tab row draws no indicator
                indicator = { tabPositions -> },
                tabs = {
                    tabs.forEachIndexed { index, title ->
                        val isSelected = selectedTabIndex.value == index
                        Tab(
                            selected = isSelected,
                            onClick = {
                                val cta = if (index == 0) {
                                    ResultDispatcher.createLeaveCta(LeaveCtaType, "Leave Balance")
                                } else {
                                    ResultDispatcher.createLeaveCta(LeaveCtaType, "Upcoming Holidays")
                                }
                                handler.selectTab(index, cta)
                                selectedTabIndex.value = index
                            },
                            text = {
                                MyAiText(
                                    text = title ?: "",
                                    style = nunitoSansTypographyStyles.font14W700,
                                    color = if (selectedTabIndex.value == index) {
                                        localColors.current.textPrimary
                                    } else {
                                        localColors.current.gray800
                                    }
                                )
                            }
                        )
                    }
                }
            )
        }

        if (selectedTabIndex.value == 0) {
            // Only a strict true shows the shimmer. Null data or a null flag falls through to the
            // balance view, which then receives the same possibly null data.
            if (data?.showShimmerLeaveStatus == true) {
                UserStatisticsCardShimmer(repeatTime = 1)
            } else {
                ILBalance(data, handler1)
            }
        } else if (selectedTabIndex.value == 1) {
            ILUpcomingHoliday(data, handler1)
        }
    }
}
