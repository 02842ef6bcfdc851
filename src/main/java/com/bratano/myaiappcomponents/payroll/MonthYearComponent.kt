/*
 * Draws a rounded, bordered, clickable row that shows either a placeholder hint or a labelled
 * month and year, with a calendar icon loaded from a URL at its right end. The caller's modifier
 * is applied first and the fixed fill, border and click handling are chained after it with then.
 * The month name comes from a string-array resource indexed by the data's month index. The three
 * text styles above are shared values derived from the theme's Nunito Sans typography.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaicalendar.monthYearSelectionCalendar.MonthYearData

val placeHolderTextStyle: TextStyle =
    nunitoSansTypographyStyles.font14W400.copy(letterSpacing = 0.5.sp, lineHeight = 19.6.sp)

val labelPlaceholderTextStyle: TextStyle =
    nunitoSansTypographyStyles.font14W600.copy(lineHeight = 19.1.sp)

val labelTextStyle: TextStyle = nunitoSansTypographyStyles.font16W600.copy(lineHeight = 19.1.sp)

@Composable
fun MonthYearComponent(
    modifier: Modifier = Modifier,
    monthYearData: MonthYearData? = null,
    iconCalender: String,
    backgroundColor: Color = localColors.current.white,
    onClick: () -> Unit = {},
) {

    // fillMaxSize lets the row take all the space its parent allows, so the caller's modifier or
    // container sets its real size. Background and border use the same 6dp shape, so the fill
    // stays inside the rounded outline.
    val updatedModifier = Modifier
        .fillMaxSize()
        .background(
            backgroundColor,
            shape =RoundedCornerShape(6.dp),)
        .border(
            border = BorderStroke(1.dp, localColors.current.borderColor),
            shape = RoundedCornerShape(6.dp),
        )
        .clickable(onClick = onClick)
    // The array's order must match monthIndex: index 0 shows the array's first entry.
    val months = stringArrayResource(R.array.months)
    Row(
        modifier = modifier.then(updatedModifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null value means no month is chosen yet, so only the example hint is shown, with no
        // label line.
        if (monthYearData == null) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                MyAiText(
                    text = stringResource(R.string.month_year_example),
                    style = placeHolderTextStyle,
                    color = localColors.current.textSecondary
                )
            }
        } else {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                MyAiText(
                    stringResource(R.string.month_year),
                    labelPlaceholderTextStyle, localColors.current.gray800
                )
                // A null monthIndex falls back to 0, so it shows the first month. For example,
                // MonthYearData(0, 2029) shows the array's first entry followed by a space and
                // 2029.
                MyAiText(
                    "${months[monthYearData.monthIndex ?: 0]} ${monthYearData.year}",
                    labelTextStyle,
                    localColors.current.textPrimary
                )
            }
        }
        // SpaceBetween pushes the icon to the far edge. Its end padding keeps the 24dp image clear
        // of the border.
        MyAiAsyncImage(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .size(24.dp),
            imageUrl = iconCalender
        )
    }

}

/**
 * Preview with a fixed selection, so the filled-in label branch is shown.
 */
@Preview
@Composable
private fun MonthYearComponentPreview() {
    Box(modifier = Modifier.padding(16.dp)) {
        MonthYearComponent(
            modifier = Modifier,
            monthYearData = MonthYearData(0, 2029),
            iconCalender = "https://cdn.example/is/image/sample/flammable_solids?fmt=png",
            onClick = {}
        )
    }
}
