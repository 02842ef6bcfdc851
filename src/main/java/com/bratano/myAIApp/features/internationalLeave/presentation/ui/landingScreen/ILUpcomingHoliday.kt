/*
 * Draws the upcoming-holidays section of the international leave landing screen: a tappable region
 * header followed by either shimmer placeholders or a horizontally scrolling row of holiday cards.
 * All content comes from the nullable ILLandingUIData. When that data is null, the header falls
 * back to empty image URLs and an empty label, and no cards are drawn. Tapping the header is the
 * only interaction wired up here, and it is forwarded to the navigation handler.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.hamburger.DefaultContainerStyle
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ILUpcomingHoliday(
    data: ILLandingUIData?,
    navigationHandler: ILLandingScreenStateHandler.NavigationHandler
) {
    // This spacer is emitted before the Column, so the caller's layout positions it rather than
    // the column.
    MyAiSpacer(modifier = Modifier.height(24.dp))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row only wraps its content, so just the icon, label and arrow area is
        // tappable, not the full screen width.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .wrapContentWidth()
                .composed {
                    // Wrapping the click in composed lets remember run for each use of the
                    // modifier, so the interaction source survives recomposition. A null
                    // indication means no ripple is drawn on tap. The click sends the route key
                    // and a CTA label to the navigation handler.
                    clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = {
                            navigationHandler.navigateToUpcomingHoliday(
                                "select_region",
                                CTAType("Region Drop Down")
                            )
                        }
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiAsyncImage(
                modifier = Modifier.size(24.dp),
                imageUrl = data?.locationIcon ?: ""
            )
            MyAiSpacer(modifier = Modifier.width(4.dp))
            MyAiText(
                // A single region shows only the country name, otherwise "region, country".
                text = data?.reginData?.let { reginData ->
                    reginData.countryName?.let { _ ->
                        if (reginData.totalRegions == 1) {
                            reginData.countryName
                        } else {
                            // For example, totalRegions 3, regionName " North " and countryName
                            // "Land" give "North, Land". If countryName is null, the location
                            // field is shown instead. If reginData is null, the label is the
                            // location, or an empty string when that is missing too.
                            reginData.regionName?.trim() + ", " + reginData.countryName
                        }
                    } ?: data.location
                } ?: data?.location ?: "",
                textStyle = nunitoSansTypographyStyles.font14W600,
                textColor = localColors.current.textPrimary
            )
            MyAiSpacer(modifier = Modifier.width(8.dp))
            MyAiAsyncImage(
                modifier = Modifier
                    .size(16.dp),
                imageUrl = data?.locationDownArrow ?: ""
            )
        }
        // Only an explicit true shows placeholders; null data or a false flag falls through to the
        // card row.
        if (data?.showShimmerUpcomingHolidays == true) {
            UserStatisticsCardShimmer(4)
        } else {
            // The shimmer row adds its own 24dp top padding, so both branches leave the same gap
            // under the header.
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The horizontal padding is applied after horizontalScroll, so it pads the scrolled
            // content and the outer margins scroll along with the first and last cards.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // A null list leaves an empty row; otherwise each entry becomes one card, in list
                // order.
                data?.upcomingHolidayList?.let {
                    for (i in it.indices) {
                        // The title and subtitle styles start from the default card style and
                        // override only the color, line height and letter spacing, taking colors
                        // from the current theme.
                        UserStatisticsCard(
                            Modifier,
                            userStatistics = it[i],
                            colors = listOf(Color(0xFFFFE8EF), Color(0xFFF2EDE9)),
                            Pipe = " | ",
                            onClick = {
                            },
                            userStatisticsStyle = DefaultContainerStyle.defaultCardStyle().copy(
                                titleStyle = nunitoSansTypographyStyles.font14W700.copy(
                                    color = localColors.current.onSecondary,
                                    lineHeight = 19.1.sp,
                                    letterSpacing = 0.sp
                                ),
                                subTitleStyle = nunitoSansTypographyStyles.font10W600.copy(
                                    color = localColors.current.gray800,
                                    lineHeight = 13.64.sp,
                                    letterSpacing = 0.sp
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
