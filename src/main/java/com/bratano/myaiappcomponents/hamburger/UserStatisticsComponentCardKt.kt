/*
 * Draws a fixed-width statistics card: an icon, a one-line title, a subtitle split on a pipe into
 * differently coloured halves, and a duration value. UserStatisticsCard lays these out in a
 * gradient column and hands the subtitle to ColoredPipeText, which rebuilds it as a styled
 * annotated string. While showShimmer is true, a shimmering placeholder replaces the duration.
 */
package com.bratano.myaiappcomponents.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.AnnotatedStringComponent
import com.bratano.myaiappcomponents.common.addGradientLeaveBalance
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSans
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

@Composable
fun ColoredPipeText(text:String,colorBeforePipe:Color,colorAfterPipe:Color,colorPipe:Color,subTitleStyle: TextStyle, Pipe:String? =" | ") {
    // Splits on every "|" and trims, but only the first two parts are read, so "Mon | 2024 | x"
    // silently drops "x"; an empty text yields one empty part.
    val parts = text.split("|").map { it.trim() }

    val annotatedString = buildAnnotatedString {

        // The 10sp semibold defaults are merged with the subtitle style, so any values that style
        // sets win; the colour is then forced to colorBeforePipe regardless of the style.
        withStyle(SpanStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold, fontFamily = nunitoSans).merge(subTitleStyle.toSpanStyle()).copy(color = colorBeforePipe)) {
            // Only these exact three-letter forms are expanded; any other first part passes
            // through unchanged, e.g. "Mon | 2024" becomes "Monday" while "monday | 2024" stays
            // "monday".
            val day = when (parts.getOrNull(0)) {
                "Mon" -> "Monday"
                "Tue" -> "Tuesday"
                "Wed" -> "Wednesday"
                "Thu" -> "Thursday"
                "Fri" -> "Friday"
                "Sat" -> "Saturday"
                "Sun" -> "Sunday"
                else -> parts.getOrNull(0) // fallback
            }
            append(day)
        }

        withStyle(SpanStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold, fontFamily = nunitoSans).merge(subTitleStyle.toSpanStyle()).copy(color = colorPipe)) {
            // The separator shown comes from Pipe, not from the input text, so a null Pipe joins
            // the halves with nothing between them.
            append(Pipe?:"")
        }
        withStyle(SpanStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold, fontFamily = nunitoSans).merge(subTitleStyle.toSpanStyle()).copy(color = colorAfterPipe)) {
            // Text without a "|" has no second part and renders only the first half plus the
            // separator.
            append(parts.getOrNull(1) ?: "")
        }
    }

    BasicText(text = annotatedString, style = subTitleStyle)
}


@Composable
fun UserStatisticsCard(modifier: Modifier = Modifier,
                       userStatistics: UserStatisticsCard,
                       colors: List<Color>? = listOf(Color(0xFFF9F6EE), Color(0xFFF9E7DD), Color(0xFFF9DDD1), Color(0xFFF9D6CA), Color(0xFFF8C1B4)),
                       showShimmer: Boolean = false,
                       userStatisticsStyle: UserStatisticsContentStyle = DefaultContainerStyle.defaultCardStyle(), Pipe: String ?=" | ",
                       onClick: (UserStatisticsCard) -> Unit) {
    Column(
        modifier = with(ExtensionFunctions) {
            modifier
                .width(146.dp)
                .addGradientLeaveBalance(colors = colors ?: listOf())
                .padding(
                    horizontal = userStatisticsStyle.horizontalPadding,
                    vertical = userStatisticsStyle.verticalPadding
                )
                .noRippleClickable { onClick(userStatistics) }
        },
        verticalArrangement = Arrangement.Top
    ) {
        MyAiAsyncImage(
            modifier = Modifier.size(24.dp),
            uri = userStatistics.icon ?: ""
        )
        MyAiSpacer(modifier = Modifier.height(5.dp))
        MyAiText(
            text = userStatistics.title,
            style = userStatisticsStyle.titleStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        MyAiSpacer(modifier = Modifier.height(3.dp))
        // Both text halves use mediumGray, while only the separator uses borderColor.
        ColoredPipeText(userStatistics.subTitle,localColors.current.mediumGray,localColors.current.mediumGray,localColors.current.borderColor,subTitleStyle = userStatisticsStyle.subTitleStyle, Pipe)
        MyAiSpacer(modifier = Modifier.height(8.dp))

        // The placeholder has empty text, so the minimum width gives the shimmer an area to
        // animate.
        if (showShimmer) MyAiText(
            modifier = Modifier
                .widthIn(min = 50.dp)
                .shimmerLoadingAnimation(),
            text = ""
        ) else AnnotatedStringComponent(str = userStatistics.duration)
    }

}

@Preview
@Composable
fun UserStatisticsCardPreview() {
    // The subtitle "Mon | 2024" renders as "Monday | 2024" with the default pipe, and the click
    // handler does nothing.
    UserStatisticsCard(userStatistics = UserStatisticsCard("","Learning Hours","Mon | 2024","3 hr 20 min"), showShimmer = false,){}

}
