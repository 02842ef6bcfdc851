package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Displays a row showing:
 * - Report time/date   (left)
 * - Duration data      (center)
 * - Release time/date  (right)
 *
 * @param modifier          Compose modifier to customize the layout.
 * @param reportDate        The date string for the report time (e.g. "28 Jan 25")
 * @param reportTime        The time string for the report (e.g. "10:15")
 * @param releaseDate       The date string for the release time (e.g. "28 Jan 25")
 * @param releaseTime       The time string for the release (e.g. "18:45")
 * @param duration          The formatted duration label ("8H 30M")
 * @param labelReport       The label for the report type (e.g. "Report")
 * @param labelRelease      The label for the release type (e.g. "Release")
 *
 * @see textStyleBold
 * @see getTextStyleMedium
 * @see getTextStyleRegular
 * @see LineWithCircleLeft
 * @see LineWithCircleRight
 */
@Composable
fun ReportReleaseDurationDetails(
    modifier: Modifier,
    reportDate: String,
    reportTime: String,
    releaseDate: String,
    releaseTime: String,
    duration: String,
    labelReport: Label,
    labelRelease: Label
) {

    // Only the center column has a weight, so it takes all the width left after the report and
    // release columns are measured at their content width. All values are shown exactly as passed,
    // with no parsing or formatting.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Report on the LEFT side (start aligned)
        ReportReleaseTimeDateDay(
            alignment = Alignment.Start,
            textAlignment = TextAlign.Start,
            date = reportDate,
            time = reportTime,
            labelTime = labelReport
        )

        // Center: duration + line
        Column(
            modifier = Modifier.weight(.5f).padding(top = 10.dp).wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16dp padding applies on all four sides, adding vertical space above and below
            // the line as well as at its ends.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both lines use the same weight, so each gets half the row. Only the ratio
                // between sibling weights matters, so 0.8 to 0.8 behaves like 1 to 1.
                LineWithCircleLeft(
                    modifier = Modifier.weight(.8f)
                )

                LineWithCircleRight(
                    modifier = Modifier.weight(.8f)
                )
            }
            // With zero height this adds no gap. The line and the duration are separated only by
            // the 16dp bottom padding of the row above.
            MyAiSpacer(
                modifier = Modifier.height(0.dp)
            )
            MyAiText(
                text = duration,
                style = nunitoSansTypographyStyles.font12W500,
                color = LocalColors.current.mediumGray,
                textAlign = TextAlign.Center
            )
        }

        // Release on the RIGHT side (end aligned)
        ReportReleaseTimeDateDay(
            alignment = Alignment.End,
            textAlignment = TextAlign.End,
            date = releaseDate,
            time = releaseTime,
            labelTime = labelRelease
        )
    }
}

/**
 * Helper composable that shows:
 * - Report/Release label
 * - Time label
 * - Date label
 */
@Composable
fun ReportReleaseTimeDateDay(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal,
    textAlignment: TextAlign,
    date: String,
    time: String,
    labelTime: Label,
) {
    // Callers pass no modifier, so the column wraps its content. The alignment positions each
    // child, while textAlignment only affects lines within a text that wraps.
    Column(
        modifier = modifier,
        horizontalAlignment = alignment
    ) {
        // Report / Release label
        MyAiText(
            text = getString(labelTime),
            style = textStyleRegular,
            color = LocalColors.current.mediumGray,
            textAlign = textAlignment
        )

        // Time 1330
        MyAiText(
            text = time,
            style = textStyleBold,
            color = LocalColors.current.darkGray,
            textAlign = textAlignment
        )

        // This 4dp gap separates only the time from the date. The label and the time sit directly
        // together.
        MyAiSpacer(modifier = Modifier.height(4.dp))

        // Day + Date
        MyAiText(
            text = date,
            style = textStyleMedium,
            color = LocalColors.current.gray800,
            textAlign = textAlignment
        )
    }
}

@Composable
@Preview
fun ReportReleaseDurationDetailsPreview() {
    // These labels are keys resolved through getString, so the preview text depends on how those
    // keys resolve.
    ReportReleaseDurationDetails(
        modifier = Modifier,
        reportDate = "28 Jan 25",
        reportTime = "10:15",
        releaseDate = "28 Jan 25",
        releaseTime = "18:45",
        duration = "8H 30M",
        labelReport = Label(key = "Report"),
        labelRelease = Label(key = "Release")
    )
}
