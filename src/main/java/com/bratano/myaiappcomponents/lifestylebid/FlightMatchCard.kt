/*
 * Renders one entry of a flight or activity list as a stateless Compose card. All text comes from
 * the parameters, and all colors come from the theme. A weighted left column shows an icon and a
 * heading chosen by activityType, then the detail strings passed to BulletAppender. For every type
 * except "Layover", the left column also shows a source-to-destination route line. A right column
 * stacks date, time and duration, and a divider follows unless the card is the last item. The
 * preview composes one card from sample values.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun FlightMatchCard(
    icon: String?,
    date: String,
    time: String,
    flightNumber: String,
    duration: String,
    flightAndCrewDetail: List<String>,
    source: String,
    destination: String,
    activityType: String,
    arrowIcon: String,
    isLastItem: Boolean = false
) {
    // Read once from the composition local, so every text and the divider below use the same
    // palette.
    val colors = localColors.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16 dp vertical padding spaces the content, while the divider sits outside this row,
        // below the padding.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this column whatever width the right column leaves after measuring
            // its own content. Long details therefore stay on the left instead of pushing date and
            // time off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null icon is passed on as an empty string rather than as null.
                    MyAiAsyncImage(
                        modifier = Modifier
                            .size(16.dp),
                        contentScale = ContentScale.Fit,
                        content = icon ?: ""
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The match has no else branch and is case-sensitive. Any activityType other
                    // than exactly "FLY" or "Layover" shows only the icon with no heading. The
                    // preview's "DHP", for example, gets no heading text.
                    when (activityType) {
                        "FLY" -> {
                            MyAiText(
                                flightNumber,
                                style = nunitoSansTypographyStyles.font14W700,
                                color = colors.textPrimary
                            )
                        }
                        "Layover" -> {
                            MyAiText(
                                "Layover",
                                style = nunitoSansTypographyStyles.font14W700,
                                color = colors.textPrimary
                            )
                        }
                    }

                }
                // TextStyle.copy takes color as its first parameter, so this keeps the 12 sp
                // weight-500 style and only changes its color to medium gray.
                val customSpanStyle =
                    nunitoSansTypographyStyles.font12W500.copy(colors.mediumGray)
                BulletAppender(
                    stringList = flightAndCrewDetail,
                    textStyle = customSpanStyle,
                    bulletColor = colors.mediumGray)

                Spacer(modifier = Modifier.height(4.dp))

                // The check excludes only "Layover", so types without a heading still get a route
                // line. The preview renders BOM, the arrow icon, MAA and then "(DHP)".
                if(activityType != "Layover"){
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MyAiText(
                            source,
                            style = nunitoSansTypographyStyles.font12W500,
                            color = colors.mediumGray
                        )
                        // The horizontal padding puts 5 dp on each side of the 12 dp arrow, so the
                        // arrow takes 22 dp of width in total.
                        MyAiAsyncImage(
                            modifier = Modifier
                                .padding(horizontal = 5.dp)
                                .size(12.dp),
                            content = arrowIcon
                        )

                        MyAiText(
                            destination,
                            style = nunitoSansTypographyStyles.font12W500,
                            color = colors.mediumGray
                        )
                        // Separates the destination from the parenthesised activity type.
                        MyAiSpacer(modifier = Modifier.width(5.dp))
                        MyAiText(
                            "(${activityType})",
                            style = nunitoSansTypographyStyles.font12W500,
                            color = colors.mediumGray
                        )
                    }

                }
            }
            // wrapContentWidth sizes this column to its widest text. Alignment.End right-aligns
            // the shorter lines beneath it.
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                MyAiText(date, style = nunitoSansTypographyStyles.font14W600, color = colors.mediumGray)
                Spacer(modifier = Modifier.height(4.dp))
                MyAiText(time, style = nunitoSansTypographyStyles.font14W700, color = colors.textPrimary)
                Spacer(modifier = Modifier.height(4.dp))
                MyAiText(duration, style = nunitoSansTypographyStyles.font12W500, color = colors.mediumGray)
            }
        }
        // The divider separates consecutive cards, and the final card omits it so the list does
        // not end with a line.
        if (!isLastItem) {
            HorizontalDivider(thickness = 1.dp, color = colors.lightGray100)
        }

    }
}

@Preview
@Composable

fun FlightMatchCardPreview() {
    // Each string becomes one entry in the bulleted detail list.
    val flight =
        listOf("A350", "FO", "CP", "DEL")
    // This call mixes named and positional arguments. Kotlin accepts that here because every
    // argument, named or not, sits in its declared parameter position.
    FlightMatchCard(
        icon = "",
        "Sat, 12 Jan 2025",
        "10:50 - 13:10",
        "AI 1342",
        "02h 10m | 1 stop",
        flightAndCrewDetail = flight,
        "BOM",
        "MAA",
        "DHP",
        arrowIcon = "",
        isLastItem = false
    )
}
