/*
 * Renders an approval history panel: a title and an email line above a stack of pill-shaped rows,
 * one per LeaveHistoryData entry. ApprovalHistoryUserDetail turns each entry's nullable fields
 * into plain strings and passes them to ApprovedStatus. ApprovedStatus builds one annotated line
 * in three spans: the name in semibold, the count in bold and a singular or plural day label in
 * regular weight. Both composables take their colors from LocalColors.current and their text
 * styles from nunitoSansTypographyStyles.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

import java.util.Locale

@Composable
fun ApprovalHistoryUserDetail(
    historyTitle: String,
    userEmail: String,
    leaveHistoryList: List<LeaveHistoryData>
) {
    val colors = LocalColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background, shape = RectangleShape),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        MyAiText(
            text = historyTitle, style = nunitoSansTypographyStyles.font20W800.copy(
                color = colors.darkGray, lineHeight = 20.sp
            )
        )
        // The title and email sit 2dp apart, and a 24dp gap separates them from the rows.
        Spacer(modifier = Modifier.height(2.dp))


        MyAiText(
            text = userEmail, style = nunitoSansTypographyStyles.font12W600.copy(
                color = colors.mediumGray,
                letterSpacing = 0.2.sp, lineHeight = 16.sp
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {

            // Each null field becomes an empty string. The count gets one space added on each
            // side, which ApprovedStatus trims away before parsing, so a null leave arrives as two
            // spaces and is shown as "00".
            leaveHistoryList.forEach { data ->
                ApprovedStatus(
                    data.leaveIcon ?: "",
                    data.leaveName ?: "",
                    " ${data.leave ?: ""} ",
                    data.labelDays ?: "",
                    data.labelDay ?: ""
                )
                // This 8dp gap is added after every row, the last one included, so the list ends
                // with trailing space.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}


@Preview
@Composable
fun ApprovalHistoryUserDetailPreview() {
    // Sample values for the design preview only.
    ApprovalHistoryUserDetail(
        "Test",
        "test@test.com",
        listOf(
            LeaveHistoryData("Yearly Approved OODs", " 15.50 ", "Days", "Day", ""),
            LeaveHistoryData("Approved OODs this month", " 12 ", "Days", "Day", "")
        )
    )
}


/**
 * Draws one rounded row: an optional 24dp icon, an 8dp gap, then a single text made of three
 * styled spans. The icon path defaults to an empty string.
 */
@Composable
fun ApprovedStatus(
    imageSrc: String? = "",
    leaveName: String,
    leave: String,
    labelDays: String,
    labelDay: String
) {
    val colors = LocalColors.current
    // The order of the modifiers matters. RoundedCornerShape(100) uses percent corners, which
    // gives fully rounded ends, and the clip comes before the background so the fill follows that
    // outline. The padding comes last, so it insets the content without shrinking the filled area.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(100))
            .background(color = colors.cardWithBackground, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {

        MyAiAsyncImage(
            modifier = Modifier.size(24.dp), path = imageSrc
        )
        Spacer(Modifier.width(8.dp))
        MyAiText(
            text = buildAnnotatedString {
                withStyle(
                    style = nunitoSansTypographyStyles.font16W600.copy(
                        color = LocalColors.current.darkGray,
                        letterSpacing = 0.5.sp,
                        lineHeight = 22.5.sp,
                    ).toSpanStyle()
                ) {
                    // The name and a " : " separator form the first span, and the count span
                    // follows directly after it.
                    append("$leaveName : ")
                }

                withStyle(
                    style = nunitoSansTypographyStyles.font16W700.copy(
                        letterSpacing = 0.5.sp,
                        color = LocalColors.current.darkGray,
                        lineHeight = 22.5.sp
                    ).toSpanStyle()
                ) {

                    // Locale.US keeps ASCII digits whatever the device locale is. " 12 " shows as
                    // "12 " and "5" as "05". A fractional number is shown as given. Other text
                    // counts as 0.
                    append(
                        (leave.trim().toIntOrNull()?.let { String.format(Locale.US, "%02d", it) }
                            ?: leave.trim().takeIf { it.toDoubleOrNull() != null }
                            ?: String.format(Locale.US, "%02d", 0)) + " "
                    )

                }
                withStyle(
                    style = nunitoSansTypographyStyles.font16W400.copy(
                        color = LocalColors.current.darkGray, letterSpacing = 0.5.sp,
                        lineHeight = 22.5.sp
                    ).toSpanStyle()
                ) {
                    append(
                        with(ExtensionFunctions) {
                            // The label comes from the trimmed count parsed as a double, with
                            // unparseable text counting as 0.0, and only values above 1 take the
                            // plural. So "2" or "1.5" gives labelDays, while "1", "0" and text
                            // like "abc" give labelDay. In the "abc" case the bold span above
                            // shows "00".
                            if ((leave.trim().toDoubleOrNull() ?: 0.0) > 1) labelDays.toUpperCaseFirstLetter()
                            else labelDay.toUpperCaseFirstLetter()
                        }
                    )
                }
            }
        )
    }
}
