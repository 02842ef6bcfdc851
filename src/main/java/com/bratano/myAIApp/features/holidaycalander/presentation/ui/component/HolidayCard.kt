/*
 * Renders a holiday card in Compose as a box with a vertical gradient background and rounded
 * corners, holding an icon, a one-line title, a day and duration line, and a two-tone date.
 * HolidayCard reads the fields of a HolidayCardItem and puts empty strings in place of a null
 * image, title or date. It passes the date to AnnotatedDateText, which splits it after its second
 * character and styles each part differently. Colours and text styles default to values from
 * LocalColors and the Nunito Sans typography. Callers can replace them through the
 * HolidayCardStyle and TextStyles parameters.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.roster.getTextStyleBold
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSans
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

@Composable
fun AnnotatedDateText(date: String) {
    // The split comes after two characters, so "26 Aug" gives a bold dark "26" and a semi-bold
    // gray " Aug". A string shorter than two characters goes wholly into the first part, and the
    // second part is empty.
    val firstPart = date.take(2)
    val secondPart = date.drop(2)

    val annotatedText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = LocalColors.current.darkGray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getNunitoSans()
            )
        ) {
            append(firstPart)
        }

        withStyle(
            SpanStyle(
                color = LocalColors.current.mediumGray, // Gray color
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = getNunitoSans()
            )
        ) {
            append(secondPart)
        }
    }
    // The span styles inside the annotated text override the matching colour, size, weight and
    // font of this bold base style.
    Text(annotatedText, style = getTextStyleBold())
}

/**
 * The default style arguments read LocalColors.current and the typography during composition, so
 * they are worked out on each call that leaves them out.
 */
@Composable
fun HolidayCard(
    modifier: Modifier = Modifier,
    holidayCardItem: HolidayCalendarUiData.HolidayCardItem,
    style: HolidayCardStyle = HolidayCardStyle(
        LocalColors.current.red200,
        LocalColors.current.gray250
    ),
    titleStyles: TextStyles = TextStyles(
        textColor = LocalColors.current.darkGray,
        textStyle = getNunitoSansTypographyStyles().font14W600
    ),
    subtitleStyles: TextStyles = TextStyles(
        textColor = LocalColors.current.mediumGray,
        textStyle = getNunitoSansTypographyStyles().font10W600
    ),
) {
    // The gradient runs from colorTop at the top edge to colorBottom at the bottom edge. It is
    // painted inside a rounded shape of style.borderRadius. The background modifier only draws, so
    // it does not clip the children.
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        style.colorTop,
                        style.colorBottom
                    )
                ),
                shape = RoundedCornerShape(style.borderRadius)
            )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // labelText is null whenever labelDay is null, because getString is only called
            // through the safe call.
            val labelText: String? = holidayCardItem.labelDay?.getString()
            // With a day of "Tuesday", a duration of "1" and a label of "Day", this builds
            // "Tuesday | 1 Day". Only the bar is tinted borderColor, and the rest takes the
            // subtitle colour.
            val holidayDuration = buildAnnotatedString {
                append(holidayCardItem.holidayDay)
                append(" ")
                withStyle(SpanStyle(color = LocalColors.current.borderColor)) {
                    append("|")
                }
                append(" ")
                append(holidayCardItem.holidayDuration)
                append(" ")
                append(labelText)
            }
            // A null image is passed on as an empty URL string, and the image call is still made
            // at a fixed 24dp size.
            MyAiAsyncImage(
                modifier = Modifier.size(24.dp),
                imageUrl = holidayCardItem.image ?: "",
            )
            MyAiSpacer(Modifier.height(4.dp))
            // A long title is cut to one line that ends in an ellipsis, and a null title shows as
            // empty text.
            MyAiText(
                text = holidayCardItem.holidayTitle ?: "", // "Diwali"
                style = titleStyles.textStyle,
                color = titleStyles.textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            MyAiSpacer(Modifier.height(4.dp))
            MyAiText(
                text = holidayDuration,
                style = subtitleStyles.textStyle,
                color = subtitleStyles.textColor
            )
            MyAiSpacer(Modifier.height(8.dp))
            // A null date becomes an empty string, which leaves both styled parts of
            // AnnotatedDateText empty.
            AnnotatedDateText(holidayCardItem.holidayDate ?: "")
        }
    }
}
