/*
 * Draws a holiday section on the leave landing screen: a tappable region header, then a
 * horizontally scrolling row of holiday cards. Both parts read from one nullable LeaveUIData.
 * Tapping the header passes a fixed route key and CTA type to the navigation handler. With null
 * data the header text and icon URLs become empty strings, and no cards are drawn.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.hamburger.DefaultContainerStyle
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

@Composable
fun UpcomingHoliday(
    data: LeaveUIData?,
    navigationHandler: LeaveStateHandler.NavigationHandler
){
    // This spacer is a sibling of the Column, not inside it, so the calling layout decides where
    // it goes.
    MyAiSpacer(modifier = Modifier.height(24.dp))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = with(ExtensionFunctions) {
                // noRippleClickable is reached through the ExtensionFunctions scope. The tap
                // target is the whole header row, icon through arrow, and wrapContentWidth keeps
                // it only as wide as that content.
                Modifier.padding(horizontal =  20.dp).wrapContentWidth().noRippleClickable {
                    // Every tap sends the same route key and CTA type, whatever region is shown.
                    navigationHandler.navigateToUpcomingHoliday("select_region", LeaveCtaType.REGION_DROP_DOWN)
                }
            },
        ) {
            MyAiAsyncImage(url = data?.locationIcon ?: "", modifier = Modifier.size(24.dp))
            MyAiSpacer(modifier = Modifier.width(4.dp))
            val regionCallback = data?.reginData
            // Type 1 shows only the name; otherwise the trimmed title is put in front of it.
            val region = if (regionCallback?.countryName == null) {
                // With no country name, the plain location text is shown, or an empty string if
                // that is null too.
                data?.location ?: ""
            } else {
                val regionTotal = regionCallback.totalRegions
                // For example, totalRegions 1 with country "India" gives "India", while
                // totalRegions 3 with region " Karnataka " gives "Karnataka, India".
                if (regionTotal == 1) regionCallback.countryName
                else "${regionCallback.regionName?.trim()}, ${regionCallback.countryName}"
            }
            MyAiText(text = region, style = nunitoSansTypographyStyles.font14W600, color = LocalColors.current.textPrimary)
            MyAiSpacer(modifier = Modifier.width(8.dp))
            MyAiAsyncImage(url = data?.locationDownArrow ?: "", modifier = Modifier.size(16.dp))
        }
        MyAiSpacer(modifier = Modifier.height(16.dp))
        // The remembered scroll state keeps the card row's scroll position across recompositions.
        val scrolState = rememberScrollState()
        val cards = data?.upcomingHolidayList
        // Padding comes after horizontalScroll, so the 20dp inset belongs to the scrolled content
        // and moves with it instead of staying as fixed edges.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrolState)
                .padding(horizontal = 20.dp),
        ) {
            // A null or empty list draws no cards, but the padded row stays in the layout.
            cards?.forEach { card ->
                UserStatisticsCard(
                    modifier = Modifier,
                    userStatistics = card,
                    colors = listOf(
                        Color(0xFFFFE8EF),
                        Color(0xFFF2EDE9),
                    ),
                    userStatisticsStyle = DefaultContainerStyle.defaultCardStyle().copy(
                    titleStyle = nunitoSansTypographyStyles.font14W700.copy(color = LocalColors.current.onSecondary, letterSpacing = 0.sp, lineHeight = 19.1.sp),
                    subTitleStyle = nunitoSansTypographyStyles.font10W600.copy(color = LocalColors.current.gray800, letterSpacing = 0.sp, lineHeight = 13.64.sp))
                ) {

                }
            }
        }
    }
}
